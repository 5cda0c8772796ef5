package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** How a card's shadow is drawn: its shape, elevation and colour (CardStyle). */
interface ShadowStyle {
    val shape: Shape
    val elevation: Float
    val color: Color
}
