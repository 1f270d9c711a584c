/*
 * Gathers a selected year, topper data, two kinds of testimonial data and a student type; it is
 * Serializable, so every object it holds must be Serializable too.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList

import java.io.Serializable

data class TopperParams(
  var isSelectedYear: String = "",
  var topperData: ToppersStudentList? = null,
  var studentTIData: TestimonialList? = null,
  var studentTIFeedbackData: StudentTestimonialList? = null,
  var isStudentType: String? = null
) : Serializable
