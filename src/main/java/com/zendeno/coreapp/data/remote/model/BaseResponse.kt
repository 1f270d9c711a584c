package com.zendeno.coreapp.data.remote.model

/**
 * T is out so that a response read as BaseResponse<X> also fits the BaseResponse<X?> the view
 * models hold; only Gson writes data.
 */
class BaseResponse<out T> {
  var status: String? = null
  var message: String? = null
  var error: Boolean? = null
  var code: Int = 0
  var data: @UnsafeVariance T? = null
}
