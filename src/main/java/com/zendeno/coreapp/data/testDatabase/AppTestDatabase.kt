/*
 * Room database declaring the TestModuleEntity and TestLoginDataEntity tables at schema version 2,
 * with Room generating the implementation behind the getCacheDao accessor.
 */
package com.zendeno.coreapp.data.testDatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import app.moduledb.ModuleDao
import app.moduledb.TestLoginDataEntity
import app.moduledb.TestModuleEntity

@Database(
    entities = [
        TestModuleEntity::class,
        TestLoginDataEntity::class
    ],
    version = 2,
    exportSchema = false
)

abstract class AppTestDatabase : RoomDatabase() {
    abstract fun getCacheDao(): ModuleDao
}
