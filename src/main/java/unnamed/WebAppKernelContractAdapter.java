/*
 * Answers the web-app kernel's host calls by reading from and forwarding to one
 * WebAppApiJsBridgeHandler: its dispatcher, contract view, fragment provider, cache storage,
 * session id, URL and state flows, JS communication use case and fragment ability. The only state
 * kept here is the creation time, and every other answer is looked up on the handler when called.
 * The dispatcher, fragment provider and communication use case must be set before the methods
 * using them run, or those methods throw an uninitialized-property exception.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.ytkresourcecache.FileCacheStorage;
import com.vallenix.android.zebraenglish.share.fb.IFacebookShare;
import com.vallenix.android.zebraenglish.ui.navibar.IBackAndTwoButtonBar;
import com.vallenix.android.zebraenglish.web.data.Position;
import com.vallenix.android.zebraenglish.webapp.WebAppStack;
import com.vallenix.android.zebraenglish.webapp.kernel.WebAppKernelContract$ContractView;
import com.vallenix.android.zebraenglish.webapp.kernel.domain.core.WebViewStateManagerStatefulUseCase;
import com.zebra.android.common.base.YtkActivity;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class WebAppKernelContractAdapter implements WebAppKernelHost {
    public final WebAppApiJsBridgeHandler host;
    public final long initStartTime;

    public WebAppKernelContractAdapter(WebAppApiJsBridgeHandler webAppApiJsBridgeHandler) {
        this.host = webAppApiJsBridgeHandler;
        // SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep, and
        // ignores wall-clock changes. Subtracting this from a later reading gives the time since
        // the adapter was built, e.g. 125000 - 120000 = 5000 ms.
        this.initStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * The close request is posted as an event rather than applied to a view. A null dispatcher
     * means it was never set, which raises the uninitialized-property error named after that
     * field.
     */
    @Override
    public final void closeWebView() {
        EventBus2 eventBus2 = this.host.eventDispatcher;
        if (eventBus2 != null) {
            eventBus2.dispatch(WebAppKernelEvent.CloseWebView.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventDispatcher");
            throw null;
        }
    }

    /**
     * The return is declared non-null. With no contract view, or one that returns no coin view,
     * this throws IllegalStateException instead of returning null.
     */
    @Override
    @NotNull
    public final TextView coinTv() {
        WebAppContractView contractView = this.host.listener;
        TextView coinTv = contractView != null ? contractView.getCoinTv() : null;
        if (coinTv != null) {
            return coinTv;
        }
        throw new IllegalStateException("ContractView not set");
    }

    /**
     * Unlike coinTv, a missing contract view gives null here. The web container is what is handed
     * out as the assist container.
     */
    @Override
    @Nullable
    public final View getAssistContainer() {
        WebAppKernelContract$ContractView contractView = this.host.listener;
        if (contractView != null) {
            return contractView.getWebContainer();
        }
        return null;
    }

    @Override
    @NotNull
    public final FileCacheStorage getCacheStorage() {
        return this.host.cacheStorage;
    }

    /**
     * The provider is invoked on each call. A provider that yields no fragment gives a null
     * lifecycle, while a provider that was never set throws.
     */
    @Override
    @Nullable
    public final Lifecycle getFragmentLifecycle() {
        Function0<? extends Fragment> function0 = this.host.fragmentProvider;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getHostFragment");
            throw null;
        }
        Fragment invoke = function0.invoke();
        if (invoke != null) {
            return invoke.getLifecycle();
        }
        return null;
    }

    /**
     * The provider's fragment itself is returned as the owner, so this is null whenever the
     * provider yields no fragment.
     */
    @Override
    public final ViewModelStoreOwner getFragmentViewModelStoreOwner() {
        Function0<? extends Fragment> function0 = this.host.fragmentProvider;
        if (function0 != null) {
            return function0.invoke();
        }
        Intrinsics.throwUninitializedPropertyAccessException("getHostFragment");
        throw null;
    }

    /**
     * Gives the activity only when the fragment is attached to a YtkActivity. A missing fragment,
     * a detached one or an activity of another type gives null.
     */
    @Override
    @Nullable
    public final YtkActivity getHostYtkActivity() {
        Function0<? extends Fragment> function0 = this.host.fragmentProvider;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getHostFragment");
            throw null;
        }
        Fragment invoke = function0.invoke();
        FragmentActivity activity = invoke != null ? invoke.getActivity() : null;
        if (activity instanceof YtkActivity) {
            return (YtkActivity) activity;
        }
        return null;
    }

    @Override
    public final long getInitStartTime() {
        return this.initStartTime;
    }

    @Override
    @NotNull
    public final PaytmHelper getPaytmHelper() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    @NotNull
    public final String getSessionId() {
        return this.host.sessionId;
    }

    @Override
    public final boolean getUseCombineWebView() {
        return true;
    }

    @Override
    @Nullable
    public final WebAppStack getWebAppStack() {
        return null;
    }

    @Override
    @NotNull
    public final WebViewImageActionHelper getWebViewImageActionHelper() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Reads the URL state flow's current value without waiting for updates. The cast passes a null
     * value through, matching the nullable return.
     */
    @Override
    @Nullable
    public final String getWebappUrl() {
        return (String) this.host.webViewDataManagerUseCase.getUrlFlow().getValue();
    }

    /**
     * True only while the state flow currently holds EXECUTED; every other state counts as not
     * showing.
     */
    @Override
    public final boolean isShowing() {
        return this.host.webViewStateManagerUseCase.getStateFlow().getValue() == WebViewStateManagerStatefulUseCase.WebViewState.EXECUTED;
    }

    @Override
    public final boolean isStackTop() {
        return true;
    }

    @Override
    public final void onRecordInterrupted(@Nullable Throwable th) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void registerEvent() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void setFacebookShare(@Nullable IFacebookShare iFacebookShare) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void setOnLogin(@NotNull Function0<Unit> function0) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void setShare(boolean z, @Nullable Function1<? super Unit, Unit> function1) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * The provider is checked first, so an unset one throws even when no animation could run. The
     * animation runs only if the activity is a YtkActivity and a contract view exists. Otherwise
     * the method returns quietly and the callback is never passed on, so it is not called from
     * here.
     */
    @Override
    public final void showAddZebraCoinAnimation(@NotNull Position position, int i, @NotNull final Function0<Unit> callback) {
        WebAppApiJsBridgeHandler webAppApiJsBridgeHandler = this.host;
        Function0<? extends Fragment> function0 = webAppApiJsBridgeHandler.fragmentProvider;
        YtkActivity ytkActivity = null;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getHostFragment");
            throw null;
        }
        Fragment invoke = function0.invoke();
        FragmentActivity activity = invoke != null ? invoke.getActivity() : null;
        if (activity instanceof YtkActivity) {
            ytkActivity = (YtkActivity) activity;
        }
        if (ytkActivity != null) {
            WebAppContractView contractView = webAppApiJsBridgeHandler.listener;
            if (contractView != null) {
                contractView.showAddZebraCoinAnimation(ytkActivity, position, i, callback);
            }
        }
    }

    /**
     * The animation is hosted in the contract view's full-screen container, identified by its id.
     * With no contract view or no container, the method returns before checking the fragment
     * provider, so an unset provider throws only when a container exists. A null fragment also
     * ends the call without running the animation or passing on the callback.
     */
    @Override
    public final void showAddZebraCoinWithMathAnimation(int i, @NotNull final Function0<Unit> callback) {
        final WebAppApiJsBridgeHandler webAppApiJsBridgeHandler = this.host;
        WebAppContractView contractView = webAppApiJsBridgeHandler.listener;
        View fullScreenContainer = contractView != null ? contractView.getFullScreenContainer() : null;
        Integer valueOf = fullScreenContainer != null ? Integer.valueOf(fullScreenContainer.getId()) : null;
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            Function0<? extends Fragment> function0 = webAppApiJsBridgeHandler.fragmentProvider;
            if (function0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("getHostFragment");
                throw null;
            }
            Fragment invoke = function0.invoke();
            if (invoke == null) {
                return;
            }
            webAppApiJsBridgeHandler.fragmentAbility.showAddZebraCoinWithMathAnimation(invoke, i, intValue, callback);
        }
    }

    @Override
    public final void startMirrorProjection(@NotNull JSONObject params) {
        Intrinsics.checkNotNullParameter(params, "params");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void switchBackPressInterceptor(boolean z, boolean z2) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Same rule as coinTv: a missing contract view or title bar throws IllegalStateException.
     */
    @Override
    @NotNull
    public final IBackAndTwoButtonBar titleBar() {
        WebAppKernelContract$ContractView contractView = this.host.listener;
        IBackAndTwoButtonBar titleBar = contractView != null ? contractView.getTitleBar() : null;
        if (titleBar != null) {
            return titleBar;
        }
        throw new IllegalStateException("ContractView not set");
    }

    /**
     * Passes the event name and optional payload to the communication use case. Throws if that use
     * case was never set on the handler.
     */
    @Override
    public final void triggerJsEvent(@NotNull String str, @Nullable String str2) {
        ViewLogger viewLogger = this.host.communicateUseCase;
        if (viewLogger != null) {
            viewLogger.callEventTrigger(str, str2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("communicateUseCase");
            throw null;
        }
    }

    /**
     * Callers get either a non-null WebView or an IllegalStateException when no contract view or
     * web view is available.
     */
    @Override
    @NotNull
    public final WebView webView() {
        WebAppKernelContract$ContractView contractView = this.host.listener;
        WebView webView = contractView != null ? contractView.getWebView() : null;
        if (webView != null) {
            return webView;
        }
        throw new IllegalStateException("ContractView not set");
    }

    /**
     * Nullable counterpart of webView: a missing contract view yields null instead of an
     * exception.
     */
    @Override
    @Nullable
    public final WebViewBridge webViewProxy() {
        WebAppKernelContract$ContractView contractView = this.host.listener;
        if (contractView != null) {
            return contractView.getWebViewProxy();
        }
        return null;
    }
}
