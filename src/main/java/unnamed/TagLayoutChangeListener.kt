package unnamed

import android.view.View
import com.vallenix.android.zenglish.bizhomehd.home.view.HDMissionTagView

/**
 * Waits for a section header's first layout (doOnLayout's listener): once it has its size, the
 * notice is shifted left by the room the reminder leaves (as HDMissionTagViewModel does at once
 * for a header already laid out), and the listener removes itself.
 */
class TagLayoutChangeListener(private val tagView: HDMissionTagView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val binding = tagView.binding
        binding.noticeContainer.translationX = -(binding.reminderContainer.width - binding.remindView.width).toFloat()
    }
}
