package app.policy

/** The policy dialog under the name the registration screen imports. */
typealias PolicyDialog = app.di.fragment.Navigator
