/*
 * One touch listener that serves two targets, chosen by type. Type 0 passes every event to
 * EngLandscapeStoryFragment.handleTouch and consumes it. Any other type treats the target as a
 * MathTextQuestionItemView and updates how it looks when pressed. The target is cast on every
 * touch, so it must match the type given at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.chinese.episode.fragment.EngLandscapeStoryFragment;
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer;

import dormera.interactStory.MathTextQuestionItemView;

public final class InteractTouchListener implements View.OnTouchListener {

    public final int type;

    public final Object target;

    public InteractTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        Object target = this.target;
        switch (type) {
            case 0 -> {
                EngLandscapeStoryFragment.handleTouch((EngLandscapeStoryFragment) target, e);
                return true;
            }
            default -> {
                int stable = MathTextQuestionItemView.STABLE;
                MathTextQuestionItemView itemView = (MathTextQuestionItemView) target;
                // Action 0 is ACTION_DOWN: the item looks pressed at once, and the click sound
                // plays on touch-down, not on release.
                if (e.getAction() == 0) {
                    itemView.applyPressedState();
                    PicbookSoundPlayer picbookSoundPlayer = PicbookSoundPlayer.INSTANCE;
                    PicbookSoundPlayer.play(SoundResources.interact_question_click);
                } else if (e.getAction() == 3 || (e.getAction() == 1 && (e.getX() < 0.0f || e.getX() > itemView.getWidth() || e.getY() < 0.0f || e.getY() > itemView.getHeight()))) {
                    // action 3 (ACTION_CANCEL), or released outside the view
                    if (itemView.selected) {
                        itemView.applyPressedState();
                    } else {
                        itemView.applyNormalState();
                    }
                }
                // Returning false lets the view's own onTouchEvent run after this listener.
                return false;
            }
        }
    }
}
