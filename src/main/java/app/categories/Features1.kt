/*
 * Pairs a tab title with the fragment key that VideoPagerAdapter matches.
 */
package app.categories

data class Features1(val featureTitle: String, var featureFragment: String)
