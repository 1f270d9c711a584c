package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.SupportViewModel;

@jh.a_2(
    topLevelClass = SupportViewModel.class
)
public final class SupportViewModelModule {
  @sg.h
  @ug.e_2(wg.b_2.class)
  public static final class SupportViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @ai.e_2
    @sg.i_2
    public static String key() {
      // Must equal SupportViewModel's fully qualified name and the string on bind below. Renaming
      // the class means updating both strings.
      return "com.zendeno.coreapp.viewmodel.SupportViewModel";
    }
  }

  @sg.h
  @ug.e_2(wg.f_2.class)
  public abstract static class SupportViewModelBinding {
    @ai.d_2
    @sg.a_2
    @ai.h(
        "com.zendeno.coreapp.viewmodel.SupportViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(SupportViewModel vm);
  }
}
