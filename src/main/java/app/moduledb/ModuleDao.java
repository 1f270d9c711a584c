package app.moduledb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import rx.Maybe;
import rx.Single;

import nullability.NonNull2;
import nullability.Nullable2;

@Dao
public interface ModuleDao {

    /**
     * A row whose key conflicts is replaced, not kept, so any stored attempt data in it is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    Maybe<List<Long>> insertModules(@Nullable2 List<TestModuleEntity> testModuleEntities);

    /**
     * An empty id list yields an empty result.
     */
    @Query("SELECT * FROM MODULES WHERE moduleId IN (:modules)")
    @NonNull2
    Single<List<TestModuleEntity>> getModulesByIds(@NonNull2 List<String> modules);

    /**
     * Emits the number of rows changed, which is zero when no module has that id.
     */
    @Query("UPDATE MODULES SET attemptedQuestionsData =:questionData WHERE moduleId =:moduleID")
    @NonNull2
    Single<Integer> updateAttemptedQuestions(@NonNull2 String questionData, @NonNull2 String moduleID);

}
