package com.zendeno.coreapp.data.remote.model

class BaseResponse<T> {
  var status: String? = null
  var message: String? = null
  var error: Boolean? = null
  var code: Int = 0
  var data: T? = null
}
