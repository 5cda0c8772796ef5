/*
 * Keeps the AI oral screen's observable state in Compose mutable state objects and exposes each
 * one through an AiOralUiState getter. Every getter reads the current `.value`, so a composable
 * that calls it during composition is recomposed when that state changes. The fields are public
 * and writable, so whoever owns the holder updates them directly.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.zebra.android.ai.oral.mission.data.AiOralLearnData
import com.zebra.android.ai.oral.mission.data.AiOralVersionInfo
import com.zebra.android.ai.oral.mission.data.Request
import com.zebra.service.account.AccountServiceApi

class AiOralStateHolder : AiOralUiState {
    /**
     * Read from the account service once, when the holder is built; later login changes reach it
     * only if something assigns this state.
     */
    val loggedIn = mutableStateOf(AccountServiceApi.userLogic.isLogin())
    val loading = mutableStateOf(false)
    /**
     * Both request states start at Request.INIT until an owner assigns a result.
     */
    val learnRequest = mutableStateOf<Request<AiOralLearnData>>(Request.INIT)
    val learnData = mutableStateOf<AiOralLearnData?>(null)
    val submitting = mutableStateOf(false)
    val evaluateRequest = mutableStateOf<Request<AiOralLearnData>>(Request.INIT)
    val versionInfo = mutableStateOf<AiOralVersionInfo?>(null)

    override fun currentVersionInfo(): AiOralVersionInfo? {
        return versionInfo.value
    }

    override fun learnRequestState(): Request<AiOralLearnData> {
        return learnRequest.value
    }

    override fun evaluateRequestState(): Request<AiOralLearnData> {
        return evaluateRequest.value
    }

    override fun currentLearnData(): AiOralLearnData? {
        return learnData.value
    }

    override fun isLoading(): Boolean {
        return loading.value
    }

    override fun isUserLoggedIn(): Boolean {
        return loggedIn.value
    }

    override fun isSubmitting(): Boolean {
        return submitting.value
    }
}
