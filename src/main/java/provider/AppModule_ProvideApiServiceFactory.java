package provider;

import javax.inject.Provider;
import remote.ApiService;
import retrofit2.Retrofit;

/**
 * The name Dagger gives the factory of AppModule.provideApiService (AppModule is Kotlin, so the factory is
 * not generated with the component): hands on to the checked-in {@link ApiServiceProvider}.
 */
public final class AppModule_ProvideApiServiceFactory {
  private AppModule_ProvideApiServiceFactory() {
  }

  public static ApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return ApiServiceProvider.create(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    return ApiServiceProvider.provideApiService(retrofit);
  }
}
