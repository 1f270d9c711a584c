package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.NotificationViewModel;

@jh.a_2(
    topLevelClass = NotificationViewModel.class
)
public final class NotificationViewModelModule {
  @sg.h
  @ug.e_2(wg.b_2.class)
  public static final class NotificationViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @ai.e_2
    @sg.i_2
    public static String key() {
      // Has to equal NotificationViewModel's qualified class name and the string on bind below.
      // Otherwise the key and the binding no longer line up.
      return "com.zendeno.coreapp.viewmodel.NotificationViewModel";
    }
  }

  @sg.h
  @ug.e_2(wg.f_2.class)
  public abstract static class NotificationViewModelBinding {
    @ai.d_2
    @sg.a_2
    @ai.h(
        "com.zendeno.coreapp.viewmodel.NotificationViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(NotificationViewModel vm);
  }
}
