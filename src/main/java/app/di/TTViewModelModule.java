package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.TTViewModel;

@jh.a_2(
    topLevelClass = TTViewModel.class
)
public final class TTViewModelModule {
  @sg.h
  @ug.e_2(wg.b_2.class)
  public static final class TTViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @ai.e_2
    @sg.i_2
    public static String key() {
      // Keep equal to TTViewModel's qualified name and to the bind string. Renaming TTViewModel
      // requires updating both.
      return "com.zendeno.coreapp.viewmodel.TTViewModel";
    }
  }

  @sg.h
  @ug.e_2(wg.f_2.class)
  public abstract static class TTViewModelBinding {
    @ai.d_2
    @sg.a_2
    @ai.h(
        "com.zendeno.coreapp.viewmodel.TTViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(TTViewModel vm);
  }
}
