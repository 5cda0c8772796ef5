package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Shared empty sequence. limitTo and skipFirst return the same instance for any count, negative
 * included, and iteration yields nothing.
 */
public final class EmptyIndexedIterable implements ViewSequence, SegmentedFlowSource {

    @NotNull
    public static final EmptyIndexedIterable INSTANCE = new EmptyIndexedIterable();

    @Override
    public final ViewSequence limitTo(int count) {
        return INSTANCE;
    }

    @Override
    public final ViewSequence skipFirst(int count) {
        return INSTANCE;
    }

    @Override
    @NotNull
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
