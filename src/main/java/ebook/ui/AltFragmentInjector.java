package ebook.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = EBookListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface AltFragmentInjector {
    /**
     * The generated component is cast to this type to inject EBookListFragment.
     */
    void inject(EBookListFragment fragment);
}
