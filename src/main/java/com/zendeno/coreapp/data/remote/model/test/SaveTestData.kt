/*
 * Gson-mapped pair of a TestObject and its testObjVersion string, both nullable and defaulting to
 * null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class SaveTestData(
    @SerializedName("testObjVersion")
    var testObjVersion: String? = null,
    @SerializedName("testObject")
    var testObject: TestObject? = null
)
