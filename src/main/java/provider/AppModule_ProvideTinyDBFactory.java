package provider;

import analytics.TinyDB;
import android.app.Application;
import javax.inject.Provider;

/**
 * The name Dagger gives the factory of AppModule.provideTinyDB (AppModule is Kotlin, so the factory is
 * not generated with the component): hands on to the checked-in {@link TinyDbProvider}.
 */
public final class AppModule_ProvideTinyDBFactory {
  private AppModule_ProvideTinyDBFactory() {
  }

  public static TinyDbProvider create(Provider<Application> applicationProvider) {
    return TinyDbProvider.create(applicationProvider);
  }

  public static TinyDB provideTinyDB(Application application) {
    return TinyDbProvider.provideTinyDb(application);
  }
}
