/*
 * Handler.Callback that passes each message to CommonRecognizeCocosPlugin.handleRecognizeMessage
 * and returns its result. A true result tells the Handler the message was handled, so it skips its
 * own handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import org.cocos2dx.cpp.recognize.CommonRecognizeCocosPlugin;

public final class MessageHandlerCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        return CommonRecognizeCocosPlugin.handleRecognizeMessage(message);
    }
}
