package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.NotificationViewModel;

@yh.e_2
@yh.r_2
@yh.s_2
public final class NotificationViewModelFactory implements yh.h<NotificationViewModel> {

  public final gk.c_2<ApiRepository> mainRepoProvider;

  public final gk.c_2<TinyDB> tinyDBProvider;

  public NotificationViewModelFactory(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Every call asks both providers again and returns a fresh NotificationViewModel. No instance is
   * kept here.
   */
  @Override
  public NotificationViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static NotificationViewModelFactory create(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider) {
    return new NotificationViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Builds from ready dependencies in constructor order: repository first, then TinyDB.
   */
  public static NotificationViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new NotificationViewModel(mainRepo, tinyDB);
  }
}
