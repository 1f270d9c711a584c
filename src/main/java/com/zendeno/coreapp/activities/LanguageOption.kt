/*
 * Declares a single top-level string constant shared across the activities package.
 */
package com.zendeno.coreapp.activities

const val SETTINGS_ACTIVITY_TITLE = "settingsActivityTitle"
