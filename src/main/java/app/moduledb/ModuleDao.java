/*
 * Room data-access interface for the MODULES table: a bulk insert of module entities, a lookup by
 * a list of ids, and an update that rewrites one module's attemptedQuestionsData, each returned as
 * an RxJava source.
 */
package app.moduledb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public interface ModuleDao {

    /**
     * With REPLACE, an insert whose key is already present removes that row and writes the new
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Maybe<List<Long>> insertModules(@Nullable List<TestModuleEntity> testModuleEntities);

    @Query("SELECT * FROM MODULES WHERE moduleId IN (:modules)")
    @NonNull
    Single<List<TestModuleEntity>> getModulesByIds(@NonNull List<String> modules);

    @Query("UPDATE MODULES SET attemptedQuestionsData =:questionData WHERE moduleId =:moduleID")
    @NonNull
    Single<Integer> updateAttemptedQuestions(@NonNull String questionData, @NonNull String moduleID);

}
