/*
 * Mirrors the owner's resume and pause into the view model's isPaused flag. On pause it sets the
 * flag first and then calls EpisodeUtils.onHostPause.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.viewmodel.CapsuleToyShelfViewModel
import com.vallenix.android.zebramath.episode.utils.EpisodeUtils

class ToyShelfLifecycleObserver(private val viewModel: CapsuleToyShelfViewModel) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        viewModel.isPaused = false
    }
    override fun onPause(owner: LifecycleOwner) {
        viewModel.isPaused = true
        EpisodeUtils.onHostPause()
    }
}
