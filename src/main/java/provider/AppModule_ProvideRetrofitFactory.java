package provider;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The name Dagger gives the factory of AppModule.provideRetrofit (AppModule is Kotlin, so the factory is
 * not generated with the component): hands on to the checked-in {@link RetrofitProvider}.
 */
public final class AppModule_ProvideRetrofitFactory {
  private AppModule_ProvideRetrofitFactory() {
  }

  public static RetrofitProvider create(Provider<OkHttpClient> okHttpClientProvider) {
    return RetrofitProvider.create(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return RetrofitProvider.provideRetrofit(okHttpClient);
  }
}
