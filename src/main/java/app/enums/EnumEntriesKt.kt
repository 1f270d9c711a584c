package app.enums

import kotlin.jvm.functions.Function0
import kotlin.enums.EnumEntries
import kotlin.SinceKotlin
import kotlin.ExperimentalStdlibApi
import kotlin.PublishedApi

/**
 * Returns the list of enum entries of enum type [T].
 */
@SinceKotlin(version = "1.9")
@ExperimentalStdlibApi
inline fun <reified T : Enum<T>> emptyEntries(): EnumEntries<T> = emptyEntriesSupplier<T>()

/**
 * Wraps the array returned by [entriesProvider] in a list of enum entries of enum type [E].
 **/
@SinceKotlin(version = "1.8")
@PublishedApi
internal fun <E : Enum<E>> entriesFromProvider(entriesProvider: Function0<Array<E>>): EnumEntries<E> =
    EnumEntriesList(entriesProvider.invoke())

/**
 * Wraps [entries] in a list of enum entries of enum type [E].
 **/
@SinceKotlin(version = "1.8")
@PublishedApi
fun <E : Enum<E>> entriesOf(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
