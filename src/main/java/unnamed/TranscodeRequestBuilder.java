/*
 * Transition options type that is equal only to another TranscodeRequestBuilder the superclass
 * deems equal; every instance hashes to the hash of TransitionDefaults.INSTANCE.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType>
        extends TransitionOptions<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {

    @Override
    public boolean equals(Object o) {
        return o instanceof TranscodeRequestBuilder && super.equals(o);
    }

    @Override
    public int hashCode() {
        return TransitionDefaults.INSTANCE.hashCode();
    }
}
