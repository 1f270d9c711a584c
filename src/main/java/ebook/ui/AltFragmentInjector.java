package ebook.ui;

import jh.a_2;

@a_2(topLevelClass = AppTheme.class)
@lh.e_2
@ug.e_2(wg.c_2.class)
public interface AltFragmentInjector {
    /**
     * The generated component is cast to this type to inject AppTheme.
     */
    void inject(AppTheme fragment);
}
