/*
 * Receives the outcome of loading one bitmap for a ReplaceImageLottieView entry and records it in
 * that view's loadedBitmaps map under the entry's key. Success stores the bitmap and then resumes
 * the waiting coroutine. Failure only resumes it, so the key stays absent. Clearing removes the
 * key without resuming anything.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.vallenix.android.zebraenglish.ui.replacablelottie.ReplaceImageLottieView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.Nullable;

public final class LottieImageTarget extends LoadTarget<Bitmap> {
    public final ReplaceImageLottieView view;
    /**
     * Only the key is used here, as the map key for the loaded bitmap.
     */
    public final Map.Entry<String, ReplaceImageItem> entry;
    /**
     * Resumed with Unit on both success and failure, so a suspended loader continues either way;
     * onLoadCleared never resumes it.
     */
    public final CancellableContinuationImpl continuation;

    public LottieImageTarget(ReplaceImageLottieView lottieView, Map.Entry entry, CancellableContinuationImpl cancellableContinuationImpl) {
        this.view = lottieView;
        this.entry = entry;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        int i = ReplaceImageLottieView.STABLE;
        ReplaceImageLottieView lottieView = this.view;
        lottieView.getClass();
        ReplaceImageLottieView.log("onLoadCleared called");
        lottieView.loadedBitmaps.remove(this.entry.getKey());
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        ContinuationUtils.resume(this.continuation, Unit.INSTANCE);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        ReplaceImageLottieView lottieView = this.view;
        ConcurrentHashMap concurrentHashMap = lottieView.loadedBitmaps;
        Map.Entry<String, ReplaceImageItem> entry = this.entry;
        // The bitmap is stored before the resume, so code that continues after the resume already
        // finds it in the map.
        concurrentHashMap.put(entry.getKey(), bitmap);
        ReplaceImageLottieView.log(entry.getKey() + " success, dimen " + bitmap.getWidth() + " " + bitmap.getHeight() + " ");
        ContinuationUtils.resume(this.continuation, Unit.INSTANCE);
    }
}
