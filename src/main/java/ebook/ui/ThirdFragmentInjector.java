package ebook.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = EBookReviewListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ThirdFragmentInjector {
    /**
     * The generated component is cast to this type to inject EBookReviewListFragment.
     */
    void inject(EBookReviewListFragment fragment);
}
