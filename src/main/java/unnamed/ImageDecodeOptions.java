/*
 * Fixed decode settings for coil: the only constructor enables inexact sizing, RGB_565 and
 * animated decoding, sets parallelism to 4 and EXIF handling to RESPECT_PERFORMANCE, and every
 * field is final.
 */
package unnamed;

import coil.decode.ExifOrientationPolicy;

import org.jetbrains.annotations.NotNull;

public final class ImageDecodeOptions {
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean allowAnimatedDecode;
    public final int maxParallelism;
    @NotNull
    public final ExifOrientationPolicy exifOrientationPolicy;

    public ImageDecodeOptions() {
        ExifOrientationPolicy exifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE;
        this.allowRgb565 = true;
        this.allowInexactSize = true;
        this.allowAnimatedDecode = true;
        this.maxParallelism = 4;
        this.exifOrientationPolicy = exifOrientationPolicy;
    }
}
