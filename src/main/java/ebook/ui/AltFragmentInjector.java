package ebook.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AppTheme.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface AltFragmentInjector {
    /**
     * The generated component is cast to this type to inject AppTheme.
     */
    void inject(AppTheme fragment);
}
