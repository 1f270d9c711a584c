/*
 * Builds TopperViewModel objects from an ApiRepository provider and a TinyDB provider. The
 * constructor or create() keeps the providers, and get() resolves both and forwards them to
 * newInstance, which calls the view model constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.TopperViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class TopperViewModelFactory implements dagger.internal.Factory<TopperViewModel> {

  public final javax.inject.Provider<ApiRepository> mainRepoProvider;

  public final javax.inject.Provider<TinyDB> tinyDBProvider;

  public TopperViewModelFactory(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public TopperViewModel get() {
    // Every call returns a separate view model, asking both providers anew each time.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static TopperViewModelFactory create(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    return new TopperViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Callable on its own with ready dependencies, skipping the providers.
   */
  public static TopperViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new TopperViewModel(mainRepo, tinyDB);
  }
}
