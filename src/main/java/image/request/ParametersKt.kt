/*
 * Adds count, index-operator value lookup and isNotEmpty shortcuts to Parameters.
 */
package image.request

val Parameters.count get() = size

operator fun Parameters.get(key: String) = value(key)

val Parameters.isNotEmpty get() = !isEmpty
