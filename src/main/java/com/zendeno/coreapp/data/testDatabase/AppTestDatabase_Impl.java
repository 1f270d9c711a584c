/*
 * Builds the SQLite open helper behind AppTestDatabase. On a fresh file it creates the modules and
 * LoginModules tables plus Room's master table. On later opens it checks each table's columns
 * against the expected layout, and once open it records the database and starts invalidation
 * tracking. The two table names are repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a new or renamed table must be changed in all
 * five. getCacheDao hands out one shared ModuleDaoImpl, built lazily against this database.
 */
package com.zendeno.coreapp.data.testDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.moduledb.ModuleDao;
import app.moduledb.ModuleDaoImpl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppTestDatabase in the shape Room 2.6.1 generates (room-compiler does not run in
 * this build): it creates and validates the tables of the @Entity classes and hands out the
 * checked-in DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppTestDatabase_Impl extends AppTestDatabase {
  // Single shared DAO instance; volatile so the unlocked null check in getCacheDao sees an
  // instance fully published by another thread.
  private volatile ModuleDao _moduleDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version. RoomOpenHelper compares the identity hash stored in
    // room_master_table with the first string passed after this delegate, so that string and the
    // one inserted in createAllTables must stay identical. The second string is the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // modules is keyed by moduleId and every other column is nullable TEXT; these definitions
        // must match what onValidateSchema expects, or the next open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `modules` (`moduleId` TEXT NOT NULL, `questionCount` TEXT, `moduleDuration` TEXT, `moduleType` TEXT, `questionSet` TEXT, `moduleName` TEXT, `description` TEXT, `moduleMaxScore` TEXT, `version` TEXT, `attemptedQuestionsData` TEXT, `questionsData` TEXT, PRIMARY KEY(`moduleId`))");
        // LoginModules is keyed by testId; its other eight columns are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoginModules` (`testId` TEXT NOT NULL, `testTypeId` TEXT, `createdBy` TEXT, `allowedModules` TEXT, `active` TEXT, `startTime` TEXT, `endTime` TEXT, `testDuration` TEXT, `createDateTime` TEXT, PRIMARY KEY(`testId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash so a later open can tell whether the on-disk schema matches
        // this code; INSERT OR REPLACE keeps a single row if the table is built again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7027d6543e4f7dc432a11508a9666903')");
      }

      // Runs on a destructive migration and drops both tables, so every stored module and login
      // test is lost; registered callbacks are then told through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `modules`");
        db.execSQL("DROP TABLE IF EXISTS `LoginModules`");
        // Copies the callback list to a local before the null check, so the loop reads one list;
        // it is null when no callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Tables already exist from createAllTables, so creation only notifies callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker and before the onOpen
        // callbacks, since both work through the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears full-text sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table as it exists on disk with the layout the entities expect. The first
      // mismatch returns an invalid result whose message shows both layouts, and the database is
      // not opened with that schema.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsModules = new HashMap<String, TableInfo.Column>(11);
        // The arguments are name, type, notNull, primary-key position (1 means the first key
        // column, 0 means not in the key), default value and origin. Here moduleId is NOT NULL at
        // position 1, matching PRIMARY KEY(`moduleId`).
        _columnsModules.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("questionCount", new TableInfo.Column("questionCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("moduleDuration", new TableInfo.Column("moduleDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("moduleType", new TableInfo.Column("moduleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("questionSet", new TableInfo.Column("questionSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("moduleMaxScore", new TableInfo.Column("moduleMaxScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("attemptedQuestionsData", new TableInfo.Column("attemptedQuestionsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModules.put("questionsData", new TableInfo.Column("questionsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected layout has no foreign keys and no indices for either table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysModules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModules = new TableInfo("modules", _columnsModules, _foreignKeysModules, _indicesModules);
        // Reads the table's actual columns, keys and indices from the open database for
        // comparison.
        final TableInfo _existingModules = TableInfo.read(db, "modules");
        if (!_infoModules.equals(_existingModules)) {
          // The message names the table and its entity class. Checking stops here, so LoginModules
          // is not examined when modules already differs.
          return new RoomOpenHelper.ValidationResult(false, "modules(app.moduledb.TestModuleEntity).\n"
                  + " Expected:\n" + _infoModules + "\n"
                  + " Found:\n" + _existingModules);
        }
        // Same check for LoginModules: nine columns, with testId as the only key column.
        final HashMap<String, TableInfo.Column> _columnsLoginModules = new HashMap<String, TableInfo.Column>(9);
        _columnsLoginModules.put("testId", new TableInfo.Column("testId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModules.put("testTypeId", new TableInfo.Column("testTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModules.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModules.put("allowedModules", new TableInfo.Column("allowedModules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModules.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModules.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModules.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModules.put("testDuration", new TableInfo.Column("testDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModules.put("createDateTime", new TableInfo.Column("createDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginModules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginModules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginModules = new TableInfo("LoginModules", _columnsLoginModules, _foreignKeysLoginModules, _indicesLoginModules);
        final TableInfo _existingLoginModules = TableInfo.read(db, "LoginModules");
        if (!_infoLoginModules.equals(_existingLoginModules)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginModules(app.moduledb.TestLoginDataEntity).\n"
                  + " Expected:\n" + _infoLoginModules + "\n"
                  + " Found:\n" + _existingLoginModules);
        }
        // Both tables matched, so the schema is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7027d6543e4f7dc432a11508a9666903", "87a8e2d333471fc7e2507025bda1b769");
    // config.name names the database file; under the SupportSQLiteOpenHelper convention, a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the SQLite implementation can be swapped
    // through the database builder.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views; the tracker watches the two tables so
    // observers of queries on them hear about writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "modules","LoginModules");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread because the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `modules`");
      _db.execSQL("DELETE FROM `LoginModules`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even if a delete throws. VACUUM runs only when no outer transaction
      // is still open, because SQLite cannot VACUUM inside one; when clearAllTables is called
      // within an outer transaction, endTransaction leaves it open and VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps ModuleDao to the converter classes its implementation needs, so Room can match them
    // with converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ModuleDao.class, ModuleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the fast path returns the cached DAO without locking.
  @Override
  public ModuleDao getCacheDao() {
    if (_moduleDao != null) {
      return _moduleDao;
    } else {
      synchronized(this) {
        // Rechecks under the lock so two threads that both saw null create only one ModuleDaoImpl.
        if(_moduleDao == null) {
          _moduleDao = new ModuleDaoImpl(this);
        }
        return _moduleDao;
      }
    }
  }
}
