/*
 * Orders values by natural ordering, smallest first; reversed() returns DescendingComparator.
 */
package app.util

/**
 * 오름차순 정렬
 */
object AscendingComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return DescendingComparator
    }
}
