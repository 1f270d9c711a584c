/*
 * Describes one Room row of the modules table, keyed by moduleId, holding module settings plus
 * attempted and full question data as nullable strings, and exposes every column again under a
 * second read-only name.
 */
package app.moduledb

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "modules")
data class TestModuleEntity(

    @PrimaryKey val moduleId: String = "",
    var questionCount: String?,
    val moduleDuration: String?,
    val moduleType: String?,
    val questionSet: String?,
    val moduleName: String?,
    val description: String?,
    val moduleMaxScore: String?,
    val version: String?,
    val attemptedQuestionsData: String?,
    val questionsData: String?
) : Serializable {
    // ModuleDaoImpl and the exam screens read the columns under these names.
    val moduleId2: String get() = moduleId
    /**
     * These getters read the column on each call without copying, so questionCount2 reflects any
     * later reassignment of the var questionCount.
     */
    val questionCount2: String? get() = questionCount
    val moduleDuration2: String? get() = moduleDuration
    val moduleType2: String? get() = moduleType
    val questionSet2: String? get() = questionSet
    val moduleName2: String? get() = moduleName
    val description2: String? get() = description
    val moduleMaxScore2: String? get() = moduleMaxScore
    val version2: String? get() = version
    val attemptedQuestionsData2: String? get() = attemptedQuestionsData
    val questionsData2: String? get() = questionsData
}
