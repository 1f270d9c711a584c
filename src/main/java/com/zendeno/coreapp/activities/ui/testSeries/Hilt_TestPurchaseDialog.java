package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseDialogFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link TestPurchaseDialog}: {@link BaseDialogFragment} with the fragment's own injector. */
public abstract class Hilt_TestPurchaseDialog extends BaseDialogFragment {

    public Hilt_TestPurchaseDialog() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TestPurchaseDialog_GeneratedInjector) generatedComponent()).injectTestPurchaseDialog(UnsafeCasts.<TestPurchaseDialog>unsafeCast(this));
        }
    }
}
