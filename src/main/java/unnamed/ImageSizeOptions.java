/*
 * Immutable holder for a Coil size resolver, scale and precision, each of which may be null, with
 * equality and hashing over exactly those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import coil.size.Precision;
import coil.size.Scale;

import org.jetbrains.annotations.Nullable;

public final class ImageSizeOptions {
    /**
     * Compared with areEqual, so null matches only null; a null resolver adds 0 to the hash.
     */
    @Nullable
    public final ImageSizeProvider sizeResolver;
    /**
     * Scale and precision are enum constants, so equals compares them by identity.
     */
    @Nullable
    public final Scale scale;
    @Nullable
    public final Precision precision;

    public ImageSizeOptions(@Nullable ImageSizeProvider sizeResolver0, @Nullable Scale scale0, @Nullable Precision precision0) {
        super();
        this.sizeResolver = sizeResolver0;
        this.scale = scale0;
        this.precision = precision0;
    }

    @Override
    public final boolean equals(@Nullable Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof ImageSizeOptions)) {
            return false;
        }
        // The null-to-null comparisons in this method always pass, so the result is decided only
        // by sizeResolver, scale and precision.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(null, null)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.sizeResolver, ((ImageSizeOptions)object0).sizeResolver)) {
            return false;
        }
        if(this.scale != ((ImageSizeOptions)object0).scale) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(null, null)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(null, null)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(null, null)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(null, null)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(null, null)) {
            return false;
        }
        if(this.precision != ((ImageSizeOptions)object0).precision) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(null, null)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        ImageSizeProvider sizeResolver = this.sizeResolver;
        // Each null field contributes 0, so an instance with all three fields null hashes to 0.
        int i = (sizeResolver != null ? sizeResolver.hashCode() : 0) * 31;
        Scale scale = this.scale;
        // 887503681 is 31 to the sixth power; the hash is ((a*31 + b)*887503681 + c)*887503681 for
        // field hashes a, b and c, with ordinary int wraparound on overflow.
        int i1 = (i + (scale != null ? scale.hashCode() : 0)) * 887503681;
        Precision precision = this.precision;
        return (i1 + (precision != null ? precision.hashCode() : 0)) * 887503681;
    }
}
