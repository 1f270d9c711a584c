package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link TestListFragment}: {@link BaseFragment} with the fragment's own injector. */
public abstract class Hilt_TestListFragment extends BaseFragment {

    public Hilt_TestListFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TestListFragment_GeneratedInjector) generatedComponent()).injectTestListFragment(UnsafeCasts.<TestListFragment>unsafeCast(this));
        }
    }
}
