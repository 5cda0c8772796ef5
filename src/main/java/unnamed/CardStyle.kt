/*
 * Supplies fixed shadow settings: a 20 dp rounded shape, an 8 dp elevation kept as a plain Float,
 * and black at 15% alpha.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CardStyle : ShadowStyle {
    override val shape: RoundedCornerShape = RoundedCornerShape(20.0.dp)
    override val elevation: Float = 8.dp.value
    override val color: Color = Color.Black.copy(alpha = 0.15f)
}
