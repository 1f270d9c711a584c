/*
 * Registers OtpViewModel for Hilt's view model lookup with two modules linked by the same
 * class-name string. OtpViewModelKey adds it to the key set in the activity-retained component,
 * and OtpViewModelBinding maps it to the view model in the view model component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.OtpViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OtpViewModel.class
)
public final class OtpViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class OtpViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Kept identical to the StringKey below.
      return "com.zendeno.coreapp.viewmodel.OtpViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class OtpViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.OtpViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(OtpViewModel vm);
  }
}
