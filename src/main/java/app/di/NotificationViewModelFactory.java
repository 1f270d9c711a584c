/*
 * Produces NotificationViewModel objects from an ApiRepository provider and a TinyDB provider.
 * Construction, directly or via create(), only records the providers; get() then resolves both and
 * hands them to newInstance, which calls the view model constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.NotificationViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class NotificationViewModelFactory implements dagger.internal.Factory<NotificationViewModel> {

  public final javax.inject.Provider<ApiRepository> mainRepoProvider;

  public final javax.inject.Provider<TinyDB> tinyDBProvider;

  public NotificationViewModelFactory(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public NotificationViewModel get() {
    // No caching happens here: each call returns a new view model built from freshly requested
    // dependencies.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static NotificationViewModelFactory create(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    return new NotificationViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  public static NotificationViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new NotificationViewModel(mainRepo, tinyDB);
  }
}
