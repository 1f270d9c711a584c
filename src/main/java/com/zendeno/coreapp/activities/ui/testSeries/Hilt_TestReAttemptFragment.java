package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link TestReAttemptFragment}: {@link BaseFragment} with the fragment's own injector. */
public abstract class Hilt_TestReAttemptFragment extends BaseFragment {

    public Hilt_TestReAttemptFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TestReAttemptFragment_GeneratedInjector) generatedComponent()).injectTestReAttemptFragment(UnsafeCasts.<TestReAttemptFragment>unsafeCast(this));
        }
    }
}
