package com.zendeno.coreapp.activities.ui.taldaRia;

import base.BaseActivity;

/**
 * Hilt base of {@link TaldaRiaSubCategoryActivity}. The activity has no injected members, so
 * BaseActivity's empty inject serves; its fragments and view models come from the activity's
 * component.
 */
public abstract class Hilt_TaldaRiaSubCategoryActivity extends BaseActivity {

    public Hilt_TaldaRiaSubCategoryActivity() {
        super();
    }
}
