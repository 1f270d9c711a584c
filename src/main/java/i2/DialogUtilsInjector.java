package i2;

import jh.OriginatingElement;
import lh.GeneratedEntryPoint;
import ug.InstallIn;
import wg.FragmentComponent;

@OriginatingElement(topLevelClass = DialogUtils.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogUtilsInjector {
    /**
     * Called from BaseDialogUtils.inject at most once per fragment instance.
     */
    void inject(DialogUtils fragment);
}
