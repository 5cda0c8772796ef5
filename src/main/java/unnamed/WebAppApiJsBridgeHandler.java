/*
 * A web app kernel plugin that, when registered, builds a WebAppApi from its fragment ability and
 * sends it through the communication object. The constructor stores the session, state manager,
 * data source and cache storage, and creates the fragment ability straight away. register logs,
 * stores the communicator, dispatcher, fragment provider and listener, builds the API around a
 * WebAppKernelContractAdapter over this handler and sends it with an empty string. onStart and
 * onStop have no body.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import com.vallenix.android.ytkresourcecache.FileCacheStorage;
import com.vallenix.android.zebraenglish.webapp.WebAppApi;
import com.vallenix.android.zebraenglish.webapp.kernel.domain.core.WebViewStateManagerUseCase;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.webapp.WebAppServiceApi;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebAppApiJsBridgeHandler implements WebAppKernelPlugin, WebAppKernelComponent {

    @NotNull
    public final String sessionId;

    @NotNull
    public final WebViewStateManagerUseCase webViewStateManagerUseCase;

    @NotNull
    public final WebAppDataSource webViewDataManagerUseCase;

    @NotNull
    public final FileCacheStorage cacheStorage;

    @NotNull
    public final WebAppFragmentAbility fragmentAbility;
    /**
     * These three are null until register assigns them.
     */
    public ViewLogger communicateUseCase;
    public EventBus2 eventDispatcher;
    public Function0<? extends Fragment> fragmentProvider;

    /**
     * May stay null even after register, because register accepts a null listener.
     */
    @Nullable
    public WebAppKernelListener listener;

    public WebAppApiJsBridgeHandler(@NotNull String str,
            @NotNull WebViewStateManagerUseCase stateManagerUseCase,
            @NotNull WebAppDataSource webAppDataSource, @NotNull FileCacheStorage fileCacheStorage) {
        Intrinsics.checkNotNullParameter(str, "sessionId");
        Intrinsics.checkNotNullParameter(stateManagerUseCase, "webViewStateManagerUseCase");
        Intrinsics.checkNotNullParameter(webAppDataSource, "webViewDataManagerUseCase");
        Intrinsics.checkNotNullParameter(fileCacheStorage, "cacheStorage");
        this.sessionId = str;
        this.webViewStateManagerUseCase = stateManagerUseCase;
        this.webViewDataManagerUseCase = webAppDataSource;
        this.cacheStorage = fileCacheStorage;
        // One fragment ability is created for each handler, so each register call builds its API
        // from the same ability.
        this.fragmentAbility = WebAppServiceApi.INSTANCE.createWebAppFragmentAbility();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void register(@NotNull ViewLogger viewLogger, @NotNull EventBus2 eventBus2,
            @NotNull Function0<? extends Fragment> function0, @Nullable WebAppKernelListener kernelListener) {
        Intrinsics.checkNotNullParameter(viewLogger, "communicateUseCase");
        Intrinsics.checkNotNullParameter(eventBus2, "eventDispatcher");
        // Logs the registration under the handler's tag, the WebappContainerV2 container tag and
        // this session id, before any field is assigned.
        LogHelper.withSession(
                LogHelper.withTag(LogHelper.logger, new LogTag("WebAppApiJSBridgeHandler"),
                        ContainerTag.WebappContainerV2, 4), this.sessionId).info("注册 WebAppApiJSBridgeHandler");
        this.communicateUseCase = viewLogger;
        this.eventDispatcher = eventBus2;
        this.fragmentProvider = function0;
        this.listener = kernelListener;
        // The adapter is given this handler, whose fields have already been assigned just above; a
        // second register call replaces them and sends a new API.
        WebAppApi api = this.fragmentAbility.createApi(new WebAppKernelContractAdapter(this));
        ViewLogger viewLogger2 = this.communicateUseCase;
        // viewLogger was null-checked on entry and stored above, so the message is always sent
        // here.
        if (viewLogger2 != null) {
            viewLogger2.sendMessage(api, "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("communicateUseCase");
            throw null;
        }
    }
}
