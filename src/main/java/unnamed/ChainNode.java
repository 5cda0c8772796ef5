/*
 * Immutable link in a singly linked chain of gg4 values; a null next marks the last node.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChainNode {
    @Nullable
    public final ChainNode next;
    @NotNull
    public final gg4 value;

    public ChainNode(@NotNull gg4 value, @Nullable ChainNode chainNode) {
        this.value = value;
        this.next = chainNode;
    }
}
