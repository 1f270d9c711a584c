package app.hilt;

import binding.ComponentBinding;

/**
 * Library entry point on the fragment component, named by an unchecked string.
 */
@ComponentBinding(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint")
public class ViewWithFragmentComponentBuilderHiltDeps {}
