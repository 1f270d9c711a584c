/*
 * Presents an enum's value array as a read-only list. It answers membership and index lookups by
 * checking the slot at the element's ordinal instead of scanning. It serializes as an
 * EnumEntriesSerialized object.
 */
package app.enums

import kotlin.SinceKotlin
import kotlin.enums.EnumEntries
import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.collections.getOrNull

@SinceKotlin(version = "1.8")
class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int get() = entries.size

    final override fun contains(element: T): Boolean {
        return containsElement(element)
    }

    // Each entry sits at the index of its ordinal
    fun containsElement(element: T) = entries.getOrNull(element.ordinal) == element

    override fun get(index: Int): T {
        // Bad indexes fail through the list's own index check before the array is read.
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    final override fun indexOf(element: T): Int {
        return indexOfOrdinal(element)
    }

    fun indexOfElement(element: T): Int = indexOf(element)

    /**
     * Example: for an element with ordinal 2, the result is 2 only if entries[2] is that element.
     * An ordinal past the array end gives null from getOrNull, so the result is -1.
     */
    fun indexOfOrdinal(element: T): Int = when (entries.getOrNull(element.ordinal)) {
        element -> element.ordinal
        else -> -1
    }

    /**
     * This goes through indexOfElement and indexOf to the same ordinal lookup, so it always
     * returns what indexOf returns.
     */
    final override fun lastIndexOf(element: T): Int {
        return indexOfElement(element)
    }

    /**
     * Java serialization writes an EnumEntriesSerialized object in place of this list.
     */
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
