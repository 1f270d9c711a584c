/*
 * Captures ArrayList<Question> for Gson, and is used when parsing the "hi" question array.
 */
package com.zendeno.coreapp.viewmodel

import com.zendeno.coreapp.data.remote.model.test.Question
import com.google.gson.reflect.TypeToken

class QuestionListHiToken : TypeToken<ArrayList<Question>>()
