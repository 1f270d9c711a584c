package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link TestAssignmentFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TestAssignmentFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TestAssignmentFragment_GeneratedInjector {
  void injectTestAssignmentFragment(TestAssignmentFragment testAssignmentFragment);
}
