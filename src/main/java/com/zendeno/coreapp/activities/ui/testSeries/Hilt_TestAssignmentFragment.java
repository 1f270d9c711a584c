package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link TestAssignmentFragment}: {@link BaseFragment} with the fragment's own injector. */
public abstract class Hilt_TestAssignmentFragment extends BaseFragment {

    public Hilt_TestAssignmentFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TestAssignmentFragment_GeneratedInjector) generatedComponent()).injectTestAssignmentFragment(UnsafeCasts.<TestAssignmentFragment>unsafeCast(this));
        }
    }
}
