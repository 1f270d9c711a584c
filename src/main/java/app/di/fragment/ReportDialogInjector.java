/*
 * Installed in the fragment component; injectActivity fills the given ReportDialog's injected
 * members from bindings available at fragment scope.
 */
package app.di.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link ReportDialog}. */
@OriginatingElement(
        topLevelClass = ReportDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReportDialogInjector {

    void injectActivity(ReportDialog reportDialog);

}
