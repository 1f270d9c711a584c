package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link TestSeriesFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TestSeriesFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TestSeriesFragment_GeneratedInjector {
  void injectTestSeriesFragment(TestSeriesFragment testSeriesFragment);
}
