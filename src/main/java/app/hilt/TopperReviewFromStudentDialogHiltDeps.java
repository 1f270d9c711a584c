package app.hilt;

import binding.ComponentBinding;

/**
 * Fragment entry point named by string; renames escape compile checks.
 */
@ComponentBinding(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.zendeno.coreapp.activities.ui.topperStudent.TopperReviewFromStudentDialog_GeneratedInjector")
public class TopperReviewFromStudentDialogHiltDeps {}
