/*
 * Decides whether a content view can scroll further and applies scrolling and translation to it
 * during pull gestures. canScrollUp and canScrollDown ask SmartUtil about anchorView, using
 * config's action event, its load-more setting and the enabled flags. findTargetChild locates the
 * innermost view under a touch point. updateTranslation shifts the header, footer or root by an
 * offset. startScroll and onAnimationUpdate share scrollOffset to turn animated values into scroll
 * deltas on scrollTarget.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ViewScrollHelper implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Supplies the action event and the load-more flag to the scroll checks; the constructor turns
     * load-more on even when content does not fill the view.
     */
    public final SimpleBoundaryDecider config;
    public View scrollTarget;
    public final View rootView;
    public View anchorView;
    public View headerView;
    public View footerView;
    /**
     * Last animated value applied to scrollTarget; startScroll seeds it before the animation
     * starts.
     */
    public int scrollOffset = 0;
    /**
     * These flags veto scrolling in their direction whatever the view itself reports.
     */
    public boolean upEnabled = true;
    public boolean downEnabled = true;

    public ViewScrollHelper(@NonNull View view) {
        SimpleBoundaryDecider config = new SimpleBoundaryDecider();
        config.mEnableLoadMoreWhenContentNotFull = true;
        this.config = config;
        // All three references start at the same view; scrollTarget and anchorView can later be
        // pointed at a child.
        rootView = anchorView = scrollTarget = view;
    }

    // Descends into the topmost child under the point, moving the point into that child's coordinates.
    public static View findTargetChild(View parent, PointF pos, View initTarget) {
        if (parent instanceof ViewGroup) {
            ViewGroup parent_ = ((ViewGroup) parent);
            PointF childPos = new PointF();
            // Walks children from last to first, so the child drawn on top wins when several
            // contain the point.
            for (int i = parent_.getChildCount(); i > 0; --i) {
                View child = parent_.getChildAt(i - 1);
                if (SmartUtil.isTransformedTouchPointInView(parent_, child, pos.x, pos.y, childPos)) {
                    // Only ViewPagers and non-content views are searched further. The point is
                    // shifted back after the recursion, so the caller's pos is unchanged.
                    if (child instanceof ViewPager || !SmartUtil.isContentView(child)) {
                        pos.offset(childPos.x, childPos.y);
                        child = findTargetChild(child, pos, initTarget);
                        pos.offset(-childPos.x, -childPos.y);
                    }
                    return child;
                }
            }
        }
        // Reached when parent is not a ViewGroup or no child contains the point.
        return initTarget;
    }

    public final boolean canScrollDown() {
        return downEnabled && SmartUtil.canLoadMore(anchorView, config.mActionEvent, config.mEnableLoadMoreWhenContentNotFull);
    }

    public final boolean canScrollUp() {
        return upEnabled && SmartUtil.canRefresh(anchorView, config.mActionEvent);
    }

    /**
     * For example, offset 30 with a header found by headerId moves that view by 30 and keeps the
     * root at 0. With no header id, the root moves by 30. headerView gets max(0, offset) and
     * footerView gets min(0, offset).
     */
    public final void updateTranslation(int offset, int headerId, int footerId) {
        boolean translated = false;
        if (headerId != View.NO_ID) {
            View v = rootView.findViewById(headerId);
            if (v != null) {
                if (offset > 0) {
                    translated = true;
                    v.setTranslationY(offset);
                } else if (v.getTranslationY() > 0) {
                    v.setTranslationY(0);
                }
            }
        }
        if (footerId != View.NO_ID) {
            View v = rootView.findViewById(footerId);
            if (v != null) {
                if (offset < 0) {
                    translated = true;
                    v.setTranslationY(offset);
                } else if (v.getTranslationY() < 0) {
                    v.setTranslationY(0);
                }
            }
        }
        if (!translated) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    public final ViewScrollHelper startScroll(int offset) {
        // A negative offset needs room to scroll down, a positive one room to scroll up. A zero
        // offset or a blocked direction returns null instead of this.
        if (scrollTarget != null && offset != 0 &&
                ((offset < 0 && scrollTarget.canScrollVertically(1)) || (offset > 0 && scrollTarget.canScrollVertically(-1)))) {
            scrollOffset = offset;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Casting to int requires an animator that produces Integer values; any other type throws
        // outside the try.
        int value = (int) animation.getAnimatedValue();
        try {
            float scale = scrollTarget.getScaleY();
            // Example: scrollOffset 100, animated value 60 and scaleY 1 give a delta of -40.
            int delta = (int) ((value - scrollOffset) * scale);
            // List views scroll their items through scrollListBy; scrollBy would move the view's
            // own content instead.
            if (scrollTarget instanceof AbsListView) {
                ((AbsListView) scrollTarget).scrollListBy(delta);
            } else {
                scrollTarget.scrollBy(0, delta);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Updated even after a failure, so the next frame's delta is measured from this value.
        scrollOffset = value;
    }
}
