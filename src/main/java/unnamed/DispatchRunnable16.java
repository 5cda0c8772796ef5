/*
 * A single Runnable that dispatches on kind to one of five unrelated deferred actions on its
 * target. The actions are two camera-audio stream callbacks, a work-manager delay handler
 * callback, a layout pass for interactive question items and a report-screen animation. Kinds 0
 * and 1, and any kind other than 0 to 3, forward straight to a static helper of the target's
 * class; kinds 2 and 3 carry their own logic. Because target is an Object cast per branch, the
 * kind given to the constructor must match the target type, or run throws ClassCastException.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.vallenix.android.livecast.activity.LiveReportActivity;
import com.vallenix.android.zebraenglish.util.ui.ViewSizeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import zcc.basesubject.AppStrategy;

import dormera.interactStory.InteractQuestionContainer;
import dormera.interactStory.MathTextQuestionItemView;

public final class DispatchRunnable16 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable16(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (kind) {
            case 0:
                BufferedAudioStream.f((BufferedAudioStream) target);
                return;

            case 1:
                DelayMetCommandHandler.a((DelayMetCommandHandler) target);
                return;

            case 2:
                {
                    // Lays out the container's items: sizes each one to a common width and height,
                    // adds a correct-answer icon view to every text item, then fits one shared
                    // text size across all text items.
                    int classState = InteractQuestionContainer.CLASS_STATE;
                    InteractQuestionContainer container = (InteractQuestionContainer) target;
                    Intrinsics.checkNotNullParameter(container, "this$0");
                    // Width available to each item, bounded by the widest item and a minimum width
                    int size = container.getItemViewList().size();
                    int itemWidth;
                    // Splits the container width into size equal slots with size+1 gaps of 27dp;
                    // e.g. width 1000px, 3 items and a gap of 54px gives (1000 - 54*4)/3 = 261px.
                    if (size > 0) {
                        itemWidth = (container.getWidth() - DensityUtils.dpToPx(27) * (size + 1)) / size;
                    } else {
                        itemWidth = (int) (DensityUtils.dpToPx(67) * UiScale.factor);
                    }
                    Iterator iterator = ((Iterable) container.getItemViewList()).iterator();
                    // An empty item list makes this throw NoSuchElementException, so the pass
                    // requires at least one item view.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int maxWidth = ((InteractItemView) iterator.next()).getView().getWidth();
                    while (iterator.hasNext()) {
                        int nextWidth = ((InteractItemView) iterator.next()).getView().getWidth();
                        if (maxWidth < nextWidth) {
                            maxWidth = nextWidth;
                        }
                    }
                    float minWidthPx = DensityUtils.dpToPx(67);
                    float scale = UiScale.factor;
                    int minWidth = (int) (minWidthPx * scale);
                    // The widest item width is raised to at least 67dp times the UI scale factor.
                    if (maxWidth < minWidth) {
                        maxWidth = minWidth;
                    }
                    // The final width is the smaller of the slot width and that widest width, e.g.
                    // slot 261 and widest 200 gives 200, while widest 300 keeps 261.
                    if (maxWidth <= itemWidth) {
                        itemWidth = maxWidth;
                    }
                    int itemHeight = (int) (DensityUtils.dpToPx(80) * scale);
                    ArrayList list = new ArrayList<>();
                    // Text is measured with a copy of the first item's paint when that item is a
                    // text item with a paint, so fitting matches the items' font; otherwise a
                    // fresh TextView's default paint is used.
                    Object firstItem = kotlin.collections.CollectionsKt.firstOrNull(container.getItemViewList());
                    MathTextQuestionItemView firstView;
                    if (firstItem instanceof MathTextQuestionItemView) {
                        firstView = (MathTextQuestionItemView) firstItem;
                    } else {
                        firstView = null;
                    }
                    TextView textView;
                    TextPaint paint;
                    TextPaint measurePaint;
                    if (firstView != null && (textView = firstView.getTextView()) != null && (paint = textView.getPaint()) != null) {
                        measurePaint = new TextPaint(paint);
                    } else {
                        measurePaint = new TextView(ApplicationHolder.context).getPaint();
                        Intrinsics.checkNotNullExpressionValue(measurePaint, "getPaint(...)");
                    }
                    for (InteractItemView item : container.getItemViewList()) {
                        MathTextQuestionItemView textItemView;
                        if (item instanceof MathTextQuestionItemView) {
                            textItemView = (MathTextQuestionItemView) item;
                        } else {
                            textItemView = null;
                        }
                        if (textItemView != null) {
                            TextView itemTextView = textItemView.getTextView();
                            if (itemTextView != null) {
                                // Each fit entry gets up to 2 lines, the item width minus the
                                // padding on both sides, the item height and the item's current
                                // text.
                                list.add(new TextFitter.FitItem(2, itemWidth - MathTextQuestionItemView.CONTENT_PADDING * 2, itemHeight,
                                        itemTextView.getText().toString()));
                            }
                        }
                        // Every item is resized here, whether or not it is a text item.
                        ViewSizeUtils.setSize(itemWidth, itemHeight, item.getView());
                        MathTextQuestionItemView iconHost;
                        if (item instanceof MathTextQuestionItemView) {
                            iconHost = (MathTextQuestionItemView) item;
                        } else {
                            iconHost = null;
                        }
                        if (iconHost != null) {
                            ImageView iconView = new ImageView(iconHost.getContext());
                            AppStrategy.Api api = AppStrategy.Api.INSTANCE;
                            api.getLanguageStrategy().getClass();
                            api.getLanguageStrategy().getClass();
                            iconView.setImageResource(InteractDrawable.interact_correct);
                            float offsetDp = 8;
                            iconView.setTranslationX(DensityUtils.dpToPx(offsetDp) + MathTextQuestionItemView.CONTENT_PADDING);
                            iconView.setTranslationY(-(float) DensityUtils.dpToPx(offsetDp));
                            iconView.setElevation(DensityUtils.dpToPx(10));
                            iconView.setVisibility(8);
                            // The item keeps a reference to the icon as well as holding it as a
                            // child.
                            iconHost.correctIcon = iconView;
                            float iconSizeDp;
                            float iconScale;
                            // The icon is 21dp square scaled by the UI factor, shifted sideways by
                            // 8dp plus content padding and upward by 8dp.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (DensityUtils.dpToPx(iconSizeDp = 21)
                                    * (iconScale = UiScale.factor)), (int) (DensityUtils.dpToPx(iconSizeDp) * iconScale));
                            params.gravity = 53;
                            iconHost.addView(iconHost.correctIcon, params);
                        }
                    }
                    // Asks TextFitter for one size that suits every entry, passing 28dp, 1dp,
                    // 10dp, the 2-line limit and the measuring paint; a null result leaves all
                    // text sizes unchanged.
                    Integer fittedSize = TextFitter.fitTextSize(TextFitter.INSTANCE, list, DensityUtils.dpToPx(28), DensityUtils.dpToPx(1), DensityUtils.dpToPx(10), 2, measurePaint, 64);
                    if (fittedSize != null) {
                        int textSize = fittedSize;
                        for (InteractItemView item : container.getItemViewList()) {
                            MathTextQuestionItemView textItemView;
                            if (item instanceof MathTextQuestionItemView) {
                                textItemView = (MathTextQuestionItemView) item;
                            } else {
                                textItemView = null;
                            }
                            if (textItemView != null) {
                                TextView itemTextView = textItemView.getTextView();
                                if (itemTextView != null) {
                                    // Applies the fitted size and allows wrapping onto at most 2
                                    // lines, matching the limit used for fitting.
                                    itemTextView.setTextSize(0, textSize);
                                    itemTextView.setSingleLine(false);
                                    itemTextView.setMaxLines(2);
                                }
                            }
                        }
                    }
                    return;
                }

            case 3:
                {
                    int classState = LiveReportActivity.CLASS_STATE;
                    LiveReportActivity activity = (LiveReportActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Skipped once the activity is destroyed, since the lazy views and the sound
                    // player belong to it.
                    if (!activity.isDestroyed()) {
                        // Move the container onto the text view's position, then animate the hint
                        int[] textLocation = new int[2];
                        int[] containerLocation = new int[2];
                        ((TextView) ((Lazy) activity.scoreTextView).getValue()).getLocationInWindow(textLocation);
                        Object containerLazy = activity.animationContainer;
                        ((FrameLayout) ((Lazy) containerLazy).getValue()).getLocationInWindow(containerLocation);
                        // The offset from the container to the score text in window coordinates,
                        // e.g. text at (300, 500) and container at (100, 450) gives dx 200 and dy
                        // 50.
                        float dx = textLocation[0] - containerLocation[0];
                        float dy = textLocation[1] - containerLocation[1];
                        AnimUtils.translateTo((FrameLayout) ((Lazy) containerLazy).getValue(), dx, dy, false);
                        SoundPlayer player = activity.soundPlayer;
                        if (player != null) {
                            // Sound plays only when a player exists; the tip text animation runs
                            // either way, with ReportAnimListener receiving its callbacks.
                            SoundPlayer.Defaults.play(player, 3, activity.getPlaySource(), false, false, 0, 28);
                        }
                        AnimUtils.animateIn((TextView) ((Lazy) activity.tipTextView).getValue(), 3, new ReportAnimListener(activity));
                    }
                    return;
                }

            default:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) target);
                return;
        }
    }
}
