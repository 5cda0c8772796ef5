/*
 * Holds optional text and optional raw image bytes in final fields that may both be null. The
 * no-argument constructor builds a message with neither. Equality, hashing and printing are
 * written out by hand over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageMessage {
    @Nullable
    public final byte[] imageData;
    @Nullable
    public final String text;

    public ImageMessage() {
        this(null, null);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageMessage)) {
            return false;
        }
        ImageMessage imageMessage = (ImageMessage) obj;
        if (!Intrinsics.areEqual(this.text, imageMessage.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageData, imageMessage.imageData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int dataHash = 0;
        String text = this.text;
        // The text hash is multiplied by 31 before the image hash is added. For example, text "a"
        // (hash 97) with no image gives 97 * 31 = 3007.
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        byte[] data = this.imageData;
        if (data != null) {
            // Arrays.hashCode hashes the array's contents. A null array leaves the contribution at
            // 0.
            dataHash = Arrays.hashCode(data);
        }
        return hashCode + dataHash;
    }

    @Override
    @NotNull
    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list, or "null" when there is no image.
        return "ImageMessage(text=" + this.text + ", imageData=" + Arrays.toString(this.imageData) + ')';
    }

    public ImageMessage(@Nullable String text, @Nullable byte[] imageData) {
        this.text = text;
        this.imageData = imageData;
    }
}
