package course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VideoNotesFragment.class)
@GeneratedEntryPoint
public interface VideoNotesFragmentInjector {
  /**
   * VideoNotesFragmentBase casts its generated component to this type to inject a
   * VideoNotesFragment.
   */
  void inject(VideoNotesFragment videoNotesFragment);
}
