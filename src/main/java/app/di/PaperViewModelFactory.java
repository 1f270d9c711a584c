/*
 * Creates PaperViewModel objects from an ApiRepository provider and a TinyDB provider.
 * Constructing the factory, directly or through create(), only stores the providers; get()
 * resolves both and forwards them to newInstance, which calls the view model constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.PaperViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class PaperViewModelFactory implements dagger.internal.Factory<PaperViewModel> {

  public final javax.inject.Provider<ApiRepository> mainRepoProvider;

  public final javax.inject.Provider<TinyDB> tinyDBProvider;

  public PaperViewModelFactory(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public PaperViewModel get() {
    // Every call gives a distinct view model and asks both providers again.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static PaperViewModelFactory create(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    return new PaperViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  public static PaperViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new PaperViewModel(mainRepo, tinyDB);
  }
}
