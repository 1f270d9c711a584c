/*
 * Converts stored login rows into the TestLoginData model, and rebuilds a TestLoginData so that
 * its testId is never null.
 */
package app.moduledb

import com.zendeno.coreapp.data.remote.model.test.TestLoginData

/**
 * Copies each column field for field; because the entity's testId is non-null, the model returned
 * here always carries a testId.
 */
fun TestLoginDataEntity.toTestLoginData(): TestLoginData {
    return TestLoginData(
        testTypeId = testTypeId,
        createdBy = createdBy,
        allowedModules = allowedModules,
        active = active,
        testId = testId,
        startTime = startTime,
        endTime = endTime,
        testDuration = testDuration,
        createDateTime = createDateTime
    )
}

/**
 * Returns a fresh copy with all fields unchanged except testId, where null becomes "", so the
 * result can feed the entity's non-null key.
 */
fun TestLoginData.normalizeTestLoginData(): TestLoginData {
    return TestLoginData(
        testTypeId = testTypeId,
        createdBy = createdBy,
        allowedModules = allowedModules,
        active = active,
        testId = testId ?: "",
        startTime = startTime,
        endTime = endTime,
        testDuration = testDuration,
        createDateTime = createDateTime
    )
}
