/*
 * Immutable pair of cover entry text and its state, with value equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zyfd.bean.YfdTvCoverEntryState;

public final class YfdTvCoverEntryVO {
    @NotNull
    public final YfdTvCoverEntryState status;
    @NotNull
    public final String text;

    public YfdTvCoverEntryVO(@NotNull String text, @NotNull YfdTvCoverEntryState status) {
        this.text = text;
        this.status = status;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YfdTvCoverEntryVO)) {
            return false;
        }
        YfdTvCoverEntryVO yfdTvCoverEntryVO = (YfdTvCoverEntryVO) obj;
        // Text is compared by content, and status by reference with !=.
        if (!Intrinsics.areEqual(this.text, yfdTvCoverEntryVO.text) || this.status != yfdTvCoverEntryVO.status) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is text.hashCode()*31 plus status.hashCode(). Text "a" (hash 97) gives 3007
        // plus the status hash.
        return this.status.hashCode() + (this.text.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        return "YfdTvCoverEntryVO(text=" + this.text + ", status=" + this.status + ')';
    }
}
