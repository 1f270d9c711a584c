package app.bundlelist

import base.BaseFragment

/**
 * Hilt base of BundleListFragment (the bundle list): the fragment's component and Hilt's view
 * model factory come from BaseFragment.
 */
abstract class AppTheme : BaseFragment()
