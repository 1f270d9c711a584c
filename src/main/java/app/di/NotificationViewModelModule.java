/*
 * Hooks NotificationViewModel into Hilt's view model lookup using two modules joined by one
 * class-name string. NotificationViewModelKey adds the string to the key set in the
 * activity-retained component; NotificationViewModelBinding places the view model in the ViewModel
 * map under that string in the view model component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.NotificationViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NotificationViewModel.class
)
public final class NotificationViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class NotificationViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @dagger.Provides
    public static String key() {
      // Must match the StringKey of the binding below.
      return "com.zendeno.coreapp.viewmodel.NotificationViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class NotificationViewModelBinding {
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @dagger.multibindings.StringKey(
        "com.zendeno.coreapp.viewmodel.NotificationViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(NotificationViewModel vm);
  }
}
