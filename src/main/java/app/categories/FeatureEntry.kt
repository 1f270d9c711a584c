package app.categories

/**
 * One tab of a pager: heading is the tab's title, fragmentName the key (an AppConstants value)
 * the pager's adapter matches to pick the page's fragment.
 */
data class FeatureEntry(val heading: String, val fragmentName: String)
