package com.vallenix.android.zebraenglish.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter
import com.zebra.android.common.base.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The player page of an episode's video chapter. Its controls hide 4 s after they are shown
 * (unless shown again first), the lock and unlock animations end alike, eye-protect detection
 * resumes when the page comes back, and picking a TV redraws the projection panel. The player,
 * its controls and the projection panel are the page's own.
 */
abstract class VideoPlayFragment : BaseFragment() {

    /** The page's eye protection, when it has one. */
    var eyeProtectPresenter: IEyeProtectPresenter? = null

    private var hideJob: Job? = null

    /** The controls were shown: they hide after 4 s, unless shown again first. */
    fun scheduleHide() {
        hideJob?.cancel()
        hideJob = lifecycleScope.launch { DelayedPlayerCallback(this@VideoPlayFragment).run() }
    }

    override fun onResume() {
        super.onResume()
        view?.post(EyeProtectResumeAction(this))
    }

    /** Locks or unlocks the controls, fading [lockView]; both end in [onLockAnimationEnd]. */
    fun animateLock(lockView: View, lock: Boolean) {
        lockView.animate()
            .alpha(if (lock) 0f else 1f)
            .withEndAction(if (lock) StartLockAnimationAction(this) else StartUnLockAnimationAction(this))
    }

    /** A TV was picked for projection. */
    fun onTvItemClicked() {
        OnTvItemClickedAction(this).invoke()
    }

    /** Hides the controls. */
    abstract fun delayedHideAction()

    abstract fun refreshProjectionPanel()

    abstract fun onLockAnimationEnd()
}
