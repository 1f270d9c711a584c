/*
 * Dagger factory for AppDatabase. get() fetches the Application from its provider and hands it to
 * AppModule.INSTANCE.provideAppDatabase. Nothing is cached here, so each get() calls the module
 * again, and the Singleton scope is recorded only as metadata.
 */
package provider;

import android.app.Application;

import com.zendeno.coreapp.data.database.AppDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
    // A null result from the module causes a NullPointerException here instead of a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDatabase(application));
  }
}
