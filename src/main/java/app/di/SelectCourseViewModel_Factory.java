/*
 * Builds a SelectCourseViewModel whenever Dagger asks for one. The constructor or create keeps a
 * repository provider and a TinyDB provider, and each get call resolves both and passes them to
 * newInstance, which runs the view model's constructor.
 */
package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.viewmodel.SelectCourseViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCourseViewModel_Factory implements Factory<SelectCourseViewModel> {
  /**
   * Only asked for a value inside get, so the repository is looked up only when a view model is
   * built.
   */
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public SelectCourseViewModel_Factory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public SelectCourseViewModel get() {
    // Each call returns a new view model, with the arguments in constructor order: the repository
    // first, then TinyDB.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static SelectCourseViewModel_Factory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SelectCourseViewModel_Factory(mainRepoProvider, tinyDBProvider);
  }

  public static SelectCourseViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new SelectCourseViewModel(mainRepo, tinyDB);
  }
}
