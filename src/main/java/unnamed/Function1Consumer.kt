/*
 * Adapts a one-argument function to ObjectConsumer, discarding its result.
 */
package unnamed

class Function1Consumer(
    @JvmField val function: Function1<Any?, *>,
) : ObjectConsumer {

    override fun accept(data: Any?) {
        function.invoke(data)
    }
}
