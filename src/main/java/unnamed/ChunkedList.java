/*
 * Append-only list stored as a chain of five-slot arrays, so adding never copies earlier items.
 * add writes into the last array, and forEachUntil walks the chain from the first array, stopping
 * at the first item the predicate accepts.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public final class ChunkedList<T> {
    /**
     * Counts filled slots in lastChunk only, from 0 to 4, not the total number of items.
     */
    public int size;
    public final Object[] firstChunk = new Object[5];

    public Object[] lastChunk = null;

    public interface ChunkPredicate<T> extends Predicate<T> {
    }

    public ChunkedList() {
        this.lastChunk = this.firstChunk;
    }

    // Each chunk holds four items; slot 4 links to the next chunk.
    public final void add(T item) {
        int i = this.size;
        // A full last chunk gets a new chunk linked after it before writing; e.g. the fifth add
        // links chunk two, writes to its slot 0 and leaves size at 1.
        if (i == 4) {
            Object[] newChunk = new Object[5];
            this.lastChunk[4] = newChunk;
            this.lastChunk = newChunk;
            i = 0;
        }
        this.lastChunk[i] = item;
        this.size = i + 1;
    }

    public final void forEachUntil(ChunkPredicate<? super T> predicate) {
        Object[] nextChunk;
        Object item;
        Object[] chunk = this.firstChunk;
        try {
            while (true) {
                if (chunk == null) {
                    return;
                }
                for (int i = 0; i < 4; i++) {
                    item = chunk[i];
                    // A null slot ends the scan of this chunk; the walk then follows the link,
                    // which is null after the last chunk.
                    if (item == null) {
                        break;
                    } else if (predicate.test((T) item)) {
                        return;
                    }
                }
                Object link = chunk[4];
                if (link instanceof Object[]) {
                    nextChunk = (Object[]) link;
                } else {
                    nextChunk = null;
                }
                chunk = nextChunk;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable from the predicate without wrapping it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
