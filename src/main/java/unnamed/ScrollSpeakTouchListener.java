/*
 * Consumes every touch on the view it is attached to: returning true from onTouch means the view's
 * own touch handling does not receive the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dormera.essay.ScrollSpeakArticleView;

public final class ScrollSpeakTouchListener implements View.OnTouchListener {

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		int stability = ScrollSpeakArticleView.STABILITY;
		return true;
	}
}
