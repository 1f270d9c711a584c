package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.BannersViewModel;

@yh.e_2
@yh.r_2
@yh.s_2
public final class BannersViewModelFactory implements yh.h<BannersViewModel> {

  public final gk.c_2<ApiRepository> mainRepoProvider;

  public final gk.c_2<TinyDB> tinyDBProvider;

  public BannersViewModelFactory(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Each call fetches the repository and TinyDB from their providers again and returns a new
   * BannersViewModel.
   */
  @Override
  public BannersViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static BannersViewModelFactory create(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    return new BannersViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * For callers holding the dependencies already. Arguments go in constructor order: repository,
   * then TinyDB.
   */
  public static BannersViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new BannersViewModel(mainRepo, tinyDB);
  }
}
