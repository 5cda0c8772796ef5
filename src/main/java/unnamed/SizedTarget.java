/*
 * Abstract image-load target whose size is fixed at construction: when a request asks for the
 * size, it reports the stored width and height at once, or throws if they fail the check.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.SingleRequest;

@Deprecated
public abstract class SizedTarget<Z> extends p20<Z> {
    public final int height;
    public final int width;

    public SizedTarget() {
        // Defaults both sides to Integer.MIN_VALUE, the value Glide uses for Target.SIZE_ORIGINAL.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void c(@NonNull SingleRequest singleRequest) {
    }

    @Override
    public final void f(@NonNull SingleRequest singleRequest) {
        int i = this.width;
        int i2 = this.height;
        if (fy8.l(i, i2)) {
            singleRequest.onSizeReady(i, i2);
            return;
        }
        // For example, width 0 and height 100 land here, and the message names both values.
        throw new IllegalArgumentException(StringConcat.join(i, i2, "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", " and height: ", ", either provide dimensions in the constructor or call override()"));
    }

    public SizedTarget(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
