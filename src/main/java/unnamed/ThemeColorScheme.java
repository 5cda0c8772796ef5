/*
 * Supplies fixed light and dark ButtonColors for a Compose ColorScheme. Both are built once in the
 * constructor from white, transparent and the theme palette's primary and primaryVariant, and the
 * getters return those same instances every time.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ThemeColorScheme implements ColorScheme {
    @NotNull
    public final ButtonColors lightScheme;
    @NotNull
    public final ButtonColors darkScheme;

    public ThemeColorScheme() {
        // The light set combines plain white and transparent colors with primary and
        // primaryVariant brushes. Each argument's role follows the ButtonColors parameter order.
        this.lightScheme = new ButtonColors(Color.Companion.getWhite_0d7_KjU(), new SolidColor(ThemeColors.palette.primary, null),
                Color.Companion.getTransparent_0d7_KjU(), Color.Companion.getWhite_0d7_KjU(),
                new SolidColor(ThemeColors.palette.primaryVariant, null), Color.Companion.getTransparent_0d7_KjU(),
                Color.Companion.getTransparent_0d7_KjU());
        // The dark set swaps roles: palette colors stand where the light set has white or
        // transparent, and white brushes stand where it has palette brushes. Only the last
        // argument stays transparent in both.
        this.darkScheme = new ButtonColors(ThemeColors.palette.primary, new SolidColor(Color.Companion.getWhite_0d7_KjU(), null),
                ThemeColors.palette.primary, ThemeColors.palette.primaryVariant, new SolidColor(Color.Companion.getWhite_0d7_KjU(), null), ThemeColors.palette.primaryVariant,
                Color.Companion.getTransparent_0d7_KjU());
    }

    @Override
    @NotNull
    public final ButtonColors getLightColors() {
        return this.lightScheme;
    }

    @Override
    @NotNull
    public final ButtonColors getDarkColors() {
        return this.darkScheme;
    }
}
