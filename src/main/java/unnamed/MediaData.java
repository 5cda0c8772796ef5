/*
 * An immutable pair of a url and an integer mode, compared by value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaData {

    @NotNull
    public final String url;
    public final int mode;

    public MediaData(@NotNull String url, int mode) {
        this.url = url;
        this.mode = mode;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaData)) {
            return false;
        }
        MediaData mediaData = (MediaData) obj;
        // Two instances are equal only when both url and mode match, which keeps equals consistent
        // with hashCode.
        return this.url.equals(mediaData.url) && this.mode == mediaData.mode;
    }

    @Override
    public final int hashCode() {
        // The hash is the url hash times 31 plus the mode hash; url must be non-null here and in
        // equals.
        return Integer.hashCode(this.mode) + (this.url.hashCode() * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaData(url=");
        sb.append(this.url);
        sb.append(", mode=");
        return sb.append(this.mode).append(')').toString();
    }
}
