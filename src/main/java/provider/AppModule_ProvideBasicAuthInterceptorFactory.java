package provider;

import analytics.TinyDB;
import android.app.Application;
import javax.inject.Provider;
import k3.BasicAuthInterceptor;

/**
 * The name Dagger gives the factory of AppModule.provideBasicAuthInterceptor (AppModule is Kotlin, so the factory is
 * not generated with the component): hands on to the checked-in {@link PreferenceStoreProvider}.
 */
public final class AppModule_ProvideBasicAuthInterceptorFactory {
  private AppModule_ProvideBasicAuthInterceptorFactory() {
  }

  public static PreferenceStoreProvider create(Provider<Application> applicationProvider, Provider<TinyDB> tinyDBProvider) {
    return PreferenceStoreProvider.create(applicationProvider, tinyDBProvider);
  }

  public static BasicAuthInterceptor provideBasicAuthInterceptor(Application application, TinyDB tinyDB) {
    return PreferenceStoreProvider.providePreferenceStore(application, tinyDB);
  }
}
