/*
 * A Runnable whose type picks one of six UI actions on target. 0 restyles a capsule notice
 * dialog's background. 1 resizes and reveals parts of a handbook detail fragment. 2 calls
 * RollCallSpeakingPresenter.runPending. 3 reports a cancelled WeChat share. 4 redraws a writing
 * question's surface. Any other value removes the loading view from an activity. A non-null target
 * of another class makes that case's cast throw ClassCastException.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;
import com.vallenix.android.zebraenglish.util.ui.ViewUtils;
import com.vallenix.android.zebraenglish.view.CapsuleNoticeDialogHelper;
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingPresenter;
import com.zebra.android.common.util.AppContext;
import com.zebra.android.ui.loading.ZLoadingView;
import com.zebra.service.share.WeChatShareLaunchResult;

import java.util.ArrayList;
import java.util.List;

import zquestiondeprecated.eng.writing.Line;
import zquestiondeprecated.eng.writing.LineWrapper;
import zquestiondeprecated.eng.writing.PointWrapper;
import zquestiondeprecated.eng.writing.Script;
import zquestiondeprecated.eng.writing.WritingQuestionView;

public final class ViewActionRunnable2 implements Runnable {
    /**
     * Selects the case in run; every value other than 0 to 4 takes the default branch.
     */
    public final int type;
    /**
     * The object the chosen case acts on, cast to that case's class.
     */
    public final Object target;

    public ViewActionRunnable2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        switch (type) {
            case 0: {
                String tag = CapsuleNoticeDialogHelper.TAG;
                CapsuleNoticeDialogHelper helper = (CapsuleNoticeDialogHelper) target;
                // Fails fast if target is null, as cases 1, 4 and the default branch also do.
                Intrinsics.checkNotNullParameter(helper, "this$0");
                helper.getContentView().setBackgroundResource(CommonDrawables.bg_040);
                return;
            }
            case 1: {
                PediaHandbookDetailFragment fragment = (PediaHandbookDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The audio button layout is looked up three times and each lookup is null-checked
                // separately, so a missing layout skips all three adjustments.
                ViewGroup audioButton = fragment.getAudioButtonLayout();
                if (audioButton != null) {
                    // Uses 121 dp on large screens and 100 dp otherwise, passed through
                    // DensityUtils.dpToPx before sizing.
                    ViewUtils.setSize(DensityUtils.dpToPx(AppContext.isLargeScreen() ? 121 : 100), audioButton);
                }
                View audioButtonView = fragment.getAudioButtonLayout();
                if (audioButtonView != null) {
                    audioButtonView.setBackgroundResource(PediaDrawables.bg_pedia_max_audio_btn);
                }
                ViewGroup audioButtonGroup = fragment.getAudioButtonLayout();
                if (audioButtonGroup != null) {
                    ViewUtils.setMargin(DensityUtils.dpToPx(10), audioButtonGroup);
                }
                // Reading the Lazy initializes the content layout on first access.
                ViewGroup content = (ViewGroup) ((Lazy) fragment.contentLayoutLazy).getValue();
                if (content != null) {
                    ViewUtils.setMargin(DensityUtils.dpToPx(18), content);
                }
                View title = (TextView) ((Lazy) fragment.titleTextLazy).getValue();
                if (title != null) {
                    // 0 is View.VISIBLE.
                    title.setVisibility(0);
                }
                return;
            }
            case 2:
                RollCallSpeakingPresenter.runPending((RollCallSpeakingPresenter) target);
                return;
            case 3: {
                // Delivers CANCELED to the session through WeChatShareHelper.
                WeChatShareLaunchResult result = WeChatShareLaunchResult.CANCELED;
                WeChatShareHelper.deliverResult((WeChatShareSession) target, result);
                return;
            }
            case 4: {
                int initMarker = WritingQuestionView.INIT_MARKER;
                WritingQuestionView view = (WritingQuestionView) target;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // Nothing is drawn if the surface is gone or no canvas is obtained, and then no
                // unlock is attempted.
                Surface surface = view.surface;
                Canvas canvas;
                if (surface != null) {
                    canvas = surface.lockCanvas(null);
                } else {
                    canvas = null;
                }
                if (canvas != null) {
                    // -1 is opaque white (0xFFFFFFFF), which clears the previous frame.
                    canvas.drawColor(-1);
                    Bitmap background = view.backgroundBitmap;
                    Paint paint = view.paint;
                    // The background is stretched over the whole view; a recycled bitmap is
                    // skipped rather than drawn.
                    if (background != null && !background.isRecycled()) {
                        canvas.drawBitmap(background, new Rect(0, 0, background.getWidth(), background.getHeight()),
                                new Rect(0, 0, view.getWidth(), view.getHeight()), paint);
                    }
                    boolean scaled = view.bitmapScaled;
                    boolean wide = view.wideMode;
                    // bitmapScaled makes sure foregroundBitmap is replaced by a scaled copy only
                    // once, so repeated redraws do not compound the scale.
                    if (!scaled) {
                        Bitmap source = view.foregroundBitmap;
                        if (source != null) {
                            // scale the bitmap once to the view width against the design width
                            float viewWidth;
                            float designWidth;
                            if (wide) {
                                viewWidth = view.getWidth();
                                designWidth = 1620.0F;
                            } else {
                                viewWidth = view.getWidth();
                                designWidth = 690.0F;
                            }
                            // For example, a 1380 px wide view in narrow mode gives 1380 / 690 =
                            // 2.0, turning a 600×400 bitmap into 1200×800. Wide mode divides by
                            // 1620 instead. The scale is kept for building the strokes below.
                            view.scale = viewWidth / designWidth;
                            view.foregroundBitmap = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * view.scale),
                                    Math.round(source.getHeight() * view.scale), true);
                            view.bitmapScaled = true;
                        }
                    }
                    Bitmap foreground = view.foregroundBitmap;
                    if (foreground != null) {
                        int srcRight = foreground.getWidth();
                        int srcBottom = foreground.getHeight();
                        int dstRight = view.getWidth();
                        int dstBottom = view.getHeight();
                        int srcLeft;
                        int dstLeft;
                        int srcTop = 0;
                        // A bitmap wider than the view has its centre cropped: 1200 px in a 1000
                        // px view gives source 100..1100 and offsetX −100. Otherwise the bitmap is
                        // centred: 800 px gives destination 100..900 and offsetX 100.
                        if (foreground.getWidth() > view.getWidth()) {
                            srcLeft = (foreground.getWidth() - view.getWidth()) / 2;
                            srcRight = view.getWidth() + srcLeft;
                            view.offsetX = -(float) srcLeft;
                            dstLeft = 0;
                        } else {
                            dstLeft = (view.getWidth() - foreground.getWidth()) / 2;
                            dstRight = foreground.getWidth() + dstLeft;
                            view.offsetX = dstLeft;
                            srcLeft = 0;
                        }
                        int dstTop;
                        // The bitmap is bottom-aligned. A taller one loses its top rows; a shorter
                        // one is pushed down, so 800 px in a 1000 px view draws at 200..1000.
                        if (foreground.getHeight() > view.getHeight()) {
                            srcTop = foreground.getHeight() - view.getHeight();
                            dstTop = 0;
                        } else {
                            dstTop = view.getHeight() - foreground.getHeight();
                        }
                        // build the strokes once the canvas height is known
                        if (view.canvasHeight == 0.0F) {
                            view.canvasHeight = view.getHeight();
                            ArrayList<WritingQuestionView.Stroke> strokes = view.strokes;
                            // Cleared so that no strokes from before are kept alongside the new
                            // ones.
                            strokes.clear();
                            Script script = view.script;
                            if (script != null) {
                                List<LineWrapper> newLines = script.getNew_lines();
                                if (newLines != null) {
                                    // Each LineWrapper becomes one stroke made of its start,
                                    // middle and end points, concatenated in that order. Null
                                    // lists are skipped, and a wrapper without a line still adds
                                    // an empty stroke.
                                    for (LineWrapper wrapper : newLines) {
                                        ArrayList<PointWrapper> points = new ArrayList<>();
                                        Line line = wrapper.getLine();
                                        List<PointWrapper> startPoints;
                                        if (line != null) {
                                            startPoints = line.getStart_points();
                                        } else {
                                            startPoints = null;
                                        }
                                        if (startPoints != null) {
                                            points.addAll(startPoints);
                                        }
                                        Line line1 = wrapper.getLine();
                                        List<PointWrapper> middlePoints;
                                        if (line1 != null) {
                                            middlePoints = line1.getMiddle_points();
                                        } else {
                                            middlePoints = null;
                                        }
                                        if (middlePoints != null) {
                                            points.addAll(middlePoints);
                                        }
                                        Line line2 = wrapper.getLine();
                                        List<PointWrapper> endPoints;
                                        if (line2 != null) {
                                            endPoints = line2.getEnd_points();
                                        } else {
                                            endPoints = null;
                                        }
                                        if (endPoints != null) {
                                            points.addAll(endPoints);
                                        }
                                        WritingQuestionView.Stroke stroke = new WritingQuestionView.Stroke();
                                        stroke.init(points, view.scale, view.offsetX, view.canvasHeight);
                                        strokes.add(stroke);
                                    }
                                }
                            }
                        }
                        // A recycled foreground is not drawn, but the strokes above are still
                        // built.
                        if (!foreground.isRecycled()) {
                            canvas.drawBitmap(foreground, new Rect(srcLeft, srcTop, srcRight, srcBottom),
                                    new Rect(dstLeft, dstTop, dstRight, dstBottom), paint);
                        }
                    }
                    // Stroke width scales with view width: a 1000 px view gives about 35.1 px in
                    // wide mode and about 81.2 px otherwise.
                    if (wide) {
                        paint.setStrokeWidth(view.getWidth() * 0.03510055F);
                    } else {
                        paint.setStrokeWidth(view.getWidth() * 0.08115942F);
                    }
                    // The path is drawn last, over both bitmaps, with the same paint whose stroke
                    // width was just set.
                    canvas.drawPath(view.path, paint);
                    // surface is read again, and the canvas is posted only if it is still
                    // non-null.
                    Surface postSurface = view.surface;
                    if (postSurface != null) {
                        postSurface.unlockCanvasAndPost(canvas);
                    }
                }
                return;
            }
            default: {
                Activity activity = (Activity) target;
                Intrinsics.checkNotNullParameter(activity, "$this_hideZLoadingView");
                // A missing view makes this a no-op; otherwise the view is detached from its
                // parent when that parent is a ViewGroup.
                View loadingView = (ZLoadingView) activity.findViewById(LoadingIds.z_loading_view);
                if (loadingView != null) {
                    ViewGroup group = null;
                    ViewParent parent = loadingView.getParent();
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    }
                    if (group != null) {
                        group.removeView(loadingView);
                    }
                }
                return;
            }
        }
    }
}
