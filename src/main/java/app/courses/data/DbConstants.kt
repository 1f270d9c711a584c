/*
 * Compile-time constants for two database file names and a version key name.
 */
package app.courses.data

class DbConstants {
    companion object {
        const val DATABASE_NAME = "zendeno_new.db"

        const val TEST_DATABASE_NAME = "copreptest.db"
        const val VERSION_KEY = "version"
    }
}
