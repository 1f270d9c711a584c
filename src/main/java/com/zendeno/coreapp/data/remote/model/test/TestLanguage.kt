/*
 * Carries a nullable list of module id strings named moduleId.
 */
package com.zendeno.coreapp.data.remote.model.test

data class TestLanguage(var moduleId: List<String>?
)
