/*
 * Builds the enum entries list for a reified enum type T from the array that enumValues returns,
 * by passing it to entriesOf.
 */
package app.enums

import kotlin.SinceKotlin
import kotlin.enums.EnumEntries
import kotlin.ExperimentalStdlibApi
import kotlin.PublishedApi

@SinceKotlin(version = "1.9")
@ExperimentalStdlibApi
@PublishedApi
inline fun <reified T : Enum<T>> emptyEntriesSupplier(): EnumEntries<T> = entriesOf(enumValues<T>())
