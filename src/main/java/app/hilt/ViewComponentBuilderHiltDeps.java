package app.hilt;

import binding.ComponentBinding;

/**
 * Library entry point on the activity component, named by an unchecked string.
 */
@ComponentBinding(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint")
public class ViewComponentBuilderHiltDeps {}
