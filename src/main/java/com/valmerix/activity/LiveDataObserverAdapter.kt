/*
 * Wraps a ContentDetailsObserver as a LiveData Observer and casts each emitted value to
 * ContentDetail before passing it on. Equality and hash follow the wrapped function, so two
 * adapters around the same observer compare equal.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.ContentDetail
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: ContentDetailsObserver) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value as ContentDetail)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
