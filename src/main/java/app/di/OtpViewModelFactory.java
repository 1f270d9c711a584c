/*
 * Builds OtpViewModel objects from providers of ApiRepository and TinyDB. The providers are kept
 * as given by the constructor or create(), and get() resolves both and passes them to newInstance,
 * which calls the view model constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.OtpViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class OtpViewModelFactory implements dagger.internal.Factory<OtpViewModel> {

  public final javax.inject.Provider<ApiRepository> mainRepoProvider;

  public final javax.inject.Provider<TinyDB> tinyDBProvider;

  public OtpViewModelFactory(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public OtpViewModel get() {
    // Returns a new view model on every call, querying both providers each time.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static OtpViewModelFactory create(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    return new OtpViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  public static OtpViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new OtpViewModel(mainRepo, tinyDB);
  }
}
