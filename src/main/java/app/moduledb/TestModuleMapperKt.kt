/*
 * Maps in both directions between the remote QuestionModuleDataItem model and the stored
 * TestModuleEntity, copying all eleven fields by name with no conversion.
 */
package app.moduledb

import com.zendeno.coreapp.data.remote.model.test.QuestionModuleDataItem

/**
 * Fills the item from the entity as is, so its moduleId is never null here.
 */
fun TestModuleEntity.toQuestionModuleDataItem(): QuestionModuleDataItem {
    return QuestionModuleDataItem(
        questionCount = questionCount,
        moduleDuration = moduleDuration,
        moduleType = moduleType,
        questionSet = questionSet,
        moduleName = moduleName,
        description = description,
        moduleMaxScore = moduleMaxScore,
        moduleId = moduleId,
        version = version,
        attemptedQuestionsData = attemptedQuestionsData,
        questionsData = questionsData
    )
}

/**
 * A null moduleId becomes "", so several items lacking an id would produce entities sharing one
 * primary key value.
 */
fun QuestionModuleDataItem.toTestModuleEntity(): TestModuleEntity {
    return TestModuleEntity(
        moduleId = moduleId ?: "",
        questionCount = questionCount,
        moduleDuration = moduleDuration,
        moduleType = moduleType,
        questionSet = questionSet,
        moduleName = moduleName,
        description = description,
        moduleMaxScore = moduleMaxScore,
        version = version,
        attemptedQuestionsData = attemptedQuestionsData,
        questionsData = questionsData
    )
}
