/*
 * Exposes a SparseArrayCompat's values as a Kotlin Iterator, in index order.
 */
package app.collections

import androidx.collection.SparseArrayCompat

/**
 * Iterates over the values of the given collection by index.
 */
class ReadOnlyIterator(private val list: SparseArrayCompat<Any>) : Iterator<Any> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < list.size()
    }

    /**
     * Callers must check hasNext first.
     */
    override fun next(): Any {
        return list.valueAt(index++)
    }
}
