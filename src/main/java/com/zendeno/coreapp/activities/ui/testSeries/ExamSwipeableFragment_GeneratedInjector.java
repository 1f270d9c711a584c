package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link ExamSwipeableFragment}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExamSwipeableFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ExamSwipeableFragment_GeneratedInjector {
  void injectExamSwipeableFragment(ExamSwipeableFragment examSwipeableFragment);
}
