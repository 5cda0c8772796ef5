/*
 * Decides how a requested URL reaches the web view: a full reload through an inner load use case,
 * no action, or a fragment-only change sent through the communicate use case. loadUrl reads the
 * current URL from the data manager and compares base and fragment, while the other interface
 * methods hand straight to the inner use case. The UI state is forced to NOT_READY at the start of
 * every loadUrl and is put back only when the load is skipped or enters a step group.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.webapp.kernel.domain.basic.lifecycle.IWebAppLoadStatefulUseCase;
import com.vallenix.android.zebraenglish.webapp.kernel.domain.basic.lifecycle.WebAppLoadStatefulUseCaseImpl;
import com.vallenix.android.zebraenglish.webapp.kernel.domain.core.WebViewStateManagerStatefulUseCase;
import com.zebra.lib.log.tags.ContainerTag;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.ue.webapp.domain.UEWebViewState;

public final class HashChangeWebAppLoadUseCase implements IWebAppLoadStatefulUseCase {
    @NotNull
    public final CommunicateUseCase communicateUseCase;
    @NotNull
    public final MonitorDispatcherUseCase monitorDispatcherUseCase;
    @NotNull
    public final IWebAppLoadStatefulUseCase loadStatefulUseCase;

    @NotNull
    public final String sessionId;
    @NotNull
    public final WebViewStateProvider ueWebAppStateUseCase;
    @NotNull
    public final WebViewDataManagerUseCase webViewDataManagerUseCase;
    @NotNull
    public final WebViewStateManagerStatefulUseCase webViewStateManagerUseCase;

    public HashChangeWebAppLoadUseCase(@NotNull String str, @NotNull CommunicateUseCase communicateUseCase, @NotNull WebViewDataManagerUseCase webViewDataManagerUseCase, @NotNull WebViewStateManagerStatefulUseCase webViewStateManagerUseCase, @NotNull WebViewHolderStatefulUseCase webViewHolderUseCase, @NotNull WebViewStateProvider webViewStateProvider, @NotNull MonitorDispatcherUseCase monitorDispatcherUseCase) {
        // The inner use case gets the same session, state manager, holder, data manager and
        // monitor, plus a mask query pair; it is built before the argument checks below run.
        WebAppLoadStatefulUseCaseImpl loadStatefulUseCase = new WebAppLoadStatefulUseCaseImpl(str, webViewStateManagerUseCase, webViewHolderUseCase, webViewDataManagerUseCase, monitorDispatcherUseCase, QueryParams.pairOf("__zebraMask__", MaskConfig.current()), 32);
        Intrinsics.checkNotNullParameter(str, "sessionId");
        Intrinsics.checkNotNullParameter(communicateUseCase, "communicateUseCase");
        Intrinsics.checkNotNullParameter(webViewDataManagerUseCase, "webViewDataManagerUseCase");
        Intrinsics.checkNotNullParameter(webViewStateManagerUseCase, "webViewStateManagerStatefulUseCase");
        Intrinsics.checkNotNullParameter(webViewHolderUseCase, "webViewHolderStatefulUseCase");
        Intrinsics.checkNotNullParameter(webViewStateProvider, "ueWebAppStateUseCase");
        Intrinsics.checkNotNullParameter(monitorDispatcherUseCase, "monitorDispatcherUseCase");
        this.sessionId = str;
        this.communicateUseCase = communicateUseCase;
        this.webViewDataManagerUseCase = webViewDataManagerUseCase;
        this.webViewStateManagerUseCase = webViewStateManagerUseCase;
        this.ueWebAppStateUseCase = webViewStateProvider;
        this.monitorDispatcherUseCase = monitorDispatcherUseCase;
        this.loadStatefulUseCase = loadStatefulUseCase;
    }

    /**
     * Builds a fresh logger on each call rather than caching one.
     */
    public static final AppLogger.LogChannel createLogger() {
        return ZebraLogger.getLogger(ZebraLogger.INSTANCE, new LogTag("HashChangeWebAppLoadUseCase"), ContainerTag.WebappContainerV2, 4);
    }

    @Override // com.vallenix.android.zebraenglish.webapp.kernel.domain.basic.lifecycle.IWebAppLoadStatefulUseCase
    @NotNull
    public final StateFlow<IWebAppLoadStatefulUseCase.ParsedQueryParams> parsedQueryParams() {
        return this.loadStatefulUseCase.parsedQueryParams();
    }

    @Override // com.vallenix.android.zebraenglish.webapp.kernel.domain.basic.lifecycle.IWebAppLoadStatefulUseCase
    public final void loadUrl(@Nullable String str, boolean z) {
        createLogger().info(Strings.concat("reload webview with url: ", str));
        WebViewStateProvider webViewStateProvider = this.ueWebAppStateUseCase;
        // The state before this call, kept so the skip and step-group paths can restore it after
        // the NOT_READY reset.
        UEWebViewState value = webViewStateProvider.getUiState().getValue();
        webViewStateProvider.handleWebViewState(UEWebViewState.NOT_READY);
        // A null or empty URL only logs a warning and leaves the state at NOT_READY.
        if (str != null && str.length() != 0) {
            String value2 = this.webViewDataManagerUseCase.currentUrl().getValue();
            // The force flag or an absent current URL sends the request straight to a full reload.
            if (!z && value2 != null && value2.length() != 0) {
                // Bases are compared with fragments stripped: "a/page#one" against "a/page#two"
                // matches here, while "a/page" against "b/page" goes to a full reload.
                if (Intrinsics.areEqual(UrlUtils.stripFragment(str), UrlUtils.stripFragment(value2))) {
                    // Fragments compare ignoring case, and a URL with no "#" yields an empty
                    // fragment, so "x#Step" against "x#step" is skipped, while "x" against "x#s"
                    // changes the hash to empty.
                    if (kotlin.text.StringsKt.substringAfter(str, "#", "").equalsIgnoreCase(kotlin.text.StringsKt.substringAfter(value2, "#", ""))) {
                        createLogger().info("webview url hash is same, skip reload");
                        webViewStateProvider.handleWebViewState(value);
                    } else {
                        createLogger().info("webview url hash is different, changeHash webview");
                        // The stored URL is updated before changeHash is sent, so the next
                        // comparison sees the new fragment.
                        this.webViewDataManagerUseCase.setUrl(str);
                        this.communicateUseCase.changeHash(kotlin.text.StringsKt.substringAfter(str, "#", ""));
                        if (StepGroupUrlUtils.isEnterStepGroup(str, value2)) {
                            this.monitorDispatcherUseCase.dispatch(MonitorEventFactory.create(new LoadHashChangeEvent(str, true), this.sessionId));
                            createLogger().info("webview url is enter step group, mark ready");
                            // A step-group entry restores the prior state, except that READY
                            // becomes ONLY_SHOW.
                            if (value == UEWebViewState.READY) {
                                value = UEWebViewState.ONLY_SHOW;
                            }
                            webViewStateProvider.handleWebViewState(value);
                        } else {
                            // A hash change outside a step group is only reported, leaving the
                            // state at NOT_READY.
                            this.monitorDispatcherUseCase.dispatch(MonitorEventFactory.create(new LoadHashChangeEvent(str, false), this.sessionId));
                        }
                    }
                } else {
                    createLogger().info("webview url is different, reload webview with url: ".concat(str));
                    // A different base reloads through the inner use case with force set to true.
                    this.loadStatefulUseCase.loadUrl(str, true);
                }
            } else {
                createLogger().info(StringBuilders.concat("force reload webview with url: ", str, ", oldUrl: ", value2));
                this.loadStatefulUseCase.loadUrl(str, true);
            }
        } else {
            createLogger().warn("webview url is null or empty, skip reload");
        }
    }

    @Override // com.vallenix.android.zebraenglish.webapp.kernel.domain.basic.lifecycle.IWebAppLoadStatefulUseCase
    public final void onPageFinished(@Nullable String str) {
        // Page-finish and load-failure callbacks go straight to the inner use case.
        this.loadStatefulUseCase.onPageFinished(str);
    }

    @Override // com.vallenix.android.zebraenglish.webapp.kernel.domain.basic.lifecycle.IWebAppLoadStatefulUseCase
    public final void onUrlLoadFailed(@Nullable String str, int i, @Nullable String str2) {
        this.loadStatefulUseCase.onUrlLoadFailed(str, i, str2);
    }
}
