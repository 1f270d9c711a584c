package app.injection2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link ScheduleFragment}. */
@OriginatingElement(
    topLevelClass = ScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenInjectorC {
	  /**
	   * ComponentFragmentA calls this from inject(), with itself cast to ScheduleFragment.
	   */
	  void inject(ScheduleFragment instance);
}
