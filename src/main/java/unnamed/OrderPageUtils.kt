package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/*
 * Helpers of the ordering pages (sort-sentence).
 */

/** The value in pixels of [dp] dp. */
fun dpToPx(dp: Float): Int = DensityUtils.dpToPx(dp)

fun QuestionFragment.isFirstPage(): Boolean = index == 0

/** A page of weekly homework (answered or reviewed) rather than of a quiz game. */
fun QuestionFragment.isWeekly(): Boolean = CustomerServiceBridge.isEnabled(this)

/** The page the quiz goes on to once this one is passed; null without a quiz. */
fun QuestionFragment.passResultType(): Int? = QuestionFragmentUtilsKt.nextQuestionIndex(this)

/** Resumes only a continuation that is still waiting. */
fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive) resume(value)
}

/** Runs [action] once (now, or when it changes to it) the value is [expected], while [owner] lives. */
fun <T> LiveData<T>.waitForValue(owner: LifecycleOwner, expected: T, action: () -> Unit) {
    if (value == expected) {
        action()
        return
    }
    LiveDataObservers.observeUntilMatches(this, owner, expected) { action() }
}
