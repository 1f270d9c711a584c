/*
 * Room's database class for five tables: categories, courses, sub_category_items, video_items and
 * pdf_items. createOpenHelper hands RoomOpenHelper a delegate that creates, drops and validates
 * those tables. The SQL, the validation maps, the invalidation tracker's table list and the
 * identity hash must all describe the same schema. On open, onOpen records the connection and
 * starts the invalidation tracker. dao lazily builds one CourseDao to serve as the AppDao, and
 * clearAllTables empties all five tables in one transaction.
 */
package com.zendeno.coreapp.data.database;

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
import app.courses.data.AppDao;
import app.courses.data.CourseDao;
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
 * The implementation of AppDatabase in the shape Room 2.6.1 generates (room-compiler does not run in
 * this build): it creates and validates the tables of the @Entity classes and hands out the
 * checked-in DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO; it is volatile so a thread that reads it outside the lock in dao sees a fully
  // built CourseDao.
  private volatile AppDao _appDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1. The two strings that close this call are the identity
    // hash that room_master_table must hold and a legacy hash that Room also accepts. A file at
    // another version needs a migration or a destructive fallback from the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each CREATE statement must agree column for column with its table's validation map in
        // onValidateSchema; IF NOT EXISTS leaves an existing table untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `categoryName` TEXT, `videoCount` TEXT, `courseId` TEXT, `thumbnail` TEXT, `colorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `courses` (`id` TEXT NOT NULL, `courseId` TEXT, `courseName` TEXT, `courseType` TEXT, `description` TEXT, `purchaseDate` TEXT, `price` TEXT, `mrp` TEXT, `thumbnail` TEXT, `lectureCount` TEXT, `syllabus` TEXT, `freeTelegram` TEXT, `telegram` TEXT, `isNew` TEXT, `published` TEXT, `active` TEXT, `purchased` TEXT, `validity` TEXT, `isLive` INTEGER, `discountPercent` TEXT, `tags` TEXT, `deactivateStatus` TEXT, `transactionDate` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_category_items` (`subCategoryId` TEXT NOT NULL, `subCategory` TEXT, `catId` TEXT, `videoCount` TEXT, PRIMARY KEY(`subCategoryId`))");
        // The INTEGER PRIMARY KEY AUTOINCREMENT id lets SQLite assign row ids for video_items and
        // pdf_items, and AUTOINCREMENT keeps the id of a deleted row from being given out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playerNo` TEXT, `eventDateTime` TEXT, `thumbnail` TEXT, `chatId` TEXT, `hostedAt` TEXT, `description` TEXT, `videoId` TEXT, `title` TEXT, `chatEnabled` TEXT, `url` TEXT, `videoQuality` TEXT, `duration` TEXT, `isPaid` TEXT, `pdfUrl` TEXT, `isLive` INTEGER, `rating` INTEGER, `fileUrl` TEXT, `originalUrl` TEXT, `downloadFilePath` TEXT, `upcoming` INTEGER, `categoryName` TEXT, `categoryId` TEXT, `subCategoryId` TEXT, `isPrintable` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pdf_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notesId` TEXT, `title` TEXT, `courseId` TEXT, `url` TEXT, `downloadFilePath` TEXT, `isPrintable` TEXT, `categoryName` TEXT, `categoryId` TEXT, `subCategoryId` TEXT)");
        // Room's bookkeeping table, which holds the schema's identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must match the one passed to RoomOpenHelper below; if the stored
        // value differs when the file opens, Room refuses to use the file. Any change to an
        // entity's columns therefore means changing this hash along with the SQL and the
        // validation maps.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3fb5046972c666dbf08dd8c0d9fdaad')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the five entity tables and leaves room_master_table; on a destructive
        // upgrade, Room then runs createAllTables, which rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `courses`");
        db.execSQL("DROP TABLE IF EXISTS `sub_category_items`");
        db.execSQL("DROP TABLE IF EXISTS `video_items`");
        db.execSQL("DROP TABLE IF EXISTS `pdf_items`");
        // Copied into a local before use and skipped when no callbacks were registered, since
        // mCallbacks may be null.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Builder callbacks hear of the destructive migration after the tables are gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Runs only for a newly created file, after createAllTables, so callbacks can seed
            // data into empty tables here.
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first, so callbacks that reach the database through this object find it
        // open.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Runs on every open, after Room has compared the stored identity hash.
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration runs; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table is described in memory from entity metadata, read back from SQLite with
        // TableInfo.read and compared. The first table that differs ends validation with false and
        // a message naming the table, its entity class and both descriptions. Column takes name,
        // type affinity, not-null flag, position in the primary key (0 when not part of it) and
        // default value; here id is TEXT, not null and the first key column.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("videoCount", new TableInfo.Column("videoCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        // Describes the table as it exists in the open file; a missing table gives no columns, so
        // it cannot equal the expected description.
        final TableInfo _existingCategories = TableInfo.read(db, "categories");
        // A false result makes Room stop opening the database with an error that carries this
        // message.
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(app.courses.data.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // The capacity of 23 matches the courses column count; isLive is the only INTEGER column,
        // and apart from the key every column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCourses = new HashMap<String, TableInfo.Column>(23);
        _columnsCourses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("courseType", new TableInfo.Column("courseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("purchaseDate", new TableInfo.Column("purchaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("mrp", new TableInfo.Column("mrp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("lectureCount", new TableInfo.Column("lectureCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("syllabus", new TableInfo.Column("syllabus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("freeTelegram", new TableInfo.Column("freeTelegram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("telegram", new TableInfo.Column("telegram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("isNew", new TableInfo.Column("isNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("purchased", new TableInfo.Column("purchased", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("validity", new TableInfo.Column("validity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("isLive", new TableInfo.Column("isLive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("discountPercent", new TableInfo.Column("discountPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("deactivateStatus", new TableInfo.Column("deactivateStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourses = new TableInfo("courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final TableInfo _existingCourses = TableInfo.read(db, "courses");
        if (!_infoCourses.equals(_existingCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "courses(app.courses.data.CourseEntity).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        // sub_category_items is keyed by subCategoryId rather than an id column; catId has no
        // foreign key, so nothing in SQLite ties it to categories.
        final HashMap<String, TableInfo.Column> _columnsSubCategoryItems = new HashMap<String, TableInfo.Column>(4);
        _columnsSubCategoryItems.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategoryItems.put("subCategory", new TableInfo.Column("subCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategoryItems.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategoryItems.put("videoCount", new TableInfo.Column("videoCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategoryItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCategoryItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategoryItems = new TableInfo("sub_category_items", _columnsSubCategoryItems, _foreignKeysSubCategoryItems, _indicesSubCategoryItems);
        final TableInfo _existingSubCategoryItems = TableInfo.read(db, "sub_category_items");
        if (!_infoSubCategoryItems.equals(_existingSubCategoryItems)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_category_items(app.courses.data.SubCategoryEntity).\n"
                  + " Expected:\n" + _infoSubCategoryItems + "\n"
                  + " Found:\n" + _existingSubCategoryItems);
        }
        // The key is the autoincrement INTEGER id, not null with key position 1, matching the
        // CREATE statement; isLive, rating and upcoming are the other INTEGER columns among the
        // 25.
        final HashMap<String, TableInfo.Column> _columnsVideoItems = new HashMap<String, TableInfo.Column>(25);
        _columnsVideoItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("playerNo", new TableInfo.Column("playerNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("eventDateTime", new TableInfo.Column("eventDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("hostedAt", new TableInfo.Column("hostedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("chatEnabled", new TableInfo.Column("chatEnabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("videoQuality", new TableInfo.Column("videoQuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("isPaid", new TableInfo.Column("isPaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("isLive", new TableInfo.Column("isLive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("downloadFilePath", new TableInfo.Column("downloadFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("upcoming", new TableInfo.Column("upcoming", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("isPrintable", new TableInfo.Column("isPrintable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoItems = new TableInfo("video_items", _columnsVideoItems, _foreignKeysVideoItems, _indicesVideoItems);
        final TableInfo _existingVideoItems = TableInfo.read(db, "video_items");
        if (!_infoVideoItems.equals(_existingVideoItems)) {
          return new RoomOpenHelper.ValidationResult(false, "video_items(app.courses.data.VideoEntity).\n"
                  + " Expected:\n" + _infoVideoItems + "\n"
                  + " Found:\n" + _existingVideoItems);
        }
        // pdf_items follows the same pattern with ten columns and no indices, so lookups by
        // notesId or courseId scan the whole table.
        final HashMap<String, TableInfo.Column> _columnsPdfItems = new HashMap<String, TableInfo.Column>(10);
        _columnsPdfItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfItems.put("notesId", new TableInfo.Column("notesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfItems.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfItems.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfItems.put("downloadFilePath", new TableInfo.Column("downloadFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfItems.put("isPrintable", new TableInfo.Column("isPrintable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfItems.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfItems.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfItems.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdfItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdfItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdfItems = new TableInfo("pdf_items", _columnsPdfItems, _foreignKeysPdfItems, _indicesPdfItems);
        final TableInfo _existingPdfItems = TableInfo.read(db, "pdf_items");
        if (!_infoPdfItems.equals(_existingPdfItems)) {
          return new RoomOpenHelper.ValidationResult(false, "pdf_items(app.courses.data.PdfEntity).\n"
                  + " Expected:\n" + _infoPdfItems + "\n"
                  + " Found:\n" + _existingPdfItems);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3fb5046972c666dbf08dd8c0d9fdaad", "785d44575cb8eb57c6df6dbaab00fc3a");
    // The configured factory opens the file named in the configuration with the callback built
    // above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables and no views. Observers are notified only for the tables named here, so the
    // names must match the SQL table names exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories","courses","sub_category_items","video_items","pdf_items");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the builder.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the create or upgrade
    // path first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together; if one fails, endTransaction in the finally block rolls
      // the others back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `courses`");
      _db.execSQL("DELETE FROM `sub_category_items`");
      _db.execSQL("DELETE FROM `video_items`");
      _db.execSQL("DELETE FROM `pdf_items`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in the finally block, so they run even after a failed
      // delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to give back the space freed by the deletes; it is skipped
        // inside an enclosing transaction, where SQLite does not allow it.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room matches each class listed for AppDao against the converter instances given to the
    // builder.
    _typeConvertersMap.put(AppDao.class, CourseDao.getRequiredClasses());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so schema upgrades depend entirely on migrations supplied
    // through the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AppDao dao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads from each building a CourseDao.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          // One CourseDao per database instance, returned as the AppDao.
          _appDao = new CourseDao(this);
        }
        return _appDao;
      }
    }
  }
}
