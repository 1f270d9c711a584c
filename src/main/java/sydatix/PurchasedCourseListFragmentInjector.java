package sydatix;

import app.sydatix.PurchasedCourseListFragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/** Entry point that the Hilt base class uses to inject {@link PurchasedCourseListFragment}. */
@OriginatingElement(topLevelClass = PurchasedCourseListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PurchasedCourseListFragmentInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(PurchasedCourseListFragment fragment);
}
