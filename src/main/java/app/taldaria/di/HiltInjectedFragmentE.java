package app.taldaria.di;

import base.BaseFragment;

/**
 * Hilt base of {@link com.zendeno.coreapp.activities.ui.taldaRia.TaldaRiaFragment}. The fragment
 * has no injected members, so BaseFragment's own inject (which finds no injector method) serves.
 */
public abstract class HiltInjectedFragmentE extends BaseFragment {

    public HiltInjectedFragmentE() {
        super();
    }
}
