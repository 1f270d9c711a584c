package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.CourseDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register [CourseDetailViewModel] in the view model map,
 * keyed by its class name.
 */
@OriginatingElement(topLevelClass = CourseDetailViewModel.class)
public final class CourseDetailViewModelModule {
/**
 * Contributes the view model's class name to the key set.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public static final class CourseDetailViewModelClassName {
  /**
   * Installed in the activity-retained component so Hilt's view model factory can check this name
   * before a view model component exists. Without it, requests for this class skip Hilt.
   */
  @IntoSet
  @Provides
  @HiltViewModelMap.KeySet
  public static String getClassName() {
    // Must equal the @StringKey on bindViewModel below and the class's fully qualified name.
    return "com.zendeno.coreapp.viewmodel.CourseDetailViewModel";
  }
}

/**
 * For use with the view model component.
 */
@Module
@InstallIn(ViewModelComponent.class)
public static abstract class CourseDetailViewModelBinding {
  /**
   * Creates a binding between the view model class name and view model.
   */
  @Binds
  @IntoMap
  @StringKey("com.zendeno.coreapp.viewmodel.CourseDetailViewModel")
  @HiltViewModelMap
  public abstract ViewModel bindViewModel(CourseDetailViewModel viewModel);
}
}
