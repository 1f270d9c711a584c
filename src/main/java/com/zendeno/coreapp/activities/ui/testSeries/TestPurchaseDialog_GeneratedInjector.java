package com.zendeno.coreapp.activities.ui.testSeries;

/** Entry point that injects the members of {@link TestPurchaseDialog}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TestPurchaseDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TestPurchaseDialog_GeneratedInjector {
  void injectTestPurchaseDialog(TestPurchaseDialog testPurchaseDialog);
}
