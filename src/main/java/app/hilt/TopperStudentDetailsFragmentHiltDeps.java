/*
 * Registers the TopperStudentDetailsFragment_GeneratedInjector entry point with Hilt, to be
 * installed into FragmentComponent when Hilt aggregates its components.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.zendeno.coreapp.activities.ui.topperStudent.TopperStudentDetailsFragment_GeneratedInjector")
public class TopperStudentDetailsFragmentHiltDeps {}
