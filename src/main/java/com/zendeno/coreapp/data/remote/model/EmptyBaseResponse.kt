/*
 * Response envelope with a status, a code defaulting to zero, an error flag, a message and untyped
 * data.
 */
package com.zendeno.coreapp.data.remote.model

class EmptyBaseResponse<T> {

    var status: String? = null

    var code=0

    var error: Boolean? = null

    var message: String? = null

    var data: Any? = null
}
