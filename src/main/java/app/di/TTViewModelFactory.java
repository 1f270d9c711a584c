package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.TTViewModel;

@yh.e_2
@yh.r_2
@yh.s_2
public final class TTViewModelFactory implements yh.h<TTViewModel> {

  public final gk.c_2<ApiRepository> mainRepoProvider;

  public final gk.c_2<TinyDB> tinyDBProvider;

  public TTViewModelFactory(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Providers are resolved on every call, so each TTViewModel gets dependencies freshly fetched
   * from them.
   */
  @Override
  public TTViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static TTViewModelFactory create(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    return new TTViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Parameter order mirrors the TTViewModel constructor: repository, then TinyDB.
   */
  public static TTViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new TTViewModel(mainRepo, tinyDB);
  }
}
