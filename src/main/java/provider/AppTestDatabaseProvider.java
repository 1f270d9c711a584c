/*
 * Dagger factory for AppTestDatabase, built like the AppDatabase factory. get() resolves the
 * Application provider and calls AppModule.INSTANCE.provideAppTestDatabase with the result. This
 * class keeps no instance between calls, and the Singleton scope appears only as metadata.
 */
package provider;

import android.app.Application;

import com.zendeno.coreapp.data.testDatabase.AppTestDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppTestDatabaseProvider implements Factory<AppTestDatabase> {
  public final Provider<Application> applicationProvider;

  public AppTestDatabaseProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppTestDatabase get() {
    return provideAppTestDatabase(applicationProvider.get());
  }

  public static AppTestDatabaseProvider create(Provider<Application> applicationProvider) {
    return new AppTestDatabaseProvider(applicationProvider);
  }

  public static AppTestDatabase provideAppTestDatabase(Application application) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppTestDatabase(application));
  }
}
