package app.injection2;

import app.pdf.PdfFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link PdfFragment}. */
@OriginatingElement(
    topLevelClass = PdfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenInjectorC {
	  /**
	   * ComponentFragmentA calls this from inject(), with itself cast to PdfFragment.
	   */
	  void inject(PdfFragment instance);
}
