package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link SolutionsFragment}: {@link BaseFragment} with the fragment's own injector. */
public abstract class Hilt_SolutionsFragment extends BaseFragment {

    public Hilt_SolutionsFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SolutionsFragment_GeneratedInjector) generatedComponent()).injectSolutionsFragment(UnsafeCasts.<SolutionsFragment>unsafeCast(this));
        }
    }
}
