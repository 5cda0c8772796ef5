/*
 * Turns a Kotlin Result into a Flutter message-channel reply. A failure is answered with an error
 * payload from EventBusHelper, and a success with its value wrapped by ReplyPayloads.
 */
package unnamed;

import kotlin.Unit;
import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class FlutterReplyCallback implements Function1 {
    public final BasicMessageChannel.Reply reply;

    public FlutterReplyCallback(BasicMessageChannel.Reply reply) {
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object object) {
        Result result = (Result) object;
        BasicMessageChannel.Reply reply = this.reply;
        // exceptionOrNull_impl gives the failure's throwable, or null when the result is a
        // success.
        Throwable error = Result.exceptionOrNull_impl(result.unbox_impl());
        if (error != null) {
            reply.reply(EventBusHelper.toErrorPayload(error));
        } else {
            Object value = result.unbox_impl();
            // The success value is cast to Boolean, so it must be a Boolean or null, or the cast
            // throws ClassCastException.
            reply.reply(ReplyPayloads.wrap((Boolean) ((value instanceof kotlin.Result.Failure) ? null : value)));
        }

        return Unit.INSTANCE;
    }
}
