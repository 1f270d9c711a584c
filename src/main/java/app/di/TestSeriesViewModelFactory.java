package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.data.testDatabase.AppTestDatabase;
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel;

@yh.e_2
@yh.r_2
@yh.s_2
public final class TestSeriesViewModelFactory implements yh.h<TestSeriesViewModel> {

  public final gk.c_2<ApiRepository> mainRepoProvider;

  public final gk.c_2<TinyDB> tinyDBProvider;

  /**
   * This is AppTestDatabase, a separate type from the AppDatabase that AWSDetailViewModelFactory
   * injects.
   */
  public final gk.c_2<AppTestDatabase> testDatabaseProvider;

  public TestSeriesViewModelFactory(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider, gk.c_2<AppTestDatabase> testAppDatabaseProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.testDatabaseProvider = testAppDatabaseProvider;
  }

  /**
   * Each call re-resolves all three providers and constructs a new TestSeriesViewModel.
   */
  @Override
  public TestSeriesViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get(), testDatabaseProvider.get());
  }

  public static TestSeriesViewModelFactory create(gk.c_2<ApiRepository> mainRepoProvider,
      gk.c_2<TinyDB> tinyDBProvider, gk.c_2<AppTestDatabase> testAppDatabaseProvider) {
    return new TestSeriesViewModelFactory(mainRepoProvider, tinyDBProvider, testAppDatabaseProvider);
  }

  /**
   * Order follows the TestSeriesViewModel constructor: repository, TinyDB, then AppTestDatabase.
   */
  public static TestSeriesViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB,
      AppTestDatabase testAppDatabase) {
    return new TestSeriesViewModel(mainRepo, tinyDB, testAppDatabase);
  }
}
