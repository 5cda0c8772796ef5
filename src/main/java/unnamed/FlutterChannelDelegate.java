/*
 * Adapts one stored object to three callbacks: Flutter key-event responses, basic message channel
 * messages, and an io.sentry.util.i.a callback whose c() returns a serializer. Each callback casts
 * delegate to a different type. An instance therefore works only for the callbacks that match the
 * object it was built with; the others throw ClassCastException.
 */
package unnamed;

import io.flutter.embedding.android.KeyChannelResponder;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.pathprovider.Messages;

public final class FlutterChannelDelegate implements KeyEventChannel.EventResponseHandler, BasicMessageChannel.MessageHandler,
        io.sentry.util.i.a {
    public final Object delegate;

    public FlutterChannelDelegate(Object obj) {
        this.delegate = obj;
    }

    @Override
    public Object c() {
        return ((io.sentry.cache.b) this.delegate).a.getSerializer();
    }

    @Override
    public void onFrameworkResponse(boolean z) {
        KeyChannelResponder.a((KeyboardManager.Responder.OnKeyEventHandledCallback) this.delegate, z);
    }

    @Override
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        Messages.PathProviderApi.b((Messages.PathProviderApi) this.delegate, obj, reply);
    }
}
