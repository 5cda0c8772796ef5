/*
 * Adapts a lambda taking Any? into a lifecycle Observer whose equality and hash code come from the
 * wrapped lambda, so two wrappers of the same lambda match.
 */
package com.vallenix.android.zebraenglish.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    private val lambda: Any = function
    /**
     * The wrapper's own class is not compared: any Observer that is also a FunctionAdapter with an
     * equal delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && lambda == other.functionDelegate
    }

    override fun hashCode(): Int {
        return lambda.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = lambda as Function<*>
}
