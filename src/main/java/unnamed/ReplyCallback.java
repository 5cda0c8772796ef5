/*
 * Turns a Kotlin Result into a single Flutter channel reply: a failure is sent as the wrapped
 * error, and a success as a one-element list holding the value list.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyCallback implements Function1 {

    public final BasicMessageChannel.Reply reply;

    public ReplyCallback(BasicMessageChannel.Reply reply) {
        this.reply = reply;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        BasicMessageChannel.Reply reply = this.reply;
        Intrinsics.checkNotNullParameter(reply, "$reply");
        Throwable error = Result.exceptionOrNull_impl(result.unbox_impl());
        if (error != null) {
            reply.reply(StatusFormatter.wrapError(error));
        } else {
            Object value = result.unbox_impl();
            if ((value instanceof kotlin.Result.Failure)) {
                value = null;
            }
            // Success values are wrapped, so the reply payload is a list that contains the result
            // list.
            reply.reply(CommonUtils2.singletonListOf((List) value));
        }
        return Unit.INSTANCE;
    }
}
