package app.di;

import app.remote.ApiRepository;
import analytics.TinyDB;

import com.zendeno.coreapp.data.database.AppDatabase;
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseDetailViewModel_Factory implements Factory<CourseDetailViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The third parameter is named mAppDatabaseProvider but is kept in the appDatabaseProvider
   * field.
   */
  public CourseDetailViewModel_Factory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider, Provider<AppDatabase> mAppDatabaseProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.appDatabaseProvider = mAppDatabaseProvider;
  }

  @Override
  public CourseDetailViewModel get() {
    // Each call resolves all three providers again and builds a new view model. The database goes
    // last, matching the constructor.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get(), appDatabaseProvider.get());
  }

  public static CourseDetailViewModel_Factory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider, Provider<AppDatabase> mAppDatabaseProvider) {
    return new CourseDetailViewModel_Factory(mainRepoProvider, tinyDBProvider, mAppDatabaseProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * going through providers.
   */
  public static CourseDetailViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB,
      AppDatabase mAppDatabase) {
    return new CourseDetailViewModel(mainRepo, tinyDB, mAppDatabase);
  }
}
