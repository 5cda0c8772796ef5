/*
 * Publishes web-app events for one session to a shared flow that subscribers read through
 * getEvents. dispatch logs each event under the WebAppK tag, emits it without suspending, and
 * reports a failed emit through an assertion or an exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.util.ZebraAssert;
import com.zebra.android.common.util.DisplayUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;

public final class WebAppBizEventDispatcher implements WebAppEventChannel {
    public final @NotNull String sessionId;
    public final @NotNull MutableSharedFlow<WebAppEvent> eventFlow;
    /**
     * events is the same flow object as eventFlow, exposed untyped through the interface.
     */
    public final @NotNull MutableSharedFlow events;

    public WebAppBizEventDispatcher(@NotNull String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        MutableSharedFlow flow = KeyframeParsers.createSharedFlow();
        this.eventFlow = flow;
        this.events = flow;
    }

    @Override
    public final @NotNull MutableSharedFlow getEvents() {
        return this.events;
    }

    @Override
    public final void dispatch(@NotNull WebAppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        AppLog.LogBuilder logBuilder = AppLog.log;
        logBuilder.tag("WebAppK");
        String childTag = "WebAppBizEventDispatcher-".concat(sessionId);
        Intrinsics.checkNotNullParameter(childTag, "childTag");
        logBuilder.info("[" + childTag + "]:" + ("分发事件: " + event.getClass()));
        // tryEmit returns false instead of suspending when the flow cannot take the value, for
        // example when its buffer is full under the SUSPEND overflow policy.
        boolean tryEmit = this.eventFlow.tryEmit(event);
        String str = "Failed to emit value: " + event + ". Please ensure you SharedFlow is not BufferOverflow.SUSPEND";
        if (tryEmit) {
            return;
        }
        StringBuilder sb2 = new StringBuilder("ZebraStrictlyAssert failed: ");
        sb2.append(str);
        // When the config reports online, the failure goes to ZebraAssert.check; otherwise
        // dispatch throws IllegalStateException with the prefixed message.
        if (!DisplayUtils.getInstance().config.isNotOnline()) {
            ZebraAssert.INSTANCE.getClass();
            ZebraAssert.check(false, str);
        } else {
            throw new IllegalStateException(sb2.toString());
        }
    }
}
