package ebook.ui;

import jh.a_2;

@a_2(topLevelClass = DialogInjectTarget.class)
@lh.e_2
@ug.e_2(wg.c_2.class)
public interface DialogInjector {
    /**
     * The generated component is cast to this type to inject DialogInjectTarget.
     */
    void inject(DialogInjectTarget dialogInjectTarget);
}
