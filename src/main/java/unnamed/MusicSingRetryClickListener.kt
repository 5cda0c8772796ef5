/*
 * Retry click handler for a sing question. When the network is available, it hides the fragment's
 * network error view and reruns the action; otherwise it shows that view.
 */
package unnamed

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dormera.music.sing.question.MusicSingQuestionFragment

class MusicSingRetryClickListener(
    private val retryAction: () -> Unit,
    private val fragment: MusicSingQuestionFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (BaseTag.isNetworkAvailable()) {
            fragment.binding.networkError.isGone = true
            retryAction()
        } else {
            fragment.binding.networkError.isVisible = true
        }
    }

}
