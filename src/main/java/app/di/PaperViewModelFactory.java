package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.PaperViewModel;

@yh.e_2
@yh.r_2
@yh.s_2
public final class PaperViewModelFactory implements yh.h<PaperViewModel> {

  public final gk.c_2<ApiRepository> mainRepoProvider;

  public final gk.c_2<TinyDB> tinyDBProvider;

  public PaperViewModelFactory(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * No instance is retained: every call resolves both providers and builds a fresh PaperViewModel.
   */
  @Override
  public PaperViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static PaperViewModelFactory create(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    return new PaperViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Arguments line up with the PaperViewModel constructor: repository first, TinyDB second.
   */
  public static PaperViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new PaperViewModel(mainRepo, tinyDB);
  }
}
