/*
 * Subclassing TypeToken keeps the generic type ArrayList<Question> visible to Gson despite type
 * erasure.
 */
package com.zendeno.coreapp.viewmodel

import com.zendeno.coreapp.data.remote.model.test.Question
import com.google.gson.reflect.TypeToken

class QuestionListEnToken : TypeToken<ArrayList<Question>>()
