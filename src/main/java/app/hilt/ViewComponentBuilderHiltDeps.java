/*
 * Registers Hilt's ViewComponentManager.ViewComponentBuilderEntryPoint with ActivityComponent, so
 * aggregation makes that view component builder reachable from activities.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint")
public class ViewComponentBuilderHiltDeps {}
