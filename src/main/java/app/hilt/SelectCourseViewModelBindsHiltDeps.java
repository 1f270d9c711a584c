/*
 * Registers SelectCourseViewModel_HiltModules.BindsModule with Hilt so that component aggregation
 * installs that module into ViewModelComponent rather than elsewhere.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = {"com.zendeno.coreapp.viewmodel.SelectCourseViewModel_HiltModules.BindsModule"})
public class SelectCourseViewModelBindsHiltDeps {}
