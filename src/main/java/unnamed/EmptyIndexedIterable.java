/*
 * A shared empty Sequence: iterating yields nothing, and take or drop with any count returns the
 * same singleton, since slicing nothing still gives nothing.
 */
package unnamed;

import kotlin.sequences.DropTakeSequence;

import kotlin.sequences.Sequence;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class EmptyIndexedIterable implements Sequence, DropTakeSequence {

    /**
     * One instance suffices because the object holds no state.
     */
    @NotNull
    public static final EmptyIndexedIterable INSTANCE = new EmptyIndexedIterable();

    @Override
    public final Sequence take(int count) {
        return INSTANCE;
    }

    @Override
    public final Sequence drop(int count) {
        return INSTANCE;
    }

    @Override
    @NotNull
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
