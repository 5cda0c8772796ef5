/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code follow the wrapped lambda, so
 * any Observer that is also a FunctionDelegateHolder with an equal delegate counts as equal.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.lifecycle.Observer
import unnamed.FunctionDelegateHolder

class FunctionDelegateObserver(private val lambda: Function1<Any?, Unit>) : Observer<Any?>, FunctionDelegateHolder {
    override fun onChanged(value: Any?) {
        this.lambda(value)
    }

    public override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionDelegateHolder) return false
        return (lambda.equals(other.functionDelegate))
    }

    public override fun hashCode(): Int {
        return lambda.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = lambda
}
