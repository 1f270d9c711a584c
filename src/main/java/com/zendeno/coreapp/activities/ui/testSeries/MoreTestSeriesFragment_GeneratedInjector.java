package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link MoreTestSeriesFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MoreTestSeriesFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MoreTestSeriesFragment_GeneratedInjector {
  void injectMoreTestSeriesFragment(MoreTestSeriesFragment moreTestSeriesFragment);
}
