package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.AssignmentViewModel;

@yh.e_2
@yh.r_2
@yh.s_2
public final class AssignmentViewModelFactory implements yh.h<AssignmentViewModel> {

  public final gk.c_2<ApiRepository> mainRepoProvider;

  public final gk.c_2<TinyDB> tinyDBProvider;

  public AssignmentViewModelFactory(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * No caching: each call pulls both dependencies from their providers and constructs a new
   * AssignmentViewModel.
   */
  @Override
  public AssignmentViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static AssignmentViewModelFactory create(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    return new AssignmentViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Direct construction with dependencies already at hand, in constructor order: repository, then
   * TinyDB.
   */
  public static AssignmentViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new AssignmentViewModel(mainRepo, tinyDB);
  }
}
