/*
 * Adapts a plain (Any?) -> Unit function into a LiveData Observer and passes each change to that
 * function.
 */
package com.tormeto.newfivegproject.activities

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Wrapper class to use a function as a LiveData Observer
class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Wrappers around the same function compare equal, so LiveData treats them as one observer;
     * hashCode uses the same function to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
