/*
 * Hilt entry point installed in FragmentComponent; OriginatingElement ties it to
 * TestAndAssignmentListFragment, whose component calls the single method to fill that fragment's
 * injected members.
 */
package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link TestAndAssignmentListFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TestAndAssignmentListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TestAndAssignmentListFragment_GeneratedInjector {
  void injectTestAndAssignmentListFragment(TestAndAssignmentListFragment testAndAssignmentListFragment);
}
