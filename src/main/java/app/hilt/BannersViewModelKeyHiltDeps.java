package app.hilt;

import binding.ComponentBinding;

/**
 * Key module goes on the activity-retained component; names are unchecked strings.
 */
@ComponentBinding(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = {"com.zendeno.coreapp.viewmodel.BannersViewModel_HiltModules.KeyModule"})
public class BannersViewModelKeyHiltDeps {}
