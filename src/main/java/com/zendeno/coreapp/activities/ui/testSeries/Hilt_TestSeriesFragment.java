package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link TestSeriesFragment}: {@link BaseFragment} with the fragment's own injector. */
public abstract class Hilt_TestSeriesFragment extends BaseFragment {

    public Hilt_TestSeriesFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TestSeriesFragment_GeneratedInjector) generatedComponent()).injectTestSeriesFragment(UnsafeCasts.<TestSeriesFragment>unsafeCast(this));
        }
    }
}
