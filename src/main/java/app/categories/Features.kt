/*
 * Holds a read-only title and a reassignable fragment key string.
 */
package app.categories

data class Features(val featureTitle: String, var featureFragment: String)
