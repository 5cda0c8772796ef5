/*
 * Supplies one fixed icon, IconDrawables.ic_all_left_line, through IconSource.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class IconResource implements IconSource
{
    public final int iconRes = IconDrawables.ic_all_left_line;

    @Override
    public final int getIconRes()
    {
        return iconRes;
    }
}
