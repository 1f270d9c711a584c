/*
 * Registers TTViewModel_HiltModules.KeyModule with Hilt so aggregation installs that module into
 * ActivityRetainedComponent rather than elsewhere.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = {"com.zendeno.coreapp.viewmodel.TTViewModel_HiltModules.KeyModule"})
public class TTViewModelKeyHiltDeps {}
