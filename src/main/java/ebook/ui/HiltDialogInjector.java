package ebook.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = EBookReviewDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface HiltDialogInjector {
    /**
     * The generated component is cast to this type to inject EBookReviewDialog.
     */
    void inject(EBookReviewDialog dialog);
}
