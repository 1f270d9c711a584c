/*
 * Describes one Room row of the LoginModules table, keyed by a non-null testId, with every other
 * column kept as a nullable string.
 */
package app.moduledb

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "LoginModules")
data class TestLoginDataEntity(
    @PrimaryKey
    val testId: String = "",
    var testTypeId: String?,
    val createdBy: String?,
    val allowedModules: String?,
    val active: String?,
    val startTime: String?,
    val endTime: String?,
    val testDuration: String?,
    val createDateTime: String?
) : Serializable
