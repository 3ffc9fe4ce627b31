/*
 * Wraps a plain function as a LiveData Observer and passes every changed value straight to it.
 * Equality and hash code come from the wrapped function, so two wrappers of one function count as
 * the same observer.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only objects that are both Observer and FunctionAdapter can match; anything else, null
        // included, is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
