/*
 * Immutable value holding one card's id, name, image URL, unread flag and light flag, with equals,
 * hashCode and toString over all five fields. markRead returns a changed copy instead of altering
 * the instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardState {
    public final long id;

    @NotNull
    public final String name;

    @NotNull
    public final String imageUrl;
    public final boolean unRead;
    public final boolean light;

    public CardState(long id, @NotNull String name, @NotNull String imageUrl, boolean unRead, boolean light) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.unRead = unRead;
        this.light = light;
    }

    /**
     * Copies every field except unRead, which becomes false; the original is untouched, and a card
     * already read yields an equal new instance.
     */
    public static CardState markRead(CardState cardState) {
        return new CardState(cardState.id, cardState.name, cardState.imageUrl, false, cardState.light);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardState)) {
            return false;
        }
        CardState cardState = (CardState) obj;
        // Every field takes part, so two cards with the same id but a different name or flag are
        // not equal.
        return this.id == cardState.id && Intrinsics.areEqual(this.name, cardState.name) && Intrinsics.areEqual(this.imageUrl, cardState.imageUrl) && this.unRead == cardState.unRead && this.light == cardState.light;
    }

    @Override
    public final int hashCode() {
        // Feeds all five fields through the hash helpers with 31 as the multiplier, the same
        // fields equals compares, so equal cards hash alike.
        return Boolean.hashCode(this.light) + LogMessageBuilder.addBooleanHash(HashHelper.addStringHash(HashHelper.addStringHash(Long.hashCode(this.id) * 31, 31, this.name), 31, this.imageUrl), 31, this.unRead);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardState(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", unRead=");
        sb.append(this.unRead);
        sb.append(", light=");
        return ToStringSuffix.appendAndEnd(')', this.light, sb);
    }
}
