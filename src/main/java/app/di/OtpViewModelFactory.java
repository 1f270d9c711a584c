package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.OtpViewModel;

@yh.e_2
@yh.r_2
@yh.s_2
public final class OtpViewModelFactory implements yh.h<OtpViewModel> {

  public final gk.c_2<ApiRepository> mainRepoProvider;

  public final gk.c_2<TinyDB> tinyDBProvider;

  public OtpViewModelFactory(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Every call rebuilds OtpViewModel, fetching the repository and TinyDB from their providers each
   * time.
   */
  @Override
  public OtpViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static OtpViewModelFactory create(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    return new OtpViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Order matches the OtpViewModel constructor: repository first, TinyDB second.
   */
  public static OtpViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new OtpViewModel(mainRepo, tinyDB);
  }
}
