package unnamed

class LambdaIterable(
    val lambda: suspend SequenceScope<Any>.() -> Unit,
) : LazyIterable<Any> {

    override fun iterator(): Iterator<Any> {
        // Each call builds a new iterator from the lambda.
        return SequenceIterators.iteratorOf(lambda)
    }
}
