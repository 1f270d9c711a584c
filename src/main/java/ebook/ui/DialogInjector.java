package ebook.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = HtmlDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DialogInjector {
    /**
     * The generated component is cast to this type to inject HtmlDialogFragment.
     */
    void inject(HtmlDialogFragment dialog);
}
