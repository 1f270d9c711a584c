package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.PaperViewModel;

@jh.a_2(
    topLevelClass = PaperViewModel.class
)
public final class PaperViewModelModule {
  @sg.h
  @ug.e_2(wg.b_2.class)
  public static final class PaperViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @ai.e_2
    @sg.i_2
    public static String key() {
      // Must equal PaperViewModel's qualified name and the bind string below. A rename needs both
      // updated.
      return "com.zendeno.coreapp.viewmodel.PaperViewModel";
    }
  }

  @sg.h
  @ug.e_2(wg.f_2.class)
  public abstract static class PaperViewModelBinding {
    @ai.d_2
    @sg.a_2
    @ai.h(
        "com.zendeno.coreapp.viewmodel.PaperViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(PaperViewModel vm);
  }
}
