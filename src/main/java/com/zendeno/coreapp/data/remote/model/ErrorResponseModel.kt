/*
 * Error body that pairs a required integer status with a nullable error value.
 */
package com.zendeno.coreapp.data.remote.model

data class ErrorResponseModel(
    var status: Int,
    var error: Error?
)
