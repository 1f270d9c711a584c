package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.TestSeriesViewModel;

@jh.a_2(
    topLevelClass = TestSeriesViewModel.class
)
public final class TestSeriesViewModelModule {
  @sg.h
  @ug.e_2(wg.b_2.class)
  public static final class TestSeriesViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @ai.e_2
    @sg.i_2
    public static String key() {
      // Must match TestSeriesViewModel's fully qualified name and the string on bind below.
      // Renaming the class means changing both.
      return "com.zendeno.coreapp.viewmodel.TestSeriesViewModel";
    }
  }

  @sg.h
  @ug.e_2(wg.f_2.class)
  public abstract static class TestSeriesViewModelBinding {
    @ai.d_2
    @sg.a_2
    @ai.h(
        "com.zendeno.coreapp.viewmodel.TestSeriesViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(TestSeriesViewModel vm);
  }
}
