/*
 * Supplies the injection step of TestAndAssignmentListFragment: inject() hands this instance to
 * the component's TestAndAssignmentListFragment_GeneratedInjector.
 */
package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link TestAndAssignmentListFragment}: {@link BaseFragment} with the fragment's own injector. */
public abstract class Hilt_TestAndAssignmentListFragment extends BaseFragment {

    public Hilt_TestAndAssignmentListFragment() {
        super();
    }

    @Override
    public void inject() {
        // The inherited injected flag is set before injecting, so repeated calls inject only once.
        if (!injected) {
            injected = true;
            ((TestAndAssignmentListFragment_GeneratedInjector) generatedComponent()).injectTestAndAssignmentListFragment(UnsafeCasts.<TestAndAssignmentListFragment>unsafeCast(this));
        }
    }
}
