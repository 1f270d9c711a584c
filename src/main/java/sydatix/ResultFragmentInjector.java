package sydatix;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/** Entry point that the Hilt base class uses to inject {@link ResultFragment}. */
@OriginatingElement(topLevelClass = ResultFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResultFragmentInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(ResultFragment fragment);
}
