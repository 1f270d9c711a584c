package app.enums

import hk.f1_2
import hk.r_2
import hk.z0_2

/**
 * Reified so that enumValues can resolve T at the call site. The entries hold every constant of T.
 */
@f1_2(version = "1.9")
@r_2
@z0_2
inline fun <reified T : Enum<T>> emptyEntriesSupplier(): EnumEntries<T> = entriesOf(enumValues<T>())
