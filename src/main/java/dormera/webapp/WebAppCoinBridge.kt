/*
 * Implements ConfigActionSink on top of the fragment's coinView. addCoin plays the coin animation
 * in the fragment's lifecycle scope and then calls onEnd; setCoinVisible shows the view or removes
 * it from layout.
 */
package dormera.webapp

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ConfigActionSink

class WebAppCoinBridge(val fragment: ChnEngWebAppFragment) : ConfigActionSink {

    override fun addCoin(style: String, onEnd: () -> Unit, count: Int) {
        fragment.lifecycleScope.launch {
            fragment.coinView?.showCoinAnimation(fragment.ytkActivity, count, style)
            // onEnd also runs when coinView is null. It is skipped if the lifecycle scope is
            // cancelled first.
            onEnd()
        }
    }

    override fun setCoinVisible(visible: Boolean) {
        fragment.coinView?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
