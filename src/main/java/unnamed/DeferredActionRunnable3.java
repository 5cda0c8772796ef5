/*
 * Runs one of six deferred actions picked by kind, casting the two stored objects (on and watcher)
 * to the types that case needs, so a kind that doesn't match its objects fails only at run time
 * with a ClassCastException. Cases 0 and 4 and the default change views directly: case 0 fits an
 * image view's width to an image file's aspect ratio, case 4 reloads a lyric view from a song's
 * text segments, and the default places a hand image a fixed offset below a container's top edge.
 * Cases 1 to 3 only forward the two objects to static helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment;
import com.vallenix.android.zebraenglish.musicplayer2.data.FMSong;
import com.vallenix.android.zebraenglish.musicplayer2.data.TextSegment;
import com.vallenix.android.zebraenglish.musicplayer2.ui.LyricView;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import galrinia.eng.SentencesOrderFragment;

public final class DeferredActionRunnable3 implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 4 takes the default branch.
     */
    public final int kind;
    public final Object on;
    public final Object watcher;

    /**
     * The first argument becomes on and the second watcher. For example, kind 0 needs the image
     * File first and the fragment second.
     */
    public DeferredActionRunnable3(Object obj, Object obj2, int i) {
        this.kind = i;
        this.on = obj;
        this.watcher = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.watcher;
        Object obj2 = this.on;
        switch (this.kind) {
            case 0:
                File file = (File) obj2;
                BaseReadPagerFragment baseReadPagerFragment = (BaseReadPagerFragment) obj;
                // These Kotlin null checks throw before any work is done if either captured object
                // is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$imageFile");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseReadPagerFragment, "this$0");
                String absolutePath = file.getAbsolutePath();
                // Decode only the bounds to read the image size
                int[] imageWidthAndHeight = new int[2];
                // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills
                // outWidth and outHeight, so the image is never loaded into memory. If the file
                // can't be decoded, the sizes are not positive.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(absolutePath, options);
                imageWidthAndHeight[0] = options.outWidth;
                imageWidthAndHeight[1] = options.outHeight;
                int i = imageWidthAndHeight[0];
                // Resizing is skipped when either dimension is not positive, which also rules out
                // dividing by a zero height.
                if (i > 0 && imageWidthAndHeight[1] > 0) {
                    // The width is the view's current height times the image's width-to-height
                    // ratio, computed in float so the ratio isn't truncated. An 800x600 image in a
                    // view 300 px high gets 300 * 1.333 = 400 px. If the view hasn't been laid out
                    // yet, its height is 0 and the width becomes 0.
                    baseReadPagerFragment.getImageView().getLayoutParams().width = (int) (baseReadPagerFragment.getImageView().getHeight() * ((float) i / imageWidthAndHeight[1]));
                    // The changed width only takes effect after this layout request.
                    baseReadPagerFragment.getImageView().requestLayout();
                    return;
                }
                return;
            case 1:
                DualSurfaceProcessor.i((DualSurfaceProcessor) obj2, (SurfaceOutput) obj);
                return;
            case 2:
                ImageAnalysis.b((SafeCloseImageReaderProxy) obj2, (SafeCloseImageReaderProxy) obj);
                return;
            case 3:
                LiveWebAppFragment.loadUrl((LiveWebAppFragment) obj2, (String) obj);
                return;
            case 4:
                LyricView lyricView = (LyricView) obj2;
                FMSong fMSong = (FMSong) obj;
                int i2 = LyricView.SCROLL_DURATION;
                ValueAnimator valueAnimator = lyricView.scrollAnimator;
                // A running scroll animation is ended first so it can't keep moving the view while
                // the segment list is rebuilt.
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    lyricView.scrollAnimator.end();
                }
                // Any fling in progress is stopped so the scroll position doesn't keep changing
                // after the content is swapped.
                lyricView.scroller.forceFinished(true);
                List<TextSegment> list = lyricView.segments;
                ((ArrayList) list).clear();
                lyricView.lineLayouts.clear();
                // -1 means no line is current until playback selects one.
                lyricView.currentLine = -1;
                List<TextSegment> segments = fMSong.getTextSegments();
                // A null or empty segment list leaves the view empty, but it is still remeasured
                // and redrawn.
                if (segments != null && !segments.isEmpty()) {
                    ((ArrayList) list).addAll(segments);
                }
                // The line layouts have to be rebuilt from the new segments before invalidate
                // redraws with them.
                lyricView.measureLines();
                lyricView.invalidate();
                return;
            default:
                PropertyReference<Object>[] properties = SentencesOrderFragment.delegatedProperties;
                SentencesOrderFragment sentencesOrderFragment = (SentencesOrderFragment) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentencesOrderFragment, "this$0");
                // Returns without touching the binding while the fragment is detached or not
                // added.
                if (sentencesOrderFragment.isDetached() || !sentencesOrderFragment.isAdded()) {
                    return;
                }
                View imageView = sentencesOrderFragment.getBinding4().imageHand;
                ViewGroup.LayoutParams layoutParams = sentencesOrderFragment.getBinding4().imageHand.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                if (layoutParams != null) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    if (marginLayoutParams != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) obj;
                        // The new top margin is the container's top plus 16 dp converted to
                        // pixels.
                        marginLayoutParams.topMargin = constraintLayout.getTop() + DensityUtils.dpToPx(16);
                    }
                } else {
                    layoutParams = null;
                }
                // Setting the layout params again makes the changed margin take effect.
                imageView.setLayoutParams(layoutParams);
                return;
        }
    }
}
