/*
 * Contract for a host that shows web content in an optional FrameLayout container and talks to the
 * page's JavaScript. It loads URLs as jobs, sends named events with string or JSON payloads, and
 * exposes JavaScript readiness three ways: live data, a callback, and a suspending wait. It also
 * relays pause, resume, back presses, showing state and a vertical-animation flag.
 */
package unnamed;

import kotlin.Unit;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface WebContainer extends WebViewHost, JsEventSource, JsLifecycleOwner {
    void callEventTrigger(@NotNull String str, @Nullable String str2);

    void emitEvent(@NotNull String str, @NotNull JSONObject jSONObject);

    boolean getAnimVertical();

    @Nullable
    FrameLayout getContainer();

    @NotNull
    MutableLiveData<Boolean> getJsReadyData();

    @Nullable
    String getUrl();

    @InternalApi
    @NotNull
    Job loadUrl(@Nullable String str, boolean z);

    void notifyJsPaused();

    void notifyJsResumed();

    boolean onBackPressed();

    void setAnimVertical(boolean z);

    void setContainer(@Nullable FrameLayout frameLayout);

    void setOnJsDataReadyCallback(@Nullable Function0<Unit> function0);

    void setShowing(boolean z);

    @Nullable
    Object waitJsReady(@NotNull SuspendContinuation<? super Unit> continuation);
}
