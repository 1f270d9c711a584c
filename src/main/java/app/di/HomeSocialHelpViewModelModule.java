/*
 * Registers HomeSocialHelpViewModel with Hilt's view-model lookup in two halves. An
 * activity-retained module adds the class-name string to the key set. A ViewModelComponent module
 * binds the injected instance into the ViewModel map under that same string.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.HomeSocialHelpViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = HomeSocialHelpViewModel.class
)
public final class HomeSocialHelpViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class HomeSocialHelpViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Equal to HomeSocialHelpViewModel's qualified class name and to bind's string. Any rename must update
      // both places.
      return "com.zendeno.coreapp.viewmodel.HomeSocialHelpViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class HomeSocialHelpViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.HomeSocialHelpViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(HomeSocialHelpViewModel vm);
  }
}
