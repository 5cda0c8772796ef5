/*
 * Immutable value type for one image option, holding three nullable image URLs, a nullable
 * position and a nullable Integer named correct. equals, hashCode and toString all work on the
 * values of all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import galrinia.quality.Position;

public final class ImageOptionItem {
    @Nullable
    public final String characterImageUrl;

    @Nullable
    public final Integer correct;

    @Nullable
    public final String fillImageUrl;

    @Nullable
    public final String imageUrl;

    @Nullable
    public final Position position;

    public ImageOptionItem() {
        // The no-argument form fills the three URLs with empty strings, leaves position null and
        // sets correct to 0.
        this("", "", "", null, Integer.valueOf(0));
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageOptionItem)) {
            return false;
        }
        ImageOptionItem imageOptionItem = (ImageOptionItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so nullable
        // fields compare by value.
        return Intrinsics.areEqual(this.imageUrl, imageOptionItem.imageUrl) && Intrinsics.areEqual(this.fillImageUrl, imageOptionItem.fillImageUrl) && Intrinsics.areEqual(this.characterImageUrl, imageOptionItem.characterImageUrl) && Intrinsics.areEqual(this.position, imageOptionItem.position) && Intrinsics.areEqual(this.correct, imageOptionItem.correct);
    }

    @Override
    public final int hashCode() {
        String imageUrl = this.imageUrl;
        int correctHash = 0;
        // Each step adds the next field's hash and multiplies by 31, with null counting as 0. The
        // default instance hashes to 0, because an empty string, a null position and Integer 0 all
        // contribute 0.
        int result = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String fillImageUrl = this.fillImageUrl;
        int result2 = (result + (fillImageUrl == null ? 0 : fillImageUrl.hashCode())) * 31;
        String characterImageUrl = this.characterImageUrl;
        int result3 = (result2 + (characterImageUrl == null ? 0 : characterImageUrl.hashCode())) * 31;
        Position position = this.position;
        int result4 = (result3 + (position == null ? 0 : position.hashCode())) * 31;
        Integer correct = this.correct;
        if (correct != null) {
            correctHash = correct.hashCode();
        }
        return result4 + correctHash;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ImageOptionItem(imageUrl=" + this.imageUrl + ", fillImageUrl=" + this.fillImageUrl + ", characterImageUrl=" + this.characterImageUrl + ", position=" + this.position + ", correct=" + this.correct + ')';
    }

    public ImageOptionItem(@Nullable String imageUrl, @Nullable String fillImageUrl, @Nullable String characterImageUrl, @Nullable Position position, @Nullable Integer correct) {
        // Stores the arguments as given, with no null checks or defaults.
        this.imageUrl = imageUrl;
        this.fillImageUrl = fillImageUrl;
        this.characterImageUrl = characterImageUrl;
        this.position = position;
        this.correct = correct;
    }
}
