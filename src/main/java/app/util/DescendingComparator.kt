/*
 * Orders values largest first by swapping the arguments; reversed() returns AscendingComparator.
 */
package app.util

/**
 * 내림차순 정렬
 */
object DescendingComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return AscendingComparator
    }
}
