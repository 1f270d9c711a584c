/*
 * Registers AWSDetailViewModel for Hilt's view model lookup in two parts keyed by the same
 * class-name string. AWSDetailViewModelKey adds that string to the key set in the
 * activity-retained component, while AWSDetailViewModelBinding puts the view model into the
 * ViewModel map under it in the view model component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.AWSDetailViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AWSDetailViewModel.class
)
public final class AWSDetailViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AWSDetailViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Must equal the StringKey below.
      return "com.zendeno.coreapp.viewmodel.AWSDetailViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AWSDetailViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.AWSDetailViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(AWSDetailViewModel vm);
  }
}
