/*
 * Registers SplashViewModel for Hilt in two halves. One contributes its class-name string to the
 * activity-retained key set. The other binds the injected instance into the ViewModelComponent's
 * ViewModel map under the identical string key.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.SplashViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SplashViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Equal to SplashViewModel's qualified class name and to bind's string. Any rename must update
      // both places.
      return "com.zendeno.coreapp.viewmodel.SplashViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SplashViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.SplashViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(SplashViewModel vm);
  }
}
