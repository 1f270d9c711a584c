/*
 * Hilt entry point installed in FragmentComponent; OriginatingElement ties it to
 * SolutionQuestionListFragment, whose component calls the single method to fill that fragment's
 * injected members.
 */
package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link SolutionQuestionListFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SolutionQuestionListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SolutionQuestionListFragment_GeneratedInjector {
  void injectSolutionQuestionListFragment(SolutionQuestionListFragment solutionQuestionListFragment);
}
