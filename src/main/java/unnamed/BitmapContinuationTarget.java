/*
 * Connects an image-load callback target to a suspended coroutine. A ready Bitmap resumes the
 * continuation with that bitmap. A failure logs the error drawable under the image-loader tag and
 * resumes with null, so the waiting caller gets null rather than an exception. Clearing a load
 * does nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.vallenix.android.zebraenglish.util.image.ImageLoaderTag;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.Nullable;

public final class BitmapContinuationTarget extends ImageTarget<Bitmap> {

    public final CancellableContinuationImpl continuation;

    public BitmapContinuationTarget(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        LogTag logTag = ImageLoaderTag.ImageLoaderInternal;
        Intrinsics.checkNotNullParameter(logTag, "commonTag");
        Logger2.LogChannel logChannel = Logger2.channel;
        logChannel.setTag(logTag.getTag());
        logChannel.error(String.valueOf(drawable));
        // Resuming with null lets the suspended caller carry on after a failed load instead of
        // waiting forever.
        ContinuationUtils.resume(this.continuation, null);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        ContinuationUtils.resume(this.continuation, bitmap);
    }
}
