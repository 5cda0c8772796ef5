/*
 * Puts a loaded Bitmap into an ImageView and resumes a waiting coroutine through its
 * CancellableContinuationImpl. Callback e sets the bitmap before resuming, h resumes without
 * setting anything, and b ignores its drawable, so the coroutine continues after either e or h.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.Nullable;

public final class BitmapTarget extends fl1<Bitmap> {
    public final ImageView imageView;
    public final CancellableContinuationImpl continuation;

    public BitmapTarget(ImageView imageView, CancellableContinuationImpl cancellableContinuationImpl) {
        this.imageView = imageView;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void b(@Nullable Drawable drawable) {
    }

    @Override
    public final void e(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null argument throws here, before the view is touched or the continuation resumed.
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        this.imageView.setImageBitmap(bitmap);
        ContinuationUtils.resume(this.continuation, Unit.INSTANCE);
    }

    @Override
    public final void h(@Nullable Drawable drawable) {
        // resume the waiting coroutine even though no bitmap was set
        ContinuationUtils.resume(this.continuation, Unit.INSTANCE);
    }
}
