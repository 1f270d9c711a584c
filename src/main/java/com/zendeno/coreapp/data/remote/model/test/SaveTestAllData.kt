/*
 * Gson-mapped holder pairing a TestObjectData with its testObjVersion string, carried as
 * SaveTestDataRequest's data field.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class SaveTestAllData(
    @SerializedName("testObjVersion")
    var testObjVersion: String? = null,
    @SerializedName("testObject")
    var testObject: TestObjectData? = null
)
