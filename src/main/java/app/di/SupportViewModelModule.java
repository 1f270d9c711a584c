/*
 * Registers SupportViewModel with Hilt's view model lookup through two modules tied by the same
 * class-name string. SupportViewModelKey adds the string to the key set in the activity-retained
 * component; SupportViewModelBinding binds the view model into the ViewModel map under it in the
 * view model component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.SupportViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SupportViewModel.class
)
public final class SupportViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SupportViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Must match the StringKey below.
      return "com.zendeno.coreapp.viewmodel.SupportViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SupportViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.SupportViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(SupportViewModel vm);
  }
}
