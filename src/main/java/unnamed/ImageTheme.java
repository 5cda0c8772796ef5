/*
 * Value holder for a drawable resource id. Equality depends only on that id, and a fixed size of
 * 200 feeds into the hash and the text form but is never stored.
 */
package unnamed;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageTheme {
    public final int drawable;

    public ImageTheme(@DrawableRes int drawable) {
        this.drawable = drawable;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTheme)) {
            return false;
        }
        ImageTheme imageTheme = (ImageTheme) obj;
        imageTheme.getClass();
        return this.drawable == imageTheme.drawable;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(200) is 200, so the hash is drawable + 6200. Example: drawable 5 hashes
        // to 6205. Equal themes therefore always hash alike.
        return Integer.hashCode(this.drawable) + (Integer.hashCode(200) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return ToStringSuffix.appendAndEnd(')', this.drawable, new StringBuilder("ImageTheme(sizeDp=200, drawable="));
    }
}
