package app.chat

import base.BaseFragment

/**
 * Hilt base of ChatFragment (the live class chat): the fragment's component and Hilt's view model
 * factory come from BaseFragment.
 */
abstract class BaseChatFragment : BaseFragment()
