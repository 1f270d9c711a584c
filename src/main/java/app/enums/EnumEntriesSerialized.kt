/*
 * Serializes only the enum class. On reading, readResolve rebuilds the entries list from that
 * class's constants.
 */
package app.enums

import java.io.Serializable

class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    val entryClass = entries.javaClass.componentType as Class<E>

    private fun readResolve(): Any = entriesOf<E>(entryClass.enumConstants)

    companion object {
        private const val serialVersionUID = 0L
    }
}
