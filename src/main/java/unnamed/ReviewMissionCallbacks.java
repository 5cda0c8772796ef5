/*
 * Serves three unrelated callers through one Object target whose type depends on the method used.
 * addVisiblePaths treats target as a list of TrimPath, onScrollChanged as a
 * UnitReviewMissionDetailActivity, and onSuccess as a CorrectionResultFragment. The no-arg
 * constructor creates an empty ArrayList for the path role, and the one-arg constructor takes the
 * activity or fragment. The remaining listener and scroll callbacks are empty. Each method casts
 * target without checking, so a caller may only use the methods that match what it passed in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.vallenix.android.unitreview.databinding.ActivityUnitreviewDetailBinding;
import com.vallenix.android.unitreview.ui.activity.UnitReviewMissionDetailActivity;
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper;
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

import dormera.chineseessay.correction.CorrectionResultFragment;

public final class ReviewMissionCallbacks implements ImageLoadListener, ObservableScrollViewCallbacks {
    /**
     * Either an ArrayList of TrimPath or a host activity or fragment; it is fixed at construction.
     */
    public final Object target;

    /**
     * The list starts empty, so addVisiblePaths does nothing until entries are added to target.
     */
    public ReviewMissionCallbacks() {
        this.target = new ArrayList();
    }

    // Applies every enabled trim path to the given path, from the last one to the first.
    public void addVisiblePaths(Path path) {
        ArrayList arrayList = (ArrayList) this.target;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPath trimPath = (TrimPath) arrayList.get(size);
            TrimPathUtils$Companion companion = TrimPathUtils.Companion;
            // Null entries and hidden trim paths are skipped.
            if (trimPath != null && !trimPath.hidden) {
                // Start and end are percentages scaled to 0..1 and offset is degrees scaled to
                // turns, e.g. 25, 75 and 90 become 0.25, 0.75 and 0.25.
                TrimPathUtils.applyTrimPath(path, trimPath.start.getValue() / 100.0f, trimPath.end.getValue() / 100.0f,
                        trimPath.offset.getValue() / 360.0f);
            }
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadFailed(@Nullable Exception exception) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onScrollChanged(int i, boolean z, boolean z2) {
        // Scroll 0 means the top state and any positive scroll means the content state. Each
        // branch acts only when the state changes, so repeated events at the same state do no
        // work.
        UnitReviewMissionDetailActivity unitReviewMissionDetailActivity = (UnitReviewMissionDetailActivity) this.target;
        if (i == 0) {
            UnitReviewMissionDetailActivity.TitleBarState titleBarState = unitReviewMissionDetailActivity.titleBarState;
            UnitReviewMissionDetailActivity.TitleBarState titleBarState2 = UnitReviewMissionDetailActivity.TitleBarState.STATE_TOP;
            if (titleBarState != titleBarState2) {
                unitReviewMissionDetailActivity.titleBarState = titleBarState2;
                ActivityUnitreviewDetailBinding activityUnitreviewDetailBinding = unitReviewMissionDetailActivity.binding;
                if (activityUnitreviewDetailBinding != null) {
                    // At the top the bar background is fully transparent, and the status bar is
                    // made transparent and light only when edge-to-edge is off.
                    activityUnitreviewDetailBinding.titleBarBg.setAlpha(0.0f);
                    EdgeToEdgeHelper.Companion.getClass();
                    if (!EdgeToEdgeHelper.isEdgeToEdgeEnabled(unitReviewMissionDetailActivity)) {
                        StatusBarUtils.setTransparentStatusBar(unitReviewMissionDetailActivity);
                        StatusBarUtils.setLightStatusBar(unitReviewMissionDetailActivity, true);
                        return;
                    }
                    return;
                }
                // A null binding at this point raises Kotlin's uninitialized-property exception
                // for binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i > 0) {
            UnitReviewMissionDetailActivity.TitleBarState titleBarState3 = unitReviewMissionDetailActivity.titleBarState;
            UnitReviewMissionDetailActivity.TitleBarState titleBarState4 = UnitReviewMissionDetailActivity.TitleBarState.STATE_CONTENT;
            if (titleBarState3 != titleBarState4) {
                unitReviewMissionDetailActivity.titleBarState = titleBarState4;
                ActivityUnitreviewDetailBinding activityUnitreviewDetailBinding2 = unitReviewMissionDetailActivity.binding;
                if (activityUnitreviewDetailBinding2 != null) {
                    // In the content state the bar background becomes opaque and the status bar
                    // colour is set to -1.
                    activityUnitreviewDetailBinding2.titleBarBg.setAlpha(1.0f);
                    StatusBarUtils.setStatusBarColor(unitReviewMissionDetailActivity, -1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Negative scroll values change no state.
            int i2 = UnitReviewMissionDetailActivity.STABLE;
            unitReviewMissionDetailActivity.getClass();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        CorrectionResultFragment correctionResultFragment = (CorrectionResultFragment) this.target;
        // View width is the result image view's current width, or 0 when the lazily obtained view
        // is null.
        int width = IntUtil.orZero(((ImageView) ((LazyHolder) correctionResultFragment.resultImageDelegate).getValue()) == null ? null : Integer.valueOf(((ImageView) ((LazyHolder) correctionResultFragment.resultImageDelegate).getValue()).getWidth()));
        // Needs a bitmap with positive size and a view that already has a width; otherwise nothing
        // is shown.
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0 && width > 0) {
            // Keeps the bitmap's aspect ratio at the view's width, e.g. a 400 by 300 bitmap in an
            // 800 wide view gives ratio 0.75 and height 600, truncated toward zero.
            float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
            int height = (int) (width * ratio);
            ImageView imageView = (ImageView) ((LazyHolder) correctionResultFragment.resultImageDelegate).getValue();
            if (imageView != null) {
                // The height is set before the bitmap, so the view already has the image's
                // proportions when the bitmap appears.
                AvatarLoader.setHeight(height, imageView);
            }
            ImageView imageView2 = (ImageView) ((LazyHolder) correctionResultFragment.resultImageDelegate).getValue();
            if (imageView2 != null) {
                imageView2.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(@Nullable ScrollState scrollState) {
    }

    /**
     * Used for the activity and fragment roles.
     */
    public ReviewMissionCallbacks(Object obj) {
        this.target = obj;
    }
}
