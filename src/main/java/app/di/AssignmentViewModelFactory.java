/*
 * Creates AssignmentViewModel objects from an ApiRepository provider and a TinyDB provider. The
 * constructor, or create() which wraps it, just keeps the providers, and each get() resolves both
 * and hands them to newInstance, which invokes the view model constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.AssignmentViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AssignmentViewModelFactory implements dagger.internal.Factory<AssignmentViewModel> {

  public final javax.inject.Provider<ApiRepository> mainRepoProvider;

  public final javax.inject.Provider<TinyDB> tinyDBProvider;

  public AssignmentViewModelFactory(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public AssignmentViewModel get() {
    // A fresh view model comes out of every call, and both providers are queried each time.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static AssignmentViewModelFactory create(javax.inject.Provider<ApiRepository> mainRepoProvider,
      javax.inject.Provider<TinyDB> tinyDBProvider) {
    return new AssignmentViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  public static AssignmentViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new AssignmentViewModel(mainRepo, tinyDB);
  }
}
