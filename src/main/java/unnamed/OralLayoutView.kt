/*
 * Declares what a view module must do to load a Rive layout from a file with its UI and microphone
 * positions, place the student camera, handle replay recording and reset or clear its state. Two
 * members are suspend functions, so callers need a coroutine.
 */
package unnamed

import com.zebra.android.ai.oral.data.MicrophonePosition
import com.zebra.android.ai.oral.data.UiLayoutPosition
import com.zebra.android.ai.oral.data.UiLayoutRiveInfo
import com.zebra.android.ai.oral.view.AiOralUiLayoutModuleView
import java.io.File

interface OralLayoutView : OralModuleView {
    fun loadRiveLayout(
        name: String,
        uiLayoutPosition: UiLayoutPosition,
        microphonePosition: MicrophonePosition,
        riveResource: File,
        riveInfo: UiLayoutRiveInfo,
    )

    suspend fun runSuspended()

    fun resetViews()

    fun getReplayRecordMode(): AiOralUiLayoutModuleView.ReplayRecordMode?

    fun setStudentCameraPosition(
        position: UiLayoutPosition, microphonePosition: MicrophonePosition,
    )

    suspend fun awaitReplayReady()

    fun clearSession()
}
