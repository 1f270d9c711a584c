/*
 * Dagger factory for TinyDB. get() resolves the Application provider and calls
 * AppModule.INSTANCE.provideTinyDB with it. The result feeds PreferenceStoreProvider alongside the
 * Application.
 */
package provider;

import android.app.Application;

import javax.inject.Provider;

import analytics.TinyDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TinyDbProvider implements Factory<TinyDB> {
  public final Provider<Application> applicationProvider;

  public TinyDbProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TinyDB get() {
    return provideTinyDb(applicationProvider.get());
  }

  public static TinyDbProvider create(Provider<Application> applicationProvider) {
    return new TinyDbProvider(applicationProvider);
  }

  public static TinyDB provideTinyDb(Application application) {
    // A null module result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTinyDB(application));
  }
}
