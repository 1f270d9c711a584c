package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.TopperViewModel;

@yh.e_2
@yh.r_2
@yh.s_2
public final class TopperViewModelFactory implements yh.h<TopperViewModel> {

  public final gk.c_2<ApiRepository> mainRepoProvider;

  public final gk.c_2<TinyDB> tinyDBProvider;

  public TopperViewModelFactory(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Providers are asked on every call, so each TopperViewModel is built with freshly fetched
   * dependencies.
   */
  @Override
  public TopperViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static TopperViewModelFactory create(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    return new TopperViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Builds straight from given dependencies in constructor order: repository, then TinyDB.
   */
  public static TopperViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new TopperViewModel(mainRepo, tinyDB);
  }
}
