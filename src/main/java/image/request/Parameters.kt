/*
 * Holds a read-only map of named entries, each pairing a value with an optional string cache key,
 * and offers lookups, snapshots of values or cache keys, and iteration. New instances come from
 * Builder, which starts empty or copies an existing map through toBuilder. Its set and remove
 * calls change only that copy until build takes a further copy, so later builder calls leave a
 * built Parameters unchanged. Equality and hash depend only on the entry map.
 */
package image.request

/** A collection of key-value pairs for a request. */
class Parameters private constructor(private val map: Map<String, Entry>) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    @get:JvmName("size")
    val size: Int get() = map.size
    val isEmpty: Boolean get() = map.isEmpty()

    fun value(key: String): Any? = map[key]?.value

    /**
     * Returns the cache key, not the value; this is null when the key is absent or the entry holds
     * a null cache key.
     */
    fun getString(key: String): String? = map[key]?.cacheKey

    fun entry(key: String): Entry? = map[key]

    /** Returns the values of all entries, keyed by their names. */
    fun values(): Map<String, Any?> {
        return if (isEmpty) emptyMap() else map.mapValues { it.value.value }
    }

    /** Returns the cache keys of all entries that have one, keyed by their names. */
    fun cacheKeys(): Map<String, String> {
        return if (isEmpty) {
            emptyMap()
        } else {
            val cacheKeys = LinkedHashMap<String, String>()
            for ((key, entry) in map) {
                val cacheKey = entry.cacheKey
                if (cacheKey != null) {
                    cacheKeys[key] = cacheKey
                }
            }
            cacheKeys
        }
    }

    fun toBuilder(): Builder = Builder(this)

    override fun iterator(): Iterator<Pair<String, Entry>> {
        // Builds a fresh list of pairs on each call.
        return map.map { (key, entry) -> key to entry }.iterator()
    }

    override fun equals(other: Any?) = this === other || other is Parameters && map == other.map

    override fun hashCode() = map.hashCode()

    override fun toString() = "Parameters(map=$map)"

    data class Entry(val value: Any?, val cacheKey: String?)

    class Builder {
        private val parameterMap: MutableMap<String, Entry>

        constructor() {
            parameterMap = mutableMapOf()
        }

        constructor(parameters: Parameters) {
            parameterMap = parameters.map.toMutableMap()
        }

        @JvmOverloads
        fun set(key: String, value: Any?, cacheKey: String? = value?.toString()): Builder {
            parameterMap[key] = Entry(value, cacheKey)
            return this
        }

        fun remove(key: String): Builder {
            parameterMap.remove(key)
            return this
        }

        fun build() = Parameters(parameterMap.toMap())
    }

    companion object {
        @JvmField val EMPTY = Parameters()
    }
}
