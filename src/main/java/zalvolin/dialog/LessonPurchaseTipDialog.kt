package zalvolin.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.frog.FrogUtils
import com.vallenix.android.zebraenglish.home.databinding.LessonDialogPurchaseTipBinding
import com.vallenix.android.zebraenglish.home.databinding.LessonDialogPurchaseTipHdBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.yuantiku.android.common.frog.data.FrogData
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.DisplayUtils

/**
 * The tip over a locked mission (or a recommended lesson): its text, and a button to the lesson's
 * purchase page. [isRemaining] tells a lesson with missions still to buy from one not bought at all.
 */
class LessonPurchaseTipDialog : DialogFragment() {

    val missionId: Int get() = requireArguments().getInt(ARG_MISSION_ID)
    val lessonId: Int get() = requireArguments().getInt(ARG_LESSON_ID)
    val isRemaining: Boolean get() = requireArguments().getBoolean(ARG_REMAINING)
    val subject: Int get() = requireArguments().getInt(ARG_SUBJECT)
    val entrance: String get() = requireArguments().getString(ARG_ENTRANCE) ?: "home"

    fun getYtkActivity(): YtkActivity = requireActivity() as YtkActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // The pad layout and the phone layout hold the same views.
        val root: View
        val tip: android.widget.TextView
        val button: android.widget.TextView
        val close: View
        if (DisplayUtils.isHd()) {
            val binding = LessonDialogPurchaseTipHdBinding.inflate(inflater, container, false)
            root = binding.root; tip = binding.purchaseTip; button = binding.purchaseButton; close = binding.close
        } else {
            val binding = LessonDialogPurchaseTipBinding.inflate(inflater, container, false)
            root = binding.root; tip = binding.purchaseTip; button = binding.purchaseButton; close = binding.close
        }
        tip.text = args.getString(ARG_TEXT)
        button.text = if (isRemaining) "购买剩余课程" else "去购买"
        button.setOnClickListener {
            args.getString(ARG_JUMP_URL)?.takeIf { it.isNotBlank() }?.let(ZebraActivityRouter::open)
            val page = if (isRemaining) "MissionLockRemainingPop" else "MissionLockPurchasePop"
            val data = FrogData("/click", page, if (isRemaining) "remainingButton" else "purchaseButton")
            data.extra("subject", subject)
            data.extra("missionid", missionId)
            FrogUtils.log(data)
            dismiss()
        }
        close.setOnClickListener { dismiss() }
        return root
    }

    companion object {
        private const val ARG_MISSION_ID = "mission_id"
        private const val ARG_LESSON_ID = "lesson_id"
        private const val ARG_REMAINING = "is_remaining"
        private const val ARG_JUMP_URL = "jump_url"
        private const val ARG_TEXT = "text"
        private const val ARG_SUBJECT = "subject"
        private const val ARG_ENTRANCE = "entrance"

        /** Shows the tip over [context]'s page; a context that is no page shows nothing. */
        @JvmStatic
        fun show(
            context: Context,
            missionId: Int,
            lessonId: Int,
            isRemaining: Boolean,
            jumpUrl: String?,
            text: String?,
            subject: Int,
        ) {
            val activity = context as? FragmentActivity ?: return
            val fm = activity.supportFragmentManager
            if (fm.isStateSaved || activity.isFinishing) return
            LessonPurchaseTipDialog().apply {
                arguments = bundleOf(
                    ARG_MISSION_ID to missionId,
                    ARG_LESSON_ID to lessonId,
                    ARG_REMAINING to isRemaining,
                    ARG_JUMP_URL to jumpUrl,
                    ARG_TEXT to text,
                    ARG_SUBJECT to subject,
                )
            }.show(fm, LessonPurchaseTipDialog::class.java.name)
        }
    }
}
