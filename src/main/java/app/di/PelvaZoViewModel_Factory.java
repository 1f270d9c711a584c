/*
 * Builds a PelvaZoViewModel whenever Dagger asks for one. The constructor or create stores a
 * repository provider and a TinyDB provider, and each get call resolves both and passes them to
 * newInstance, which calls the view model's constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.PelvaZoViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelvaZoViewModel_Factory implements Factory<PelvaZoViewModel> {
  /**
   * Only read inside get, so each lookup happens when a view model is built.
   */
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public PelvaZoViewModel_Factory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public PelvaZoViewModel get() {
    // Each call produces a new view model; the arguments follow the constructor's order, with the
    // repository first and TinyDB second.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static PelvaZoViewModel_Factory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new PelvaZoViewModel_Factory(mainRepoProvider, tinyDBProvider);
  }

  public static PelvaZoViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new PelvaZoViewModel(mainRepo, tinyDB);
  }
}
