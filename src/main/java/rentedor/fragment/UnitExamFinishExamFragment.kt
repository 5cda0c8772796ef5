package rentedor.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.fragment.QuestionFragment

/**
 * The last page of a unit exam, which finishes it; it is not a question and logs no show. Its
 * button hands the exam in (the delegate finishes the page).
 */
class UnitExamFinishExamFragment : QuestionFragment() {
    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(
                Button(context).apply {
                    text = "交卷"
                    setOnClickListener {
                        isEnabled = false
                        submitAnswer()
                        delegate?.finishPage()
                    }
                },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
            )
        }
}
