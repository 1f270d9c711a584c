package provider;

import android.app.Application;

import com.zendeno.coreapp.data.database.AppDatabase;

import gk.Provider;

import yh.DaggerGenerated;
import yh.Factory;
import yh.Preconditions;
import yh.QualifierMetadata;
import yh.ScopeMetadata;

/**
 * get() caches nothing; every call asks AppModule for a database again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseProvider implements Factory<AppDatabase> {
  public final Provider<Application> applicationProvider;

  public AppDatabaseProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseProvider create(Provider<Application> applicationProvider) {
    return new AppDatabaseProvider(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // Rejects a null return from AppModule here instead of letting it be injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDatabase(application));
  }
}
