/*
 * Touch listener that hands every event for a word item to EngWordClassifyFragment.onItemTouch. It
 * uses the fragment and item captured at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import galrinia.chneng.ClassifyQuestionContent;
import galrinia.eng.EngWordClassifyFragment;

public final class WordClassifyTouchListener implements View.OnTouchListener {
    public final ClassifyQuestionContent.QuestionItem item;
    public final EngWordClassifyFragment fragment;
    public WordClassifyTouchListener(EngWordClassifyFragment fragment, ClassifyQuestionContent.QuestionItem item) {
        this.fragment = fragment;
        this.item = item;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        EngWordClassifyFragment.onItemTouch(fragment, item, view, event);
        // Returning true consumes the event, so the rest of the gesture keeps coming here and the
        // view's own touch handling is skipped.
        return true;
    }
}
