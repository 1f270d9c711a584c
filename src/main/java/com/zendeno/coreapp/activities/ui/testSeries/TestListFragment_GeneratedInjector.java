package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link TestListFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TestListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TestListFragment_GeneratedInjector {
  void injectTestListFragment(TestListFragment testListFragment);
}
