package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.data.database.AppDatabase;
import com.zendeno.coreapp.viewmodel.AWSDetailViewModel;

@yh.e_2
@yh.r_2
@yh.s_2
public final class AWSDetailViewModelFactory implements yh.h<AWSDetailViewModel> {

  public final gk.c_2<ApiRepository> mainRepoProvider;

  public final gk.c_2<TinyDB> tinyDBProvider;

  public final gk.c_2<AppDatabase> appDatabaseProvider;

  public AWSDetailViewModelFactory(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider, gk.c_2<AppDatabase> mAppDatabaseProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.appDatabaseProvider = mAppDatabaseProvider;
  }

  /**
   * Each call resolves all three providers again and builds a new AWSDetailViewModel. This factory
   * caches nothing.
   */
  @Override
  public AWSDetailViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get(), appDatabaseProvider.get());
  }

  public static AWSDetailViewModelFactory create(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider, gk.c_2<AppDatabase> mAppDatabaseProvider) {
    return new AWSDetailViewModelFactory(mainRepoProvider, tinyDBProvider, mAppDatabaseProvider);
  }

  /**
   * Arguments follow the AWSDetailViewModel constructor order: repository, TinyDB, then
   * AppDatabase. get() must pass them in that same order.
   */
  public static AWSDetailViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB,
      AppDatabase mAppDatabase) {
    return new AWSDetailViewModel(mainRepo, tinyDB, mAppDatabase);
  }
}
