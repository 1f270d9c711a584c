/*
 * Carries the state of one test session as a single mutable object: course and series selections,
 * module data, login fields, timing, language and navigation flags. Every property is a var with a
 * default, so callers can build an empty instance and fill it in step by step. Because it is
 * Serializable, the whole set can be written out and restored in one piece.
 */
package com.zendeno.coreapp.data.remote.model.test

import app.moduledb.TestModuleEntity
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import java.io.Serializable

/**
 * Java serialization walks every non-transient field, so a non-null CourseItem, TestSeriesItem,
 * TestModuleEntity, TestItems or list element that is not itself Serializable makes writing fail
 * with NotSerializableException; languageMap defaults to the LinkedHashMap from mutableMapOf(),
 * which serializes as is.
 */
data class TestParams(

    var course: CourseItem? = null,
    var testSeriesItem: TestSeriesItem? = null,
    var moduleList: TestModuleEntity? = null,
    var moduleListItem: MutableList<ModuleLoginDataItem>? = null,
    var testItem: TestItems? = null,
    var isTest: Boolean = false,
    var subCategoryName: String = "",
    var typeTitle: String = "",
    var resultID: String = "",
    var authTestToken: String = "",
    var testDuration: String = "",
    var languageId: String = "",
    var currentModulePosition: Int = 0,
    var userName: String = "",
    var password: String = "",
    var seriesTypeName: String? = null,
    var fromWhere: String? = null,
    var testSeriesType: String? = null,
    var testSeriesId: String? = null,
    var position: Int = 0,
    var isModuleNext: Int = 0,
    var testType: String? = null,
    var moduleId: String? = null,
    var currentModuleID: String? = null,
    var moduleName: String? = null,
    var questionSet: String? = null,
    var questionCount: String? = null,
    var moduleMaxScore: String? = null,
    var moduleDuration: String? = null,
    var testInstruction: String? = null,
    var generalInstruction: String? = null,
    var isFrom: Boolean = false,
    var isFromDeepLink: Boolean = false,
    var isPurchasedFrom: String? = null,
    var testLanguage: List<String>? = null,
    var languageMap : MutableMap<String, String> = mutableMapOf()

) : Serializable
