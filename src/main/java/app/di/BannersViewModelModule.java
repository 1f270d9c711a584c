package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.BannersViewModel;

@jh.a_2(
    topLevelClass = BannersViewModel.class
)
public final class BannersViewModelModule {
  @sg.h
  @ug.e_2(wg.b_2.class)
  public static final class BannersViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @ai.e_2
    @sg.i_2
    public static String key() {
      // Keep identical to BannersViewModel's fully qualified name and to bind's string. Otherwise
      // the key and the binding disagree.
      return "com.zendeno.coreapp.viewmodel.BannersViewModel";
    }
  }

  @sg.h
  @ug.e_2(wg.f_2.class)
  public abstract static class BannersViewModelBinding {
    @ai.d_2
    @sg.a_2
    @ai.h(
        "com.zendeno.coreapp.viewmodel.BannersViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(BannersViewModel vm);
  }
}
