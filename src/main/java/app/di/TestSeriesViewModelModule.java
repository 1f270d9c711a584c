/*
 * Registers TestSeriesViewModel with Hilt's view model lookup through two modules tied by one
 * class-name string. TestSeriesViewModelKey contributes the string to the key set in the
 * activity-retained component; TestSeriesViewModelBinding binds the view model into the ViewModel
 * map under it in the view model component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.TestSeriesViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TestSeriesViewModel.class
)
public final class TestSeriesViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TestSeriesViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Must match the StringKey below exactly.
      return "com.zendeno.coreapp.viewmodel.TestSeriesViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class TestSeriesViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.TestSeriesViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(TestSeriesViewModel vm);
  }
}
