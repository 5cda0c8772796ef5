/*
 * Handler callback that chooses what to do from kind. Kind 0 treats the target as a PlayFailHelper
 * and reports playback failures; any other kind hands the message to SongRecognizeManager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;

import com.vallenix.android.chinese.episode.view.PlayFailHelper;
import com.vallenix.android.zebraenglish.log.SlsClog;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Pair;

import dormera.music.sing.recognize.SongRecognizeManager;

public final class MessageCallbackDispatcher implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                PlayFailHelper helper = (PlayFailHelper) target;
                // The null checks throw if the target or the message is null.
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                int what = message.what;
                // Only report while the player is still in the ready state
                if ((what == 10 || what == 11) && helper.player.getPlaybackState() == 3) {
                    int errorType = message.what;
                    Logger2.LogChannel logChannel = Logger2.instance;
                    logChannel.debug(LogHelper.format(logChannel, "PlayFileHelper", "error occured!!! type: ", errorType));
                    try {
                        // The log parameters are the provider's pairs plus a "type" entry. If
                        // logging fails, the exception is caught, the error callback is skipped,
                        // and only the error is logged.
                        Pair[] pairs = (Pair[]) kotlin.collections.CollectionsKt.plus((Collection) MapConversions.toPairList(helper.logParamsProvider.invoke()),
                                new Pair<>("type", String.valueOf(errorType))).toArray(new Pair[0]);
                        SlsClog.Companion.log("PlayFail/NoResponse", Arrays.copyOf(pairs, pairs.length));
                        helper.logger.info("do error callback");
                        helper.errorCallback.invoke();
                    } catch (Exception e) {
                        Logger2.LogChannel errorChannel = Logger2.instance;
                        errorChannel.tag("PlayFileHelper");
                        errorChannel.error(e);
                    }
                }
                // Kind 0 always returns true, so every message counts as handled, including those
                // whose what is neither 10 nor 11.
                return true;
            default:
                // For any kind other than 0, the result of the song manager decides whether the
                // message counts as handled.
                return SongRecognizeManager.onHandlerMessage((SongRecognizeManager) target, message);
        }
    }
}
