/*
 * Room database that registers five entity classes as tables at schema version 1 and exports no
 * schema file, with every query going through one DAO.
 */
package com.zendeno.coreapp.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.courses.data.AppDao
import app.courses.data.CategoryEntity
import app.courses.data.CourseEntity
import app.courses.data.PdfEntity
import app.courses.data.SubCategoryEntity
import app.courses.data.VideoEntity

@Database(
    entities = [CategoryEntity::class, CourseEntity::class, SubCategoryEntity::class, VideoEntity::class, PdfEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase(){
    /**
     * Room generates the body of this accessor, so a built AppDatabase instance hands out the
     * AppDao.
     */
    abstract fun dao(): AppDao
}
