/*
 * Hooks AssignmentViewModel into Hilt's view model lookup with a pair of modules tied by one
 * class-name string. AssignmentViewModelKey contributes the string to the key set in the
 * activity-retained component; AssignmentViewModelBinding binds the view model into the ViewModel
 * map under that string in the view model component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.AssignmentViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AssignmentViewModel.class
)
public final class AssignmentViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AssignmentViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Has to match the StringKey below exactly.
      return "com.zendeno.coreapp.viewmodel.AssignmentViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AssignmentViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.AssignmentViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(AssignmentViewModel vm);
  }
}
