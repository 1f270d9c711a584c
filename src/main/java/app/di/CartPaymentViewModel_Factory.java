/*
 * Builds a CartPaymentViewModel whenever Dagger asks for one. The constructor or create stores one
 * provider per dependency; each get call then pulls a repository and a TinyDB from those providers
 * and passes them to newInstance, which calls the view model's constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.CartPaymentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartPaymentViewModel_Factory implements Factory<CartPaymentViewModel> {
  /**
   * Not resolved when the factory is made; it is only asked for a value inside get.
   */
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public CartPaymentViewModel_Factory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public CartPaymentViewModel get() {
    // Each call builds a new view model, with the repository first and TinyDB second, matching the
    // constructor's parameter order.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static CartPaymentViewModel_Factory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new CartPaymentViewModel_Factory(mainRepoProvider, tinyDBProvider);
  }

  public static CartPaymentViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new CartPaymentViewModel(mainRepo, tinyDB);
  }
}
