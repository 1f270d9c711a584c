package ebook.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ThirdFragmentInjectTarget.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ThirdFragmentInjector {
    /**
     * The generated component is cast to this type to inject ThirdFragmentInjectTarget.
     */
    void inject(ThirdFragmentInjectTarget fragment);
}
