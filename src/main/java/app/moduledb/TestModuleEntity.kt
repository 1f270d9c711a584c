package app.moduledb

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * moduleId is the non-null key; counts, scores and duration are kept as nullable text.
 */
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
) : Serializable
