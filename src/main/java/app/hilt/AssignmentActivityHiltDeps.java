/*
 * Registers the AssignmentActivity_GeneratedInjector entry point with Hilt for installation into
 * ActivityComponent during component aggregation.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendeno.coreapp.activities.AssignmentActivity_GeneratedInjector")
public class AssignmentActivityHiltDeps {}
