/*
 * Builds an EbookViewModel whenever Dagger asks for one. The constructor or create keeps a
 * repository provider and a TinyDB provider, and each get call resolves both and passes them to
 * newInstance, which calls the view model's constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.EbookViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EbookViewModel_Factory implements Factory<EbookViewModel> {
  /**
   * Only asked for a value inside get, not when the factory is constructed.
   */
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public EbookViewModel_Factory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public EbookViewModel get() {
    // Each call builds a new view model, passing the repository before TinyDB as the constructor
    // expects.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static EbookViewModel_Factory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new EbookViewModel_Factory(mainRepoProvider, tinyDBProvider);
  }

  public static EbookViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new EbookViewModel(mainRepo, tinyDB);
  }
}
