package app.hilt;

import binding.ComponentBinding;

/**
 * Binds module goes on the view-model component; names are unchecked strings.
 */
@ComponentBinding(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = {"com.zendeno.coreapp.viewmodel.PelvaZoViewModel_HiltModules.BindsModule"})
public class PelvaZoViewModelBindsHiltDeps {}
