package app.di;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.AssignmentViewModel;

@jh.a_2(
    topLevelClass = AssignmentViewModel.class
)
public final class AssignmentViewModelModule {
  @sg.h
  @ug.e_2(wg.b_2.class)
  public static final class AssignmentViewModelKey {
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @ai.e_2
    @sg.i_2
    public static String key() {
      // Must stay identical to AssignmentViewModel's fully qualified name and to the bind string
      // below. A rename needs both edited.
      return "com.zendeno.coreapp.viewmodel.AssignmentViewModel";
    }
  }

  @sg.h
  @ug.e_2(wg.f_2.class)
  public abstract static class AssignmentViewModelBinding {
    @ai.d_2
    @sg.a_2
    @ai.h(
        "com.zendeno.coreapp.viewmodel.AssignmentViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(AssignmentViewModel vm);
  }
}
