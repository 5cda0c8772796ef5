/*
 * Forwards every touch on a view to the story fragment's static touch handler.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.chinese.episode.fragment.EngLandscapeStoryFragment;

public final class StoryTouchListener implements View.OnTouchListener {
    public final EngLandscapeStoryFragment fragment;

    public StoryTouchListener(EngLandscapeStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        EngLandscapeStoryFragment.handleTouch(this.fragment, event);
        // Returning true consumes the event, so the view's own touch handling never runs.
        return true;
    }
}
