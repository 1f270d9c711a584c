package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link SolutionsFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SolutionsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SolutionsFragment_GeneratedInjector {
  void injectSolutionsFragment(SolutionsFragment solutionsFragment);
}
