/*
 * Immutable holder for a card list background made of an optional image URL and optional start and
 * end colors. equals, hashCode and toString each use all three fields and accept null as an
 * ordinary value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardListBgState {

    @Nullable
    public final String bgEndColor;

    @Nullable
    public final String bgImageUrl;

    @Nullable
    public final String bgStartColor;

    public CardListBgState(@Nullable String bgImageUrl, @Nullable String bgStartColor, @Nullable String bgEndColor) {
        this.bgImageUrl = bgImageUrl;
        this.bgStartColor = bgStartColor;
        this.bgEndColor = bgEndColor;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardListBgState)) {
            return false;
        }
        CardListBgState cardListBgState = (CardListBgState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so states missing the same fields still
        // compare equal.
        if (!Intrinsics.areEqual(this.bgImageUrl, cardListBgState.bgImageUrl) || !Intrinsics.areEqual(this.bgStartColor, cardListBgState.bgStartColor) || !Intrinsics.areEqual(this.bgEndColor, cardListBgState.bgEndColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String bgImageUrl = this.bgImageUrl;
        int i = 0;
        // Fields are combined in the order image URL, start color, end color, multiplying by 31
        // between them, and null counts as 0; e.g. with only bgEndColor set, the result is just
        // bgEndColor.hashCode().
        int hashCode = (bgImageUrl == null ? 0 : bgImageUrl.hashCode()) * 31;
        String bgStartColor = this.bgStartColor;
        int hashCode2 = (hashCode + (bgStartColor == null ? 0 : bgStartColor.hashCode())) * 31;
        String bgEndColor = this.bgEndColor;
        if (bgEndColor != null) {
            i = bgEndColor.hashCode();
        }
        return hashCode2 + i;
    }

    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardListBgState(bgImageUrl=");
        sb.append(this.bgImageUrl);
        sb.append(", bgStartColor=");
        sb.append(this.bgStartColor);
        sb.append(", bgEndColor=");
        // The end color and the closing ')' are handed to ToStringSuffix.appendAndEnd together
        // with the builder, and its result is returned.
        return ToStringSuffix.appendAndEnd(')', this.bgEndColor, sb);
    }
}
