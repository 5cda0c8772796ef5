/*
 * Sequence backed by a suspending generator lambda; each iterator reruns it from the start.
 */
package unnamed

class LambdaIterable(
    val lambda: suspend SequenceScope<Any>.() -> Unit,
) : Sequence<Any> {

    override fun iterator(): Iterator<Any> {
        return kotlin.sequences.iterator(lambda)
    }
}
