/*
 * Layout listener for a first-letter fragment: each global layout pass reads where the first
 * target view sits on screen and passes that position on to letter views still lacking a
 * destination.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

import galrinia.view.MoveableTextView;

import zquestiondeprecated.eng.firstletter.FirstLetterFragment;

public final class FirstLetterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FirstLetterFragment fragment;

    public FirstLetterLayoutListener(FirstLetterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        FirstLetterFragment firstLetterFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstLetterFragment, "this$0");
        int[] location = new int[2];
        // Requires at least one target view; location receives x, then y.
        firstLetterFragment.targetViews.get(0).getLocationOnScreen(location);
        // Give every letter view without a destination the first target's screen position
        for (MoveableTextView view : firstLetterFragment.letterViews) {
            // A destination X of 0 counts as unset, so views placed on an earlier pass are left
            // alone.
            if (view.getDesPosX() == 0) {
                view.setDesPos(0, location[0], location[1]);
            }
        }
    }
}
