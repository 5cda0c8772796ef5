package zalvolin.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.frog.FrogLogger

/**
 * The reminder shown instead of the work wall while the user may not open it: the notice "title"
 * and a button whose text is "ok_text". The button closes the dialog, logs the click with the
 * "subject" of the menu and runs [onToLearn].
 */
class WorkWallTaskDialog : DialogFragment() {

    @JvmField
    var onToLearn: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = arguments
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        val title = TextView(context)
        title.text = args?.getString("title")
        root.addView(title)
        val toLearn = TextView(context)
        toLearn.text = args?.getString("ok_text")
        toLearn.setOnClickListener {
            dismiss()
            FrogLogger.logEvent(
                "/click/StudyCenter/CourseRemind/tolearn",
                "subject" to arguments?.getInt("subject", -1)
            )
            onToLearn?.invoke()
        }
        root.addView(toLearn)
        return root
    }
}
