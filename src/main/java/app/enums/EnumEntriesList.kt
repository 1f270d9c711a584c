package app.enums

import hk.f1_2
import java.io.Serializable
import jk.c_2
import jk.p_2

@f1_2(version = "1.8")
class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : c_2<T>(), EnumEntries<T>, Serializable {

    override fun d(): Int = entries.size

    final override fun contains(element: T): Boolean {
        return containsElement(element)
    }

    // Each entry sits at the index of its ordinal
    fun containsElement(element: T) = p_2.Pe(entries,element.ordinal) == element

    override fun get(index: Int): T {
        c_2.a.b(index, entries.size)
        return entries[index]
    }

    final override fun indexOf(element: T): Int {
        return indexOfOrdinal(element)
    }

    fun indexOfElement(element: T): Int = indexOf(element)

    /**
     * Gives the ordinal only when the entry stored at that ordinal is this very element, otherwise
     * -1.
     */
    fun indexOfOrdinal(element: T): Int = when (p_2.Pe(entries,element.ordinal)) {
        element -> element.ordinal
        else -> -1
    }

    /**
     * Each constant appears at most once, so its last index is its first index.
     */
    final override fun lastIndexOf(element: T): Int {
        return indexOfElement(element)
    }

    /**
     * Serialized as an EnumEntriesSerialized wrapper rather than as this list.
     */
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
