package app.seminar;

import base.BaseFragment;

/**
 * Hilt base of {@link SeminarDescriptionFragment}: {@link BaseFragment}, whose inject() calls the
 * component's injector method for the fragment when the component has one.
 */
public abstract class DialogInjectTarget extends BaseFragment {

    public DialogInjectTarget() {
        super();
    }
}
