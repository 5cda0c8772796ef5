/*
 * Packs one of six deferred actions into a Runnable: kind picks the branch in run, and target and
 * argument are cast to whatever that branch expects. Kinds 0, 1 and 3 forward to methods of other
 * classes. Kind 2 widens a view to reach the rightmost visible child of a voice-comment binding,
 * and kind 4 pushes a view's left margin past rectangles that overlap it. Any other kind hands
 * target and a CountDownLatch to Threads.a. Each branch casts without checking, so the creator
 * must pair kind with matching object types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.camera.core.impl.utils.Threads;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.vallenix.android.zebraenglish.databinding.ExhibitCommentItemGroupedViewVoiceBinding;
import com.vallenix.android.zebraenglish.exhibit.ui.grouped.GroupedVoiceCommentView;
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment$liveCommerceGoodsListWebAppCaller$1;
import com.zebra.pedia.course.CoursePackDetailListActivity;
import com.zebra.pedia.course.data.PackDetailComeFrom;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Values 0 to 4 have their own case in run; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * First object for the branch, for example an activity for 0, a List of Rect for 4, or a
     * Runnable for the default.
     */
    public final Object target;
    /**
     * Second object for the branch, for example the JSON info for 0, the view to resize for 2, or
     * the CountDownLatch for the default.
     */
    public final Object argument;

    /**
     * Parameter order is target, argument, kind, even though run reads kind first.
     */
    public DispatchRunnable6(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (i2) {
            case 0: {
                // The purchase is handled first, then logged with its JSON payload, then the list
                // reloads with PEDIA_OTHER as the source.
                CoursePackDetailListActivity coursePackDetailListActivity = (CoursePackDetailListActivity) obj;
                JSONObject jSONObject = (JSONObject) obj2;
                Intrinsics.checkNotNullParameter(coursePackDetailListActivity, "this$0");
                CoursePackDetailListActivity.handlePurchaseSuccess(coursePackDetailListActivity);
                DebugLoggerProvider.Companion.get(coursePackDetailListActivity).log("pediaVIPPurchaseSuccess\uff0cpurchaseVIPInfo: " + jSONObject);
                coursePackDetailListActivity.reload(PackDetailComeFrom.PEDIA_OTHER);
                return;
            }
            case 1:
                EncoderImpl.m((EncoderImpl) obj, (CallbackToFutureAdapter.Completer) obj2);
                return;
            case 2: {
                int i3 = GroupedVoiceCommentView.STABLE;
                GroupedVoiceCommentView groupedVoiceCommentView = (GroupedVoiceCommentView) obj;
                Intrinsics.checkNotNullParameter(groupedVoiceCommentView, "this$0");
                View view = (View) obj2;
                Intrinsics.checkNotNullParameter(view, "$this_with");
                // Each of the five child views adds its right edge only while VISIBLE
                // (getVisibility() == 0); a hidden or gone view adds 0 instead.
                ExhibitCommentItemGroupedViewVoiceBinding exhibitCommentItemGroupedViewVoiceBinding = groupedVoiceCommentView.binding;
                View view2 = exhibitCommentItemGroupedViewVoiceBinding.statusImage;
                Intrinsics.checkNotNull(view2);
                if (!(view2.getVisibility() == 0)) {
                    view2 = null;
                }
                Integer statusRight = view2 != null ? view2.getRight() : 0;
                View view3 = exhibitCommentItemGroupedViewVoiceBinding.voicePlay;
                Intrinsics.checkNotNull(view3);
                if (!(view3.getVisibility() == 0)) {
                    view3 = null;
                }
                Integer playRight = view3 != null ? view3.getRight() : 0;
                View view4 = exhibitCommentItemGroupedViewVoiceBinding.downloading;
                Intrinsics.checkNotNull(view4);
                if (!(view4.getVisibility() == 0)) {
                    view4 = null;
                }
                Integer downloadingRight = view4 != null ? view4.getRight() : 0;
                View view5 = exhibitCommentItemGroupedViewVoiceBinding.playFailedTip;
                Intrinsics.checkNotNull(view5);
                if (!(view5.getVisibility() == 0)) {
                    view5 = null;
                }
                Integer failedTipRight = view5 != null ? view5.getRight() : 0;
                View view6 = exhibitCommentItemGroupedViewVoiceBinding.duration;
                Intrinsics.checkNotNull(view6);
                if (!(view6.getVisibility() == 0)) {
                    view6 = null;
                }
                // Largest right edge of the five, e.g. max(0, 120, 0, 0, 180) = 180; the list
                // always has five entries, so maxOrNull returns a value.
                Integer num2 = (Integer) kotlin.collections.CollectionsKt.maxOrNull((Iterable) CollectionsKt.listOf(new Integer[]{statusRight,
                        playRight, downloadingRight, failedTipRight, view6 != null ? view6.getRight() : 0}));
                // Width from the view's left edge to that right edge, e.g. right 180 and left 40
                // give 140.
                int contentWidth = (num2 != null ? num2.intValue() : 0) - view.getLeft();
                // One extra dp is added and negative results are clamped to 0, so a view lying
                // right of every visible child gets width 0.
                int b = DimensUtils.dpToPx(1) + contentWidth;
                int i = 0;
                if (b >= 0) {
                    i = b;
                }
                // Existing params only get their width changed; a view without params gets new
                // LinearLayout params with that width and a 35 dp height.
                if (view.getLayoutParams() != null) {
                    view.getLayoutParams().width = i;
                } else {
                    view.setLayoutParams(new LinearLayout.LayoutParams(i, DimensUtils.dpToPx(35)));
                }
                // Changing a params field alone starts no layout pass, so the new width needs this
                // request.
                view.requestLayout();
                return;
            }
            case 3:
                LiveWebAppFragment$liveCommerceGoodsListWebAppCaller$1.invokeCallback((LiveWebAppFragment) obj, (String) obj2);
                return;
            case 4: {
                // target is an optional list of Rect obstacles and argument is the view to shift;
                // a null list does nothing.
                List list = (List) obj;
                View targetView = (View) obj2;
                if (list != null) {
                    // Margins are read from the view's layout params afresh for each rect; params
                    // that are not MarginLayoutParams count as zero margins.
                    for (Rect rect2 : (List<Rect>) list) {
                        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                        ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                                ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                        if (rect2.right > (params != null ? params.leftMargin : 0)) {
                            int bottom = rect2.bottom;
                            ViewGroup.LayoutParams layoutParams2 = targetView.getLayoutParams();
                            ViewGroup.MarginLayoutParams params2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams
                                    ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                            // The rect's vertical span is clipped to topMargin..topMargin +
                            // height, e.g. topMargin 10, height 50 and rect 0..100 give 10..60.
                            int viewBottom = targetView.getHeight() + (params2 != null ? params2.topMargin : 0);
                            if (bottom > viewBottom) {
                                bottom = viewBottom;
                            }
                            int top = rect2.top;
                            ViewGroup.LayoutParams layoutParams3 = targetView.getLayoutParams();
                            ViewGroup.MarginLayoutParams params3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams
                                    ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
                            int topMargin = params3 != null ? params3.topMargin : 0;
                            if (top < topMargin) {
                                top = topMargin;
                            }
                            if (bottom > top) {
                                ViewGroup.LayoutParams layoutParams4 = targetView.getLayoutParams();
                                ViewGroup.MarginLayoutParams params4 = layoutParams4 instanceof ViewGroup.MarginLayoutParams
                                        ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
                                // Only a rect that starts at or left of the margin pushes the
                                // view; the new margin is old margin plus rect.right, e.g. 16 + 80
                                // = 96.
                                if (rect2.left <= (params4 != null ? params4.leftMargin : 0)) {
                                    ViewGroup.LayoutParams layoutParams5 = targetView.getLayoutParams();
                                    ViewGroup.MarginLayoutParams params5 = layoutParams5 instanceof ViewGroup.MarginLayoutParams
                                            ? (ViewGroup.MarginLayoutParams) layoutParams5 : null;
                                    AvatarLoader.setLeftMargin((params5 != null ? params5.leftMargin : 0) + rect2.right, targetView);
                                }
                            }
                        }
                    }
                }
                return;
            }
            default:
                // Reached for any kind other than 0 to 4: target must be a Runnable and argument a
                // CountDownLatch.
                CountDownLatch countDownLatch = (CountDownLatch) obj2;
                Threads.a((Runnable) obj, countDownLatch);
                return;
        }
    }
}
