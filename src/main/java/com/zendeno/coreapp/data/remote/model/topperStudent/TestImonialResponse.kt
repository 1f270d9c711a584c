/*
 * Testimonial reply: a nullable list of TestimonialList items and a testimonialCount string that
 * has no default.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

data class TestImonialResponse(

	@field:SerializedName("testimonialList")
	val testimonialList: List<TestimonialList>? = null,

	@field:SerializedName("testimonialCount")
	val testimonialCount: String
)
