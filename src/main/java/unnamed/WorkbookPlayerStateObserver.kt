/*
 * Reacts to media player state changes for a workbook sample dialog, ignoring stale or inactive
 * updates. Buffering marks the player as buffering and starts the dialog's loading state. Ready or
 * playing clears the load state only while the shared pending-start flag is set.
 */
package unnamed

import android.os.SystemClock

import androidx.lifecycle.Observer

import com.zebra.service.mediaplayer.core.state.State

import kotlin.jvm.internal.Ref

import valnerel.WorkbookSampleDialog

internal class WorkbookPlayerStateObserver(
    private val dialog: WorkbookSampleDialog,
    private val expectedPlayer: CommonPlayerHolder,
    private val pendingStart: Ref.BooleanRef
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val state = value as State
        // The identity check drops updates from a player the dialog has since replaced, as well as
        // updates that arrive while the dialog is not resumed or is closed.
        if (dialog.player !== expectedPlayer || !dialog.isResumed || dialog.closed) {
            return
        }
        dialog.logEvent("state=$state prepareMs=${SystemClock.elapsedRealtime() - dialog.prepareStartMs}")
        when (state) {
            State.BUFFERING -> {
                val prepared = expectedPlayer.getCommonPlayer()
                prepared?.setBuffering(true)
                dialog.logEvent("buffering")
                dialog.beginLoading()
            }
            State.READY, State.PLAYING -> {
                // The flag is only read here; whoever shares it through the ref decides when it is
                // set.
                if (pendingStart.element) {
                    dialog.resetLoadState()
                }
            }
            else -> Unit
        }
    }
}
