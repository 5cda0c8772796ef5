package galrinia.eng.sortordering;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


/**
 * One-shot layout listener. Once the view has a measured size, it caps widths and fills the stem
 * and options views.
 */
public final class ChooseFillLayoutListener implements View.OnLayoutChangeListener {
    public final EngChooseAndFillView view;

    public final boolean keepSelection;

    public final List optionList;

    public final Map matchPairs;

    public ChooseFillLayoutListener(final EngChooseAndFillView view, final boolean keepSelection, final List list, final Map map) {
        this.view = view;
        this.keepSelection = keepSelection;
        this.optionList = list;
        this.matchPairs = map;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // The listener removes itself first so the setup below runs once per registration, even
        // though it changes the layout again.
        view.removeOnLayoutChangeListener(this);
        final EngChooseAndFillView view2 = this.view;
        final SpaceMultiLineView stemView = view2.getStemView();
        final SpaceMultiLineView.SpaceMultiLineViewAttrs stemAttrs = view2.attrs.stemAttrs;
        final Context context = view2.getContext();
        // The stem cap is the measured width minus 17% of the screen width. For example, 1000 px
        // measured on a 1000 px screen gives 830. Without a Context nothing is subtracted, and the
        // cap can only lower maxWidth.
        stemAttrs.maxWidth = Math.min(stemAttrs.maxWidth, (int)(view2.getMeasuredWidth() - (context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels) * 0.17000000000000004));
        stemView.layoutAttrs = stemAttrs;
        view2.getStemView().setItems(view2.stemItems, this.keepSelection, false);
        view2.refreshLayout();
        final List optionList = this.optionList;
        // A null or empty list keeps the current options.
        if (optionList != null && !optionList.isEmpty()) {
            view2.options.clear();
            view2.options.addAll(optionList);
            final SpaceMultiLineView optionsView = view2.getOptionsView();
            final SpaceMultiLineView.SpaceMultiLineViewAttrs optionAttrs = view2.attrs.optionAttrs;
            final Context optionContext = view2.getContext();
            // Options use a 28% margin: 1000 px measured on a 1000 px screen gives 720.
            optionAttrs.maxWidth = Math.min(optionAttrs.maxWidth, (int)(view2.getMeasuredWidth() - (optionContext == null ? 0 : optionContext.getResources().getDisplayMetrics().widthPixels) * 0.28));
            optionsView.layoutAttrs = optionAttrs;
            view2.getOptionsView().setItems(Collections.singletonList(view2.options), false, false);
        }
        final Map matchPairs = this.matchPairs;
        if (matchPairs != null) {
            // New pairs merge into the existing ones. animatedCount is then recounted over all
            // pairs, so restored matches count as already done.
            view2.matchPairs.putAll(matchPairs);
            view2.animatedCount = 0;
            for (final Pair<Integer, Integer> pair : view2.matchPairs.values()) {
                ++view2.animatedCount;
                final SpaceTextView textViewAt = view2.getOptionsView().getTextViewAt(pair.getFirst());
                if (textViewAt != null) {
                    // With answers locked, matched options show as answered and cannot be clicked.
                    // Otherwise they are hidden but keep their space.
                    if (view2.attrs.answerLocked) {
                        textViewAt.setAnswered();
                        textViewAt.setClickable(false);
                    }
                    else {
                        textViewAt.setVisibility(4);
                    }
                }
            }
        }
    }
}
