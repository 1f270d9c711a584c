/*
 * Connects PaperViewModel to Hilt's view model lookup via two modules sharing one class-name
 * string. PaperViewModelKey puts the string in the key set of the activity-retained component, and
 * PaperViewModelBinding stores the view model in the ViewModel map under it in the view model
 * component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.PaperViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PaperViewModel.class
)
public final class PaperViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PaperViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Must equal the StringKey below.
      return "com.zendeno.coreapp.viewmodel.PaperViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class PaperViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.PaperViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(PaperViewModel vm);
  }
}
