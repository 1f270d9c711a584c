package app.enums

import fl.a_2
import hk.f1_2
import hk.r_2
import hk.z0_2

/**
 * Returns the list of enum entries of enum type [T].
 */
@f1_2(version = "1.9")
@r_2
inline fun <reified T : Enum<T>> emptyEntries(): EnumEntries<T> = emptyEntriesSupplier<T>()

/**
 * Wraps the array returned by [entriesProvider] in a list of enum entries of enum type [E].
 **/
@f1_2(version = "1.8")
@z0_2
internal fun <E : Enum<E>> entriesFromProvider(entriesProvider: a_2<Array<E>>): EnumEntries<E> =
    EnumEntriesList(entriesProvider.invoke())

/**
 * Wraps [entries] in a list of enum entries of enum type [E].
 **/
@f1_2(version = "1.8")
@z0_2
fun <E : Enum<E>> entriesOf(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
