package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Receives a dialog's fragment result (DialogUtils.showDialog) and hands its result code to
 * [onResult], when the result comes from the dialog shown under [dialogTag] and [owner] (the
 * fragment or activity that asked) is still alive.
 */
class DialogCallback(
    private val owner: LifecycleOwner,
    private val dialogTag: String,
    private val onResult: (Int) -> Unit,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        if (result.getString(KEY_DIALOG_TAG) != dialogTag) return
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        onResult(result.getInt(KEY_RESULT, -1))
    }

    companion object {
        const val KEY_DIALOG_TAG = "dialogTag"
        const val KEY_RESULT = "result"
    }
}
