/*
 * Creates AWSDetailViewModel objects for the dependency graph from three providers, for an
 * ApiRepository, a TinyDB and an AppDatabase. The constructor, or create() which wraps it, only
 * stores the providers. Each get() then pulls one value from every provider and passes the three
 * to newInstance, which calls the view model's constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.data.database.AppDatabase;
import com.zendeno.coreapp.viewmodel.AWSDetailViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AWSDetailViewModelFactory implements dagger.internal.Factory<AWSDetailViewModel> {

  public final javax.inject.Provider<ApiRepository> mainRepoProvider;

  public final javax.inject.Provider<TinyDB> tinyDBProvider;

  public final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public AWSDetailViewModelFactory(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider, javax.inject.Provider<AppDatabase> mAppDatabaseProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.appDatabaseProvider = mAppDatabaseProvider;
  }

  @Override
  public AWSDetailViewModel get() {
    // Every call builds a new view model and queries each provider afresh; any sharing of the
    // dependencies comes from the providers themselves.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get(), appDatabaseProvider.get());
  }

  public static AWSDetailViewModelFactory create(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider, javax.inject.Provider<AppDatabase> mAppDatabaseProvider) {
    return new AWSDetailViewModelFactory(mainRepoProvider, tinyDBProvider, mAppDatabaseProvider);
  }

  public static AWSDetailViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB,
      AppDatabase mAppDatabase) {
    return new AWSDetailViewModel(mainRepo, tinyDB, mAppDatabase);
  }
}
