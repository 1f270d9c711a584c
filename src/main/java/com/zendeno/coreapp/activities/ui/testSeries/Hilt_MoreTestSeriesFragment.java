package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link MoreTestSeriesFragment}: {@link BaseFragment} with the fragment's own injector. */
public abstract class Hilt_MoreTestSeriesFragment extends BaseFragment {

    public Hilt_MoreTestSeriesFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((MoreTestSeriesFragment_GeneratedInjector) generatedComponent()).injectMoreTestSeriesFragment(UnsafeCasts.<MoreTestSeriesFragment>unsafeCast(this));
        }
    }
}
