/*
 * One-shot layout listener that finishes setting up an EngChooseAndFillView once the view has a
 * measured width. It caps the stem and option row widths against the screen width and loads the
 * stem and option items. It then merges any restored match pairs, rebuilding animatedCount and
 * showing the matched options as answered or hiding them. The count it leaves behind is what
 * ChooseFillAnimationListener compares against the option count.
 */
package galrinia.eng.sortordering;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


public final class ChooseFillLayoutListener implements View.OnLayoutChangeListener {
    public final EngChooseAndFillView view;

    public final boolean keepSelection;

    public final List optionList;

    public final Map matchPairs;

    public ChooseFillLayoutListener(final EngChooseAndFillView view, final boolean keepSelection, final List optionList, final Map matchPairs) {
        this.view = view;
        this.keepSelection = keepSelection;
        this.optionList = optionList;
        this.matchPairs = matchPairs;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Removing itself first makes the setup run on the first layout change only. Later layout
        // changes do not reload items or re-merge pairs.
        v.removeOnLayoutChangeListener(this);
        final EngChooseAndFillView chooseFillView = this.view;
        final SpaceMultiLineView stemView = chooseFillView.getStemView();
        final SpaceMultiLineView.SpaceMultiLineViewAttrs stemAttrs = chooseFillView.attrs.stemAttrs;
        final Context context = chooseFillView.getContext();
        // The cap is the measured width minus 0.17 of the screen width, and the smaller of that
        // and the existing maxWidth wins. For example, a measured width of 1000 on a 2000-pixel
        // screen gives 1000 - 340 = 660. A null context subtracts nothing.
        stemAttrs.maxWidth = Math.min(stemAttrs.maxWidth, (int)(chooseFillView.getMeasuredWidth() - (context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels) * 0.17000000000000004));
        stemView.layoutAttrs = stemAttrs;
        // The stem items are set only after the width limit is assigned, so they are laid out with
        // the capped width.
        chooseFillView.getStemView().setItems(chooseFillView.stemItems, this.keepSelection, false);
        chooseFillView.refreshLayout();
        final List optionList = this.optionList;
        // A null or empty list keeps the view's current options; a non-empty one replaces them
        // entirely.
        if (optionList != null && !optionList.isEmpty()) {
            chooseFillView.options.clear();
            chooseFillView.options.addAll(optionList);
            final SpaceMultiLineView optionsView = chooseFillView.getOptionsView();
            final SpaceMultiLineView.SpaceMultiLineViewAttrs optionAttrs = chooseFillView.attrs.optionAttrs;
            final Context optionContext = chooseFillView.getContext();
            // Options use a larger margin of 0.28 of the screen width; 1000 measured on a
            // 2000-pixel screen caps at 1000 - 560 = 440.
            optionAttrs.maxWidth = Math.min(optionAttrs.maxWidth, (int)(chooseFillView.getMeasuredWidth() - (optionContext == null ? 0 : optionContext.getResources().getDisplayMetrics().widthPixels) * 0.28));
            optionsView.layoutAttrs = optionAttrs;
            // All options go into one row, wrapped as a single-element list.
            chooseFillView.getOptionsView().setItems(Collections.singletonList(chooseFillView.options), false, false);
        }
        final Map matchPairs = this.matchPairs;
        if (matchPairs != null) {
            // putAll merges into any pairs the view already has, and an entry with the same key is
            // overwritten.
            chooseFillView.matchPairs.putAll(matchPairs);
            // The counter is reset and then incremented once per stored pair, so it ends equal to
            // the size of the whole merged map, not just the pairs passed in.
            chooseFillView.animatedCount = 0;
            for (final Pair<Integer, Integer> pair : chooseFillView.matchPairs.values()) {
                ++chooseFillView.animatedCount;
                // The first element of each pair is used as the option index; no option view at
                // that index is silently skipped.
                final SpaceTextView textViewAt = chooseFillView.getOptionsView().getTextViewAt(pair.getFirst());
                if (textViewAt != null) {
                    // A locked answer shows the matched option as answered and unclickable;
                    // otherwise the option is hidden but keeps its layout space.
                    if (chooseFillView.attrs.answerLocked) {
                        textViewAt.setAnswered();
                        textViewAt.setClickable(false);
                    }
                    else {
                        textViewAt.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
}
