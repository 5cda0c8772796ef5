/*
 * Passes the pager view's current width to a WidthAwareLayout container, but only when the pager's
 * layout config asks to fit width; a null config or fitWidth false does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import com.vallenix.android.chinese.episode.fragment.practice.template.base.LayoutConfig;

import zquestiondeprecated.chn.multiquestionpagerview.MultiQuestionPagerView;

public final class LayoutWidthRunnable implements Runnable {
    public final MultiQuestionPagerView pagerView;
    public final ViewGroup container;

    public LayoutWidthRunnable(MultiQuestionPagerView multiQuestionPagerView, WidthAwareLayout widthAwareLayout) {
        this.pagerView = multiQuestionPagerView;
        // The container is cast back to WidthAwareLayout in run, so the object passed in must be
        // both a ViewGroup and a WidthAwareLayout or a ClassCastException follows.
        this.container = (ViewGroup) widthAwareLayout;
    }

    @Override
    public final void run() {
        MultiQuestionPagerView multiQuestionPagerView = this.pagerView;
        Intrinsics.checkNotNullParameter(multiQuestionPagerView, "this$0");
        ViewGroup container = this.container;
        LayoutConfig layoutConfig = multiQuestionPagerView.getLayoutConfig();
        if (layoutConfig != null && layoutConfig.fitWidth) {
            // Width is read when run executes, so it reflects the last layout pass.
            int width = multiQuestionPagerView.getWidth();
            multiQuestionPagerView.getHeight();
            ((WidthAwareLayout) container).onWidthResolved(width);
        }
    }
}
