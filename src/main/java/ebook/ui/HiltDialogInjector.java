package ebook.ui;

import jh.a_2;

@a_2(topLevelClass = HiltDialogInjectTarget.class)
@lh.e_2
@ug.e_2(wg.c_2.class)
public interface HiltDialogInjector {
    /**
     * The generated component is cast to this type to inject HiltDialogInjectTarget.
     */
    void inject(HiltDialogInjectTarget dialog);
}
