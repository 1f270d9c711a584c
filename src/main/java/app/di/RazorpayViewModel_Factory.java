/*
 * Builds a RazorpayViewModel whenever Dagger asks for one. The constructor or create keeps a
 * repository provider and a TinyDB provider, and each get call resolves both and passes them to
 * newInstance, which calls the view model's constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.RazorpayViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RazorpayViewModel_Factory implements Factory<RazorpayViewModel> {
  /**
   * Only read inside get, so the lookup waits until a view model is actually built.
   */
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public RazorpayViewModel_Factory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public RazorpayViewModel get() {
    // Each call creates a new view model; the repository is passed before TinyDB to match the
    // constructor.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static RazorpayViewModel_Factory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new RazorpayViewModel_Factory(mainRepoProvider, tinyDBProvider);
  }

  public static RazorpayViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new RazorpayViewModel(mainRepo, tinyDB);
  }
}
