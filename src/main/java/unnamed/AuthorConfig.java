/*
 * Holds text layout settings in final fields: height, size in dp, color resource, style, top and
 * bottom margins, and gravity. Five of them are also passed to UserSessionHandler, and the
 * overridden getters return this class's own copies. Callers use the public constructor, which
 * fills any argument whose defaultsMask bit is set, always fixes the color and style, and then
 * forwards to the private constructor. equals, hashCode and toString cover all seven fields, so
 * two configs built from the same arguments compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.chinese.episode.poem.ui.config.TextGravity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthorConfig extends UserSessionHandler {
    public final int textHeight;
    public final int normalTextSizeDp;
    public final int textColorResId;
    public final int textStyle;
    public final int topMargin;
    public final int bottomMargin;
    @NotNull
    public final TextGravity gravity;

    public AuthorConfig() {
        // 127 is 0x7F, so every mask bit is set. The result has height dpToPx(24), size 16, top
        // margin dpToPx(8), bottom margin dpToPx(16) and CENTER gravity, and the zero and null
        // arguments passed here are ignored.
        this(0, 0, 0, 0, 127, null);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthorConfig)) {
            return false;
        }
        AuthorConfig other = (AuthorConfig) o;
        if (this.textHeight != other.textHeight) {
            return false;
        }
        if (this.normalTextSizeDp != other.normalTextSizeDp) {
            return false;
        }
        if (this.textColorResId != other.textColorResId) {
            return false;
        }
        if (this.textStyle != other.textStyle) {
            return false;
        }
        if (this.topMargin != other.topMargin) {
            return false;
        }
        if (this.bottomMargin != other.bottomMargin) {
            return false;
        }
        // Every field is compared, and gravity is compared with ==, so two configs match only when
        // they hold the same TextGravity object.
        return this.gravity == other.gravity;
    }

    @Override
    public final int hashCode() {
        // Seeds with textHeight times 31, folds each further int field in through
        // HashCodes.combine with multiplier 31, then adds gravity's hash. It uses the same seven
        // fields as equals, so configs that are equal get equal hashes.
        int result = Integer.hashCode(this.textHeight) * 31;
        result = HashCodes.combine(this.normalTextSizeDp, result, 31);
        result = HashCodes.combine(this.textColorResId, result, 31);
        result = HashCodes.combine(this.textStyle, result, 31);
        result = HashCodes.combine(this.topMargin, result, 31);
        result = HashCodes.combine(this.bottomMargin, result, 31);
        return this.gravity.hashCode() + result;
    }

    /**
     * The getters return this class's fields rather than calling up to UserSessionHandler; both
     * shown constructors hand the same values to each.
     */
    @Override // unnamed.UserSessionHandler
    public final int getBottomMargin() {
        return this.bottomMargin;
    }

    @Override // unnamed.UserSessionHandler
    public final int getNormalTextSizeDp() {
        return this.normalTextSizeDp;
    }

    @Override // unnamed.UserSessionHandler
    public final int getTextHeight() {
        return this.textHeight;
    }

    @Override // unnamed.UserSessionHandler
    public final int getTopMargin() {
        return this.topMargin;
    }

    @Override
    @NotNull
    public final String toString() {
        // Output lists the fields in declaration order, for example AuthorConfig(textHeight=...,
        // ..., gravity=...), with gravity printed through its own toString.
        int i = this.textHeight;
        int i2 = this.normalTextSizeDp;
        int i3 = this.textColorResId;
        int i4 = this.textStyle;
        int i5 = this.topMargin;
        int i6 = this.bottomMargin;
        TextGravity textGravity = this.gravity;
        StringBuilder sb = new StringBuilder("AuthorConfig(textHeight=");
        sb.append(i);
        sb.append(", normalTextSizeDp=");
        sb.append(i2);
        sb.append(", textColorResId=");
        sb.append(i3);
        sb.append(", textStyle=");
        sb.append(i4);
        sb.append(", topMargin=");
        sb.append(i5);
        sb.append(", bottomMargin=");
        sb.append(i6);
        sb.append(", gravity=");
        sb.append(textGravity);
        sb.append(")");
        return sb.toString();
    }

    // Bits of defaultsMask select which arguments are replaced by their defaults.
    public AuthorConfig(int textHeight, int normalTextSizeDp, int topMargin, int bottomMargin, int defaultsMask, TextGravity gravity) {
        // Bits 0x1, 0x2, 0x10, 0x20 and 0x40 stand for height, size, top margin, bottom margin and
        // gravity. Bits 0x4 and 0x8 change nothing here, since textColorResId is always
        // ColorResources.text_006 and textStyle is always 0. For example, mask 0x40 with height
        // 50, size 14 and margins 4 and 6 keeps those four values and only swaps gravity for
        // CENTER.
        this((defaultsMask & 1) != 0 ? DensityUtils.dpToPx(24) : textHeight,
                (defaultsMask & 2) != 0 ? 16 : normalTextSizeDp,
                ColorResources.text_006,
                0,
                (defaultsMask & 0x10) != 0 ? DensityUtils.dpToPx(8) : topMargin,
                (defaultsMask & 0x20) != 0 ? DensityUtils.dpToPx(16) : bottomMargin,
                (defaultsMask & 0x40) != 0 ? TextGravity.CENTER : gravity);
    }

    private AuthorConfig(int textHeight, int normalTextSizeDp, int textColorResId, int textStyle, int topMargin, int bottomMargin, @NotNull TextGravity gravity) {
        super(textHeight, normalTextSizeDp, topMargin, bottomMargin, gravity);
        // Java requires the super call to come first, so a null gravity reaches the superclass
        // constructor before this check throws.
        Intrinsics.checkNotNullParameter(gravity, "gravity");
        this.textHeight = textHeight;
        this.normalTextSizeDp = normalTextSizeDp;
        this.textColorResId = textColorResId;
        this.textStyle = textStyle;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.gravity = gravity;
    }
}
