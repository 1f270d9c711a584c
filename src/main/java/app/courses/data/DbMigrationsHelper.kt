/*
 * Rebuilds SQLite tables by creating a "_temp" copy with new column definitions, copying rows from
 * the old table, dropping it and renaming the copy into its place. Each column map pairs a full
 * column definition with the source expression to copy from the old table, or null to leave the
 * column uncopied. The two create functions apply this to the Courses and Downloads tables, so the
 * old table must already exist, because its rows are selected before it is dropped.
 */
package app.courses.data

import androidx.sqlite.db.SupportSQLiteDatabase

object DbMigrationsHelper {

    // Keys are full column definitions; non-null values are the source expressions copied from the old table.
    fun recreateTable(
        database: SupportSQLiteDatabase,
        tableName: String,
        columns: Map<String, String?>
    ) {
        // Map keys keep insertion order, so columns are created in the order the caller listed
        // them.
        val requiredColumnDefinitions = columns.keys.toList()
        database.execSQL(
            "CREATE TABLE ${tableName}_temp (${requiredColumnDefinitions.joinToString()})"
        )
        // Null-valued columns are created but not filled, so they get NULL or their default;
        // insert targets are each key's first word, so "courseId TEXT NOT NULL" targets courseId,
        // and they line up with the SELECT expressions because filterValues keeps order.
        val migratedColumns = columns.filterValues { it != null } as Map<String, String>
        database.execSQL(
            "INSERT INTO ${tableName}_temp (${migratedColumns.keys.map { it.substringBefore(' ') }.joinToString()}) SELECT ${migratedColumns.values.joinToString()} FROM $tableName"
        )
        // The old table must be dropped before the rename, since its name is still taken until
        // then.
        database.execSQL("DROP TABLE $tableName")
        database.execSQL("ALTER TABLE ${tableName}_temp RENAME TO $tableName")
    }

    /**
     * Same rebuild, plus a table-level key clause; listOf("courseId") yields "PRIMARY
     * KEY(courseId)", and several names give a composite key.
     */
    fun recreateTableWithPrimaryKey(
        database: SupportSQLiteDatabase,
        tableName: String,
        columns: Map<String, String?>,
        primaryKeyColumns: List<String>
    ) {
        val requiredColumnDefinitions = columns.keys.toList()
        database.execSQL(
            "CREATE TABLE ${tableName}_temp (${requiredColumnDefinitions.joinToString()}, PRIMARY KEY(${primaryKeyColumns.joinToString()}))"
        )
        val migratedColumns = columns.filterValues { it != null } as Map<String, String>
        database.execSQL(
            "INSERT INTO ${tableName}_temp (${migratedColumns.keys.map { it.substringBefore(' ') }.joinToString()}) SELECT ${migratedColumns.values.joinToString()} FROM $tableName"
        )
        database.execSQL("DROP TABLE $tableName")
        database.execSQL("ALTER TABLE ${tableName}_temp RENAME TO $tableName")
    }

    /**
     * All 16 columns copy from same-named columns, so the old Courses table must have every one of
     * them.
     */
    @JvmStatic
    fun createCoursesTable(db: SupportSQLiteDatabase) {
        DbMigrationsHelper.recreateTableWithPrimaryKey(
            db, "Courses", mapOf(
                DbMigrationsHelper.columnDefinition("courseId TEXT NOT NULL"),
                DbMigrationsHelper.columnDefinition("courseName TEXT"),
                DbMigrationsHelper.columnDefinition("thumbnail TEXT"),
                DbMigrationsHelper.columnDefinition("lectureCount TEXT"),
                DbMigrationsHelper.columnDefinition("duration TEXT"),
                DbMigrationsHelper.columnDefinition("createdAt TEXT"),
                DbMigrationsHelper.columnDefinition("companyId TEXT"),
                DbMigrationsHelper.columnDefinition("createdBy TEXT"),
                DbMigrationsHelper.columnDefinition("price TEXT"),
                DbMigrationsHelper.columnDefinition("description TEXT"),
                DbMigrationsHelper.columnDefinition("active TEXT"),
                DbMigrationsHelper.columnDefinition("purchased TEXT"),
                DbMigrationsHelper.columnDefinition("isNew TEXT"),
                DbMigrationsHelper.columnDefinition("isLive TEXT"),
                DbMigrationsHelper.columnDefinition("mrp TEXT"),
                DbMigrationsHelper.columnDefinition("discountPercent TEXT")
            ), listOf("courseId")
        )
    }

    /**
     * The primary key is inline on _id, so the plain rebuild suffices; a NULL in any old column
     * makes the copy fail against NOT NULL.
     */
    @JvmStatic
    fun createDownloadsTable(db: SupportSQLiteDatabase) {
        DbMigrationsHelper.recreateTable(
            db, "Downloads", mapOf(
                DbMigrationsHelper.columnDefinition("_id INTEGER PRIMARY KEY NOT NULL"),
                DbMigrationsHelper.columnDefinition("downloadLocation TEXT NOT NULL"),
                DbMigrationsHelper.columnDefinition("displayName TEXT NOT NULL"),
                DbMigrationsHelper.columnDefinition("subCategoryId TEXT NOT NULL"),
                DbMigrationsHelper.columnDefinition("courseId TEXT NOT NULL"),
                DbMigrationsHelper.columnDefinition("categoryId TEXT NOT NULL"),
                DbMigrationsHelper.columnDefinition("url TEXT NOT NULL"),
            )
        )
    }

    /**
     * columnDefinition("price TEXT") gives "price TEXT" to "price"; passing columnName copies from
     * another column or expression instead.
     */
    fun columnDefinition(
        columnDefinition: String,
        columnName: String? = null
    ) = columnDefinition to (columnName ?: columnDefinition.substringBefore(' '))

    /**
     * The bare name becomes the whole definition, so the column has no declared type and is never
     * copied.
     */
    fun untypedColumn(columnName: String) = columnName to null
}
