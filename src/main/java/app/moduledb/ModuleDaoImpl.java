/*
 * Implements ModuleDao by binding SQL directly against the modules table of a RoomDatabase. The
 * constructor prepares two reusable statements, an INSERT OR REPLACE adapter and a shared UPDATE.
 * The insert and update methods run these inside a transaction when their RxJava source is
 * subscribed. getModulesByIds builds its IN clause with one placeholder per requested id at call
 * time, then reads every row back into TestModuleEntity objects field by field in column order.
 * Every column is stored and read as text.
 */
package app.moduledb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDaoImpl implements ModuleDao {
    // Database that every statement, transaction and query in this class runs against.
    public final RoomDatabase __db;

    // Writes TestModuleEntity rows with INSERT OR REPLACE; it is built once and reused by
    // insertModules.
    public final EntityInsertionAdapter<TestModuleEntity> __insertionAdapterOfTestModuleEntity;

    // Compiled UPDATE shared across calls to updateAttemptedQuestions; each call acquires it and
    // releases it.
    public final SharedSQLiteStatement __preparedStmtOfUpdateAttemptedQuestions;

    public ModuleDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTestModuleEntity = new EntityInsertionAdapter<TestModuleEntity>(__db) {
            @Override
            public String createQuery() {
                // The eleven column names fix the placeholder order that bind must follow:
                // moduleId is 1 and questionsData is 11.
                return "INSERT OR REPLACE INTO `modules` (`moduleId`,`questionCount`,`moduleDuration`,`moduleType`,`questionSet`,`moduleName`,`description`,`moduleMaxScore`,`version`,`attemptedQuestionsData`,`questionsData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TestModuleEntity value) {
                // A field whose getter returns null goes through bindNull, so absent values are
                // stored as SQL NULL rather than as text; every other value, counts and scores
                // included, is bound as a string.
                if (value.getModuleId2() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getModuleId2());
                }
                if (value.getQuestionCount2() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getQuestionCount2());
                }
                if (value.getModuleDuration2() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getModuleDuration2());
                }
                if (value.getModuleType2() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getModuleType2());
                }
                if (value.getQuestionSet2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getQuestionSet2());
                }
                if (value.getModuleName2() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getModuleName2());
                }
                if (value.getDescription2() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription2());
                }
                if (value.getModuleMaxScore2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getModuleMaxScore2());
                }
                if (value.getVersion2() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVersion2());
                }
                if (value.getAttemptedQuestionsData2() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAttemptedQuestionsData2());
                }
                if (value.getQuestionsData2() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getQuestionsData2());
                }
            }
        };
        this.__preparedStmtOfUpdateAttemptedQuestions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 takes the new attemptedQuestionsData and placeholder 2 the
                // moduleId to match.
                final String _query = "UPDATE MODULES SET attemptedQuestionsData =? WHERE moduleId =?";
                return _query;
            }
        };
    }

    @Override
    public Single<Integer> updateAttemptedQuestions(final String questionData, final String moduleID) {
        // fromCallable defers the work: nothing touches the database until subscription, and each
        // new subscription runs the update again.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The acquire here and the release in the finally block must pair up, so the
                // shared statement can be handed out again after this call even when the update
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttemptedQuestions.acquire();
                int _argIndex = 1;
                // A null questionData binds SQL NULL, which clears the stored data for the matched
                // module.
                if (questionData == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, questionData);
                }
                _argIndex = 2;
                // A null moduleID binds NULL, and since moduleId = NULL is never true in SQL, no
                // row is updated and the result is 0.
                if (moduleID == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, moduleID);
                }
                // setTransactionSuccessful marks the transaction for commit; if
                // executeUpdateDelete throws, that mark is skipped and endTransaction in the
                // finally block rolls the change back.
                __db.beginTransaction();
                try {
                    // The result is the number of rows changed, for example 0 when no module has
                    // the given id.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateAttemptedQuestions.release(_stmt);
                }
            }
        });
    }

    @Override
    public Maybe<List<Long>> insertModules(final List<TestModuleEntity> testModuleEntities) {
        // Like the update, the insert runs only on subscription and again on each resubscription,
        // inside its own transaction so the whole list is written or none of it.
        return Maybe.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the row id of each inserted entity, in the order of the input list.
                    final List<Long> _result = __insertionAdapterOfTestModuleEntity.insertAndReturnIdsList(testModuleEntities);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<TestModuleEntity>> getModulesByIds(final List<String> modules) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM MODULES WHERE moduleId IN (");
        // modules.size() runs when this method is called, not when the Single is subscribed, so a
        // null list throws here.
        final int _inputSize = modules.size();
        // Appends one placeholder per id: for ids a, b, c the SQL becomes SELECT * FROM MODULES
        // WHERE moduleId IN (?,?,?) with three arguments.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The SQL and its bound arguments are fixed at this point. Every subscription to the
        // returned Single reruns the same lookup, and later changes to the caller's list have no
        // effect.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments bind from index 1 in list order. A null id binds NULL, which matches no row,
        // and a duplicate id still yields each matching row once because IN only tests membership.
        for (String _item : modules) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return RxRoom.createSingle(new Callable<List<TestModuleEntity>>() {
            @Override
            public List<TestModuleEntity> call() throws Exception {
                // Runs the bound query on __db without copying the cursor and without a
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws instead of reading the wrong data.
                    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
                    final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
                    final int _cursorIndexOfModuleDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDuration");
                    final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
                    final int _cursorIndexOfQuestionSet = CursorUtil.getColumnIndexOrThrow(_cursor, "questionSet");
                    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfModuleMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleMaxScore");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfAttemptedQuestionsData = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedQuestionsData");
                    final int _cursorIndexOfQuestionsData = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsData");
                    // Presized from the cursor's row count; when no id matches, the result is an
                    // empty list rather than null.
                    final List<TestModuleEntity> _result = new ArrayList<TestModuleEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TestModuleEntity _item_1;
                        final String _tmpModuleId;
                        // Each column is checked with isNull before it is read, so SQL NULL comes
                        // back as a Java null.
                        if (_cursor.isNull(_cursorIndexOfModuleId)) {
                            _tmpModuleId = null;
                        } else {
                            _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
                        }
                        final String _tmpQuestionCount;
                        if (_cursor.isNull(_cursorIndexOfQuestionCount)) {
                            _tmpQuestionCount = null;
                        } else {
                            _tmpQuestionCount = _cursor.getString(_cursorIndexOfQuestionCount);
                        }
                        final String _tmpModuleDuration;
                        if (_cursor.isNull(_cursorIndexOfModuleDuration)) {
                            _tmpModuleDuration = null;
                        } else {
                            _tmpModuleDuration = _cursor.getString(_cursorIndexOfModuleDuration);
                        }
                        final String _tmpModuleType;
                        if (_cursor.isNull(_cursorIndexOfModuleType)) {
                            _tmpModuleType = null;
                        } else {
                            _tmpModuleType = _cursor.getString(_cursorIndexOfModuleType);
                        }
                        final String _tmpQuestionSet;
                        if (_cursor.isNull(_cursorIndexOfQuestionSet)) {
                            _tmpQuestionSet = null;
                        } else {
                            _tmpQuestionSet = _cursor.getString(_cursorIndexOfQuestionSet);
                        }
                        final String _tmpModuleName;
                        if (_cursor.isNull(_cursorIndexOfModuleName)) {
                            _tmpModuleName = null;
                        } else {
                            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpModuleMaxScore;
                        if (_cursor.isNull(_cursorIndexOfModuleMaxScore)) {
                            _tmpModuleMaxScore = null;
                        } else {
                            _tmpModuleMaxScore = _cursor.getString(_cursorIndexOfModuleMaxScore);
                        }
                        final String _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        }
                        final String _tmpAttemptedQuestionsData;
                        if (_cursor.isNull(_cursorIndexOfAttemptedQuestionsData)) {
                            _tmpAttemptedQuestionsData = null;
                        } else {
                            _tmpAttemptedQuestionsData = _cursor.getString(_cursorIndexOfAttemptedQuestionsData);
                        }
                        final String _tmpQuestionsData;
                        if (_cursor.isNull(_cursorIndexOfQuestionsData)) {
                            _tmpQuestionsData = null;
                        } else {
                            _tmpQuestionsData = _cursor.getString(_cursorIndexOfQuestionsData);
                        }
                        // Constructor arguments follow the same eleven-column order as the insert
                        // statement.
                        _item_1 = new TestModuleEntity(_tmpModuleId,_tmpQuestionCount,_tmpModuleDuration,_tmpModuleType,_tmpQuestionSet,_tmpModuleName,_tmpDescription,_tmpModuleMaxScore,_tmpVersion,_tmpAttemptedQuestionsData,_tmpQuestionsData);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // The cursor closes even if reading a row throws; the query object stays alive
                    // for the next subscription.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is released only when this callable is finalized by the garbage
                // collector, because it must outlive every subscription that reuses it.
                _statement.release();
            }
        });
    }

    // Returns an empty list; every column maps straight to a String, so no type converter is
    // needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
