/*
 * Contract for an oral-learning mission flow, which exposes its progress as state flows and its
 * actions as methods.
 */
package unnamed

import com.zebra.android.ai.oral.mission.data.AiOralLearnData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface OralLearnState {
    // ========================= 流程 ==========================
    val running: StateFlow<Boolean>
    val learnDataFlow: StateFlow<AiOralLearnData>
    /**
     * The speech and score flows are star-projected, so holders of this interface can read values
     * but cannot assign typed ones without a cast.
     */
    val speechStateFlow: MutableStateFlow<*>
    val scoreStateFlow: MutableStateFlow<*>
    // ========================== 方法 ==========================
    suspend fun prepareMission(): Any?
    fun submitAnswer(answer: String)
    fun stopRecording()
    fun attachScope(scope: CoroutineScope)
}
