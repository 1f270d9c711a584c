package i2;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = DialogUtils.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogUtilsInjector {
    /**
     * Called from BaseDialogUtils.inject at most once per fragment instance.
     */
    void inject(DialogUtils fragment);
}
