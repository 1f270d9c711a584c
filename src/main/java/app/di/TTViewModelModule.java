/*
 * Hooks TTViewModel into Hilt's view model lookup with two modules sharing one class-name string.
 * TTViewModelKey adds the string to the key set in the activity-retained component, and
 * TTViewModelBinding maps it to the view model in the view model component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.TTViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TTViewModel.class
)
public final class TTViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TTViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Identical to the StringKey below, as it must be.
      return "com.zendeno.coreapp.viewmodel.TTViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class TTViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.TTViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(TTViewModel vm);
  }
}
