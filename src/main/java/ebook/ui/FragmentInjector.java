package ebook.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = EBookDetailsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FragmentInjector {
    /**
     * The generated component is cast to this type to inject EBookDetailsFragment.
     */
    void inject(EBookDetailsFragment fragment);
}
