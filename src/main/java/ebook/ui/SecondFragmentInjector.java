package ebook.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MoreEBooksFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SecondFragmentInjector {
    /**
     * The generated component is cast to this type to inject MoreEBooksFragment.
     */
    void inject(MoreEBooksFragment fragment);
}
