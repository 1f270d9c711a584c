package com.zendeno.coreapp.activities.ui.testSeries;

import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link ExamSwipeableFragment}: {@link BaseFragment} with the fragment's own injector. */
public abstract class Hilt_ExamSwipeableFragment extends BaseFragment {

    public Hilt_ExamSwipeableFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ExamSwipeableFragment_GeneratedInjector) generatedComponent()).injectExamSwipeableFragment(UnsafeCasts.<ExamSwipeableFragment>unsafeCast(this));
        }
    }
}
