/*
 * Walks a CharSequence one char at a time from index 0 as a Kotlin CharIterator.
 */
package unnamed;

import kotlin.collections.CharIterator;

public final class CharSequenceIterator extends CharIterator {

    public final CharSequence sequence;

    public int index;

    public CharSequenceIterator(CharSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final char nextChar() {
        CharSequence charSequence = this.sequence;
        int index = this.index;
        // Post-increment: the char at the old index is returned and the index moves on, so a call
        // after the end reaches charAt with an out-of-range index.
        this.index = index + 1;
        return charSequence.charAt(index);
    }

    @Override
    public final boolean hasNext() {
        // Reads length() on every call, so the bound follows the sequence as it is at that moment.
        return this.index < this.sequence.length();
    }
}
