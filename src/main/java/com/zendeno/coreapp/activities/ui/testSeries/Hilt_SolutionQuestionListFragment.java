/*
 * Supplies the injection step of SolutionQuestionListFragment: inject() hands this instance to the
 * component's SolutionQuestionListFragment_GeneratedInjector.
 */
package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link SolutionQuestionListFragment}: {@link BaseFragment} with the fragment's own injector. */
public abstract class Hilt_SolutionQuestionListFragment extends BaseFragment {

    public Hilt_SolutionQuestionListFragment() {
        super();
    }

    @Override
    public void inject() {
        // The inherited injected flag is set before injecting, so repeated calls inject only once.
        if (!injected) {
            injected = true;
            ((SolutionQuestionListFragment_GeneratedInjector) generatedComponent()).injectSolutionQuestionListFragment(UnsafeCasts.<SolutionQuestionListFragment>unsafeCast(this));
        }
    }
}
