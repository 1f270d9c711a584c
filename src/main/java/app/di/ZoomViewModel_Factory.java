/*
 * Builds a ZoomViewModel whenever Dagger asks for one. The constructor or create stores a
 * repository provider and a TinyDB provider; each get call resolves both and passes them to
 * newInstance, which calls the view model's constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.ZoomViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZoomViewModel_Factory implements Factory<ZoomViewModel> {
  /**
   * Only read inside get, not when the factory is created.
   */
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public ZoomViewModel_Factory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public ZoomViewModel get() {
    // Each call builds a new view model, passing the repository before TinyDB to match the
    // constructor's parameters.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static ZoomViewModel_Factory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new ZoomViewModel_Factory(mainRepoProvider, tinyDBProvider);
  }

  public static ZoomViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new ZoomViewModel(mainRepo, tinyDB);
  }
}
