package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link TestReAttemptFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TestReAttemptFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TestReAttemptFragment_GeneratedInjector {
  void injectTestReAttemptFragment(TestReAttemptFragment testReAttemptFragment);
}
