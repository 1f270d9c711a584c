package app.hilt;

import binding.ComponentBinding;

/**
 * Activity entry point named by string, so renames escape compile checks.
 */
@ComponentBinding(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendeno.coreapp.activities.TopperActivity_GeneratedInjector")
public class TopperActivityHiltDeps {}
