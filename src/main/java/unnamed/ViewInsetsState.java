/*
 * Value holder for a view's inset bookkeeping. It has eight InsetValue slots for top, bottom, left
 * and right padding and margin, each starting as new InsetValue(null), and eight int fields for
 * applied padding and margin, starting at 0. All sixteen fields take part in equals, hashCode and
 * toString, so two states are equal only when every slot and every applied value match. The
 * applied ints are public and mutable, so a state used as a hash key must not change while it is
 * stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewInsetsState {

    /**
     * Each instance creates its own InsetValue objects, so comparing two states depends on
     * InsetValue's own equals and hashCode.
     */
    @NotNull
    public final InsetValue paddingTop = new InsetValue(null);

    @NotNull
    public final InsetValue paddingBottom = new InsetValue(null);

    @NotNull
    public final InsetValue paddingLeft = new InsetValue(null);

    @NotNull
    public final InsetValue paddingRight = new InsetValue(null);

    @NotNull
    public final InsetValue marginTop = new InsetValue(null);

    @NotNull
    public final InsetValue marginBottom = new InsetValue(null);

    @NotNull
    public final InsetValue marginLeft = new InsetValue(null);

    @NotNull
    public final InsetValue marginRight = new InsetValue(null);

    /**
     * These are plain public fields with no setter, so callers write them directly and any int,
     * negatives included, is accepted.
     */
    public int appliedPaddingTop = 0;
    public int appliedPaddingBottom = 0;
    public int appliedPaddingLeft = 0;
    public int appliedPaddingRight = 0;
    public int appliedMarginTop = 0;
    public int appliedMarginBottom = 0;
    public int appliedMarginLeft = 0;
    public int appliedMarginRight = 0;

    /**
     * Delegates to the int constructor; both leave every field at its declared initial value.
     */
    public ViewInsetsState() {
        this(0);
    }

    // The parameter is not used; all values start out empty or zero
    public ViewInsetsState(int i) {
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Identity returns true at once; null and any object that is not a ViewInsetsState fail
        // the instanceof test.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewInsetsState)) {
            return false;
        }
        ViewInsetsState viewInsetsState = (ViewInsetsState) obj;
        // The slots are compared with Intrinsics.areEqual, a null-safe equals, and the ints with
        // !=. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.paddingTop, viewInsetsState.paddingTop) || !Intrinsics.areEqual(this.paddingBottom, viewInsetsState.paddingBottom) || !Intrinsics.areEqual(this.paddingLeft, viewInsetsState.paddingLeft) || !Intrinsics.areEqual(this.paddingRight, viewInsetsState.paddingRight) || !Intrinsics.areEqual(this.marginTop, viewInsetsState.marginTop) || !Intrinsics.areEqual(this.marginBottom, viewInsetsState.marginBottom) || !Intrinsics.areEqual(this.marginLeft, viewInsetsState.marginLeft) || !Intrinsics.areEqual(this.marginRight, viewInsetsState.marginRight) || this.appliedPaddingTop != viewInsetsState.appliedPaddingTop || this.appliedPaddingBottom != viewInsetsState.appliedPaddingBottom || this.appliedPaddingLeft != viewInsetsState.appliedPaddingLeft || this.appliedPaddingRight != viewInsetsState.appliedPaddingRight || this.appliedMarginTop != viewInsetsState.appliedMarginTop || this.appliedMarginBottom != viewInsetsState.appliedMarginBottom || this.appliedMarginLeft != viewInsetsState.appliedMarginLeft || this.appliedMarginRight != viewInsetsState.appliedMarginRight) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same sixteen fields that equals checks, in declaration order, with a multiplier of
     * 31, so equal states hash alike. The slots call hashCode directly, which relies on them being
     * non-null, as the final initializers make them.
     */
    public final int hashCode() {
        int hash = this.paddingTop.hashCode() * 31;
        hash = (this.paddingBottom.hashCode() + hash) * 31;
        hash = (this.paddingLeft.hashCode() + hash) * 31;
        hash = (this.paddingRight.hashCode() + hash) * 31;
        hash = (this.marginTop.hashCode() + hash) * 31;
        hash = (this.marginBottom.hashCode() + hash) * 31;
        hash = (this.marginLeft.hashCode() + hash) * 31;
        hash = (this.marginRight.hashCode() + hash) * 31;
        // The applied ints are folded in through HashCodeUtils.combine with the same 31. The last
        // one is added without a further multiply.
        hash = HashCodeUtils.combine(this.appliedPaddingTop, hash, 31);
        hash = HashCodeUtils.combine(this.appliedPaddingBottom, hash, 31);
        hash = HashCodeUtils.combine(this.appliedPaddingLeft, hash, 31);
        hash = HashCodeUtils.combine(this.appliedPaddingRight, hash, 31);
        hash = HashCodeUtils.combine(this.appliedMarginTop, hash, 31);
        hash = HashCodeUtils.combine(this.appliedMarginBottom, hash, 31);
        hash = HashCodeUtils.combine(this.appliedMarginLeft, hash, 31);
        return Integer.hashCode(this.appliedMarginRight) + hash;
    }

    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewInsetsState(paddingTop=");
        sb.append(this.paddingTop);
        sb.append(", paddingBottom=");
        sb.append(this.paddingBottom);
        sb.append(", paddingLeft=");
        sb.append(this.paddingLeft);
        sb.append(", paddingRight=");
        sb.append(this.paddingRight);
        sb.append(", marginTop=");
        sb.append(this.marginTop);
        sb.append(", marginBottom=");
        sb.append(this.marginBottom);
        sb.append(", marginLeft=");
        sb.append(this.marginLeft);
        sb.append(", marginRight=");
        sb.append(this.marginRight);
        sb.append(", appliedPaddingTop=");
        sb.append(this.appliedPaddingTop);
        sb.append(", appliedPaddingBottom=");
        sb.append(this.appliedPaddingBottom);
        sb.append(", appliedPaddingLeft=");
        sb.append(this.appliedPaddingLeft);
        sb.append(", appliedPaddingRight=");
        sb.append(this.appliedPaddingRight);
        sb.append(", appliedMarginTop=");
        sb.append(this.appliedMarginTop);
        sb.append(", appliedMarginBottom=");
        sb.append(this.appliedMarginBottom);
        sb.append(", appliedMarginLeft=");
        sb.append(this.appliedMarginLeft);
        sb.append(", appliedMarginRight=");
        return ToStringSuffix.appendAndEnd(')', this.appliedMarginRight, sb);
    }
}
