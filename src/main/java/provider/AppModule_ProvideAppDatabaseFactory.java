package provider;

import android.app.Application;
import com.zendeno.coreapp.data.database.AppDatabase;
import javax.inject.Provider;

/**
 * The name Dagger gives the factory of AppModule.provideAppDatabase (AppModule is Kotlin, so the factory is
 * not generated with the component): hands on to the checked-in {@link AppDatabaseProvider}.
 */
public final class AppModule_ProvideAppDatabaseFactory {
  private AppModule_ProvideAppDatabaseFactory() {
  }

  public static AppDatabaseProvider create(Provider<Application> applicationProvider) {
    return AppDatabaseProvider.create(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    return AppDatabaseProvider.provideAppDatabase(application);
  }
}
