package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.OtpViewModel;

@jh.a_2(
    topLevelClass = OtpViewModel.class
)
public final class OtpViewModelModule {
  @sg.h
  @ug.e_2(wg.b_2.class)
  public static final class OtpViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @ai.e_2
    @sg.i_2
    public static String key() {
      // Equal to OtpViewModel's qualified class name and to bind's string. Any rename must update
      // both places.
      return "com.zendeno.coreapp.viewmodel.OtpViewModel";
    }
  }

  @sg.h
  @ug.e_2(wg.f_2.class)
  public abstract static class OtpViewModelBinding {
    @ai.d_2
    @sg.a_2
    @ai.h(
        "com.zendeno.coreapp.viewmodel.OtpViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(OtpViewModel vm);
  }
}
