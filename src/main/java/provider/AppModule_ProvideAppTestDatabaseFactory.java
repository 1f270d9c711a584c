package provider;

import android.app.Application;
import com.zendeno.coreapp.data.testDatabase.AppTestDatabase;
import javax.inject.Provider;

/**
 * The name Dagger gives the factory of AppModule.provideAppTestDatabase (AppModule is Kotlin, so the factory is
 * not generated with the component): hands on to the checked-in {@link AppTestDatabaseProvider}.
 */
public final class AppModule_ProvideAppTestDatabaseFactory {
  private AppModule_ProvideAppTestDatabaseFactory() {
  }

  public static AppTestDatabaseProvider create(Provider<Application> applicationProvider) {
    return AppTestDatabaseProvider.create(applicationProvider);
  }

  public static AppTestDatabase provideAppTestDatabase(Application application) {
    return AppTestDatabaseProvider.provideAppTestDatabase(application);
  }
}
