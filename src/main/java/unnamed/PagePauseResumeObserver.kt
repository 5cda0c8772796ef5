/*
 * Forwards the observed owner's pause and resume to the controller's target, so the target pauses
 * and resumes in step with that lifecycle.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PagePauseResumeObserver(val controller: PageController) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        controller.target.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        controller.target.resume()
    }
}
