/*
 * Dagger factory that yields a BasicAuthInterceptor, despite its class name. get() resolves the
 * Application and TinyDB providers, in that order, and passes both to
 * AppModule.INSTANCE.provideBasicAuthInterceptor. The interceptor then feeds OkHttpClientProvider.
 */
package provider;

import android.app.Application;

import javax.inject.Provider;

import k3.BasicAuthInterceptor;

import analytics.TinyDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceStoreProvider implements Factory<BasicAuthInterceptor> {
  public final Provider<Application> applicationProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public PreferenceStoreProvider(Provider<Application> applicationProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.applicationProvider = applicationProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BasicAuthInterceptor get() {
    // Application is fetched before TinyDB, and any failure while resolving either provider
    // propagates out of get().
    return providePreferenceStore(applicationProvider.get(), tinyDBProvider.get());
  }

  public static PreferenceStoreProvider create(Provider<Application> applicationProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new PreferenceStoreProvider(applicationProvider, tinyDBProvider);
  }

  public static BasicAuthInterceptor providePreferenceStore(Application application, TinyDB  tinyDB) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBasicAuthInterceptor(application, tinyDB));
  }
}
