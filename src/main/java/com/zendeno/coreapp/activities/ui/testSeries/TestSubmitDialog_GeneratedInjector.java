package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link TestSubmitDialog}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TestSubmitDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TestSubmitDialog_GeneratedInjector {
  void injectTestSubmitDialog(TestSubmitDialog testSubmitDialog);
}
