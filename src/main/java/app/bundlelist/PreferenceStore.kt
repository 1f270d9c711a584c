package app.bundlelist

import base.BaseFragment

/**
 * Hilt base of BundleTestSeriesFragment (a bundle's test-series tab): the fragment's component
 * and Hilt's view model factory come from BaseFragment.
 */
abstract class PreferenceStore : BaseFragment()
