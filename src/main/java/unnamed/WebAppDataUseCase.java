/*
 * Holds the current URL of one web-app session in a MutableStateFlow that starts as null. setUrl
 * logs each change under a tag that includes the session id, then publishes the new value.
 * Observers read it through getUrlFlow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebAppDataUseCase implements WebAppDataSource {

    @NotNull
    public final String sessionId;
    @NotNull
    public final MutableStateFlow<String> urlState;
    @NotNull
    public final MutableStateFlow urlFlow;

    public WebAppDataUseCase(@NotNull String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.urlState = StateFlowKt.MutableStateFlow(null);
        this.urlFlow = this.urlState;
    }

    @Override
    public final void setUrl(@Nullable String url) {
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");

        Logger2.LogChannel logger = Logger2.channel;
        logger.tag("WebAppK");
        // With sessionId "abc" and url "x", the log line reads
        // "[WebAppDataManagerUseCase-abc]:Setting URL: x".
        String tag = "WebAppDataManagerUseCase-" + sessionId;
        Intrinsics.checkNotNullParameter(tag, "childTag");
        logger.log("[" + tag + "]:" + "Setting URL: " + url);

        // StateFlow ignores a value equal to the current one, so setting the same URL twice is
        // logged twice but reaches collectors only once.
        urlState.setValue(url);
    }

    @Override
    @NotNull
    public final StateFlow<String> getUrlFlow() {
        return urlFlow;
    }
}
