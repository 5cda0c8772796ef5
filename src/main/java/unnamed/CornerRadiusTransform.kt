/*
 * A Coil transformation that rounds corners, converting the dp radius to pixels once and
 * delegating to RoundedCornersTransformation.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

/** Rounds a picture's corners by [radiusDp] (dp) when it is loaded. */
class CornerRadiusTransform(private val radiusDp: Float) : Transformation {
    /**
     * Uses the system density, fixed at construction: 8 dp at density 2.75 gives 22 px.
     */
    private val rounded = RoundedCornersTransformation(radiusDp * Resources.getSystem().displayMetrics.density)

    override val cacheKey: String
        get() = "CornerRadiusTransform-$radiusDp"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = rounded.transform(input, size)
}
