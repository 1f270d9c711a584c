package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseDialogFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link TestSubmitDialog}: {@link BaseDialogFragment} with the fragment's own injector. */
public abstract class Hilt_TestSubmitDialog extends BaseDialogFragment {

    public Hilt_TestSubmitDialog() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TestSubmitDialog_GeneratedInjector) generatedComponent()).injectTestSubmitDialog(UnsafeCasts.<TestSubmitDialog>unsafeCast(this));
        }
    }
}
