/*
 * Registers BannersViewModel with Hilt's view model lookup through two modules sharing one
 * class-name string. BannersViewModelKey puts the string into the key set of the activity-retained
 * component, and BannersViewModelBinding stores the view model in the ViewModel map under the same
 * string in the view model component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.BannersViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BannersViewModel.class
)
public final class BannersViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class BannersViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Must stay identical to the StringKey below.
      return "com.zendeno.coreapp.viewmodel.BannersViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BannersViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.BannersViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(BannersViewModel vm);
  }
}
