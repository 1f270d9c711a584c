/*
 * Produces TTViewModel objects from providers of ApiRepository and TinyDB. The constructor or
 * create() only keeps the providers; get() resolves both and passes them to newInstance, which
 * calls the view model constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.TTViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class TTViewModelFactory implements dagger.internal.Factory<TTViewModel> {

  public final javax.inject.Provider<ApiRepository> mainRepoProvider;

  public final javax.inject.Provider<TinyDB> tinyDBProvider;

  public TTViewModelFactory(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public TTViewModel get() {
    // A new view model is built on each call, with both providers queried afresh.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static TTViewModelFactory create(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    return new TTViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  public static TTViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new TTViewModel(mainRepo, tinyDB);
  }
}
