/*
 * Makes a view act as a press-and-hold translation toggle on the bridge book play pager. On press
 * it sets the view model's visible flag, hides the current sentence view's text layout, shows its
 * translation layout and reports the tap to the chapter tracker. On release or cancel it clears
 * the flag and swaps both layouts back. Each layout is reached through a chain of nullable
 * bindings, so a missing binding, pager or play view skips the layout changes while the flag is
 * still set.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.chneng.databinding.BridgebookFragmentLandscapePlayPagerBinding;
import com.vallenix.android.zebraenglish.databinding.LayoutMultiSentencePlayBinding;
import com.vallenix.android.zebraenglish.picbook.ui.MultiSentencePlayPagerView;
import com.vallenix.android.zebraenglish.picbook.ui.MultiSentencePlayView;

import dormera.englishreading.BridgeBookPlayPagerFragment;

public final class PlayPagerTouchListener implements View.OnTouchListener {
    public final BridgeBookPlayPagerFragment fragment;

    public PlayPagerTouchListener(BridgeBookPlayPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BridgeBookPlayPagerFragment fragment = this.fragment;
        // Masking with 255 keeps only the low action bits, so pointer-index bits on multi-touch
        // events do not hide the base action.
        int action = event.getAction() & 255;
        // 0 is the first finger going down.
        if (action == 0) {
            // Pressed: show the translation instead of the text
            fragment.getViewModel().visible.setValue(Boolean.TRUE);
            BridgebookFragmentLandscapePlayPagerBinding binding = fragment.binding;
            MultiSentencePlayPagerView pagerWords = binding == null ? null : binding.pagerWords;
            // Only the pager's current play view is changed.
            MultiSentencePlayView playView = pagerWords == null ? null : pagerWords.currentPlayView;
            if (playView != null) {
                LayoutMultiSentencePlayBinding layoutMultiSentencePlayBinding = playView.binding;
                View textLayout = layoutMultiSentencePlayBinding == null ? null : layoutMultiSentencePlayBinding.textLayout;
                if (textLayout != null) {
                    // 4 is INVISIBLE, so the text still takes up its space, unlike GONE.
                    textLayout.setVisibility(4);
                }
                LayoutMultiSentencePlayBinding layoutMultiSentencePlayBinding2 = playView.binding;
                View translationLayout;
                if (layoutMultiSentencePlayBinding2 == null) {
                    translationLayout = null;
                } else {
                    translationLayout = layoutMultiSentencePlayBinding2.translationLayout;
                }
                if (translationLayout != null) {
                    translationLayout.setVisibility(0);
                }
            }
            // The click is reported once per press, with the fragment's page index and current
            // page id; a null tracker skips the report.
            PicbookChapterTracker picbookChapterTracker = fragment.tracker;
            if (picbookChapterTracker != null) {
                picbookChapterTracker.reportTranslateClick(fragment.pageIndex, fragment.getCurrentPageId());
            }
        } else if (action == 1 || action == 3) {
            // Released or cancelled: show the text again
            fragment.getViewModel().visible.setValue(Boolean.FALSE);
            // 1 and 3 are up and cancel; handling cancel keeps the translation from staying on
            // screen when the gesture is taken away.
            BridgebookFragmentLandscapePlayPagerBinding binding2 = fragment.binding;
            MultiSentencePlayPagerView pagerWords2 = binding2 == null ? null : binding2.pagerWords;
            MultiSentencePlayView playView2 = pagerWords2 == null ? null : pagerWords2.currentPlayView;
            if (playView2 != null) {
                LayoutMultiSentencePlayBinding layoutMultiSentencePlayBinding3 = playView2.binding;
                View textLayout2;
                if (layoutMultiSentencePlayBinding3 == null) {
                    textLayout2 = null;
                } else {
                    textLayout2 = layoutMultiSentencePlayBinding3.textLayout;
                }
                if (textLayout2 != null) {
                    textLayout2.setVisibility(0);
                }
                LayoutMultiSentencePlayBinding layoutMultiSentencePlayBinding4 = playView2.binding;
                View translationLayout2;
                if (layoutMultiSentencePlayBinding4 == null) {
                    translationLayout2 = null;
                } else {
                    translationLayout2 = layoutMultiSentencePlayBinding4.translationLayout;
                }
                if (translationLayout2 != null) {
                    translationLayout2.setVisibility(4);
                }
            }
        }
        // Returning true for every event, including the down, keeps this gesture's later up or
        // cancel coming to this listener; move and other actions change nothing.
        return true;
    }
}
