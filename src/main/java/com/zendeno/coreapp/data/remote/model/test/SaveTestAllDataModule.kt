/*
 * Mirrors SaveTestAllData but holds TestObjectDetails plus an isCompleted flag kept as a String,
 * and is carried as SavTestModuleDataRequest's data field.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class SaveTestAllDataModule(
    @SerializedName("isCompleted")
    var isCompleted: String? = null,
    @SerializedName("testObjVersion")
    var testObjVersion: String? = null,
    @SerializedName("testObject")
    var testObject: TestObjectDetails? = null
)
