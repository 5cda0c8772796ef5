package unnamed

import android.content.DialogInterface
import dormera.closereading.CloseReadingStudioCompletionFragment

/** The completion page's reload button: the page's web app is put back and loaded again, its load watched anew. */
class ReloadDialogClickListener(private val fragment: CloseReadingStudioCompletionFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.dialog = null
        fragment.completionLoadFailed = false
        fragment.loadWebAppContainer()
        fragment.loadWebApp()
        fragment.observeCompletionLoad()
    }
}

/** The completion page's leave button: the close-reading studio closes. */
class LeaveDialogClickListener(private val fragment: CloseReadingStudioCompletionFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.dialog = null
        fragment.activity?.finish()
    }
}
