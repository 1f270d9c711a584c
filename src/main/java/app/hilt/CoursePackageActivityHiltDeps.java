package app.hilt;

import binding.ComponentBinding;

/**
 * Activity entry point named by string, so renames escape compile checks.
 */
@ComponentBinding(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendeno.coreapp.activities.CoursePackageActivity_GeneratedInjector")
public class CoursePackageActivityHiltDeps {}
