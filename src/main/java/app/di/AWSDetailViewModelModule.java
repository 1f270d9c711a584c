package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.AWSDetailViewModel;

@jh.a_2(
    topLevelClass = AWSDetailViewModel.class
)
public final class AWSDetailViewModelModule {
  @sg.h
  @ug.e_2(wg.b_2.class)
  public static final class AWSDetailViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @ai.e_2
    @sg.i_2
    public static String key() {
      // Must match AWSDetailViewModel's fully qualified name and the string on bind. A class
      // rename or move needs both changed.
      return "com.zendeno.coreapp.viewmodel.AWSDetailViewModel";
    }
  }

  @sg.h
  @ug.e_2(wg.f_2.class)
  public abstract static class AWSDetailViewModelBinding {
    @ai.d_2
    @sg.a_2
    @ai.h(
        "com.zendeno.coreapp.viewmodel.AWSDetailViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(AWSDetailViewModel vm);
  }
}
