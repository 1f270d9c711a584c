/*
 * Registers Hilt's ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint with
 * FragmentComponent, so aggregation makes that builder reachable from fragments.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint")
public class ViewWithFragmentComponentBuilderHiltDeps {}
