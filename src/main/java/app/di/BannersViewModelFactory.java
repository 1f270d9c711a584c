/*
 * Makes BannersViewModel objects from providers of ApiRepository and TinyDB. Only the providers
 * are stored at construction, whether through the constructor or create(); get() resolves each one
 * and passes the pair to newInstance, which calls the view model constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.BannersViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BannersViewModelFactory implements dagger.internal.Factory<BannersViewModel> {

  public final javax.inject.Provider<ApiRepository> mainRepoProvider;

  public final javax.inject.Provider<TinyDB> tinyDBProvider;

  public BannersViewModelFactory(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BannersViewModel get() {
    // Each call yields a separate view model and reads both providers again, in the order the
    // constructor expects.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static BannersViewModelFactory create(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    return new BannersViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  public static BannersViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new BannersViewModel(mainRepo, tinyDB);
  }
}
