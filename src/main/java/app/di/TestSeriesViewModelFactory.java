/*
 * Creates TestSeriesViewModel objects from three providers: an ApiRepository, a TinyDB and an
 * AppTestDatabase. The constructor, or create() which wraps it, only stores the providers, and
 * each get() resolves all three and passes them to newInstance, which calls the view model
 * constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.data.testDatabase.AppTestDatabase;
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class TestSeriesViewModelFactory implements dagger.internal.Factory<TestSeriesViewModel> {

  public final javax.inject.Provider<ApiRepository> mainRepoProvider;

  public final javax.inject.Provider<TinyDB> tinyDBProvider;

  /**
   * Filled from the constructor parameter testAppDatabaseProvider, which is named differently from
   * this field.
   */
  public final javax.inject.Provider<AppTestDatabase> testDatabaseProvider;

  public TestSeriesViewModelFactory(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider, javax.inject.Provider<AppTestDatabase> testAppDatabaseProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.testDatabaseProvider = testAppDatabaseProvider;
  }

  @Override
  public TestSeriesViewModel get() {
    // Each call creates a new view model and queries every provider again; any sharing of the
    // repository, TinyDB or database comes from the providers themselves.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get(), testDatabaseProvider.get());
  }

  public static TestSeriesViewModelFactory create(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider, javax.inject.Provider<AppTestDatabase> testAppDatabaseProvider) {
    return new TestSeriesViewModelFactory(mainRepoProvider, tinyDBProvider, testAppDatabaseProvider);
  }

  public static TestSeriesViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB,
      AppTestDatabase testAppDatabase) {
    return new TestSeriesViewModel(mainRepo, tinyDB, testAppDatabase);
  }
}
