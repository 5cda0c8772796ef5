/*
 * Wraps a one-argument function as a lifecycle Observer that passes each onChanged value to it.
 * Equality and hashCode follow the wrapped function, so two wrappers of the same lambda compare
 * equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Lambda

class FunctionObserverWrapper(
    function: Function1<*, *>
) : Observer<Any?>, FunctionDelegateHolder {

    /**
     * Construction fails with ClassCastException unless the function is a Lambda.
     */
    private val function: Lambda<*> = function as Lambda<*>

    override fun onChanged(value: Any?) {
        (function as Function1<Any?, *>).invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionDelegateHolder &&
                function == other.functionDelegate

    override fun getFunctionDelegate(): FunctionBase<*> = function

    override fun hashCode(): Int = function.hashCode()
}
