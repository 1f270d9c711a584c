package provider;

import javax.inject.Provider;
import k3.BasicAuthInterceptor;
import okhttp3.OkHttpClient;

/**
 * The name Dagger gives the factory of AppModule.provideOkHttpClient (AppModule is Kotlin, so the factory is
 * not generated with the component): hands on to the checked-in {@link OkHttpClientProvider}.
 */
public final class AppModule_ProvideOkHttpClientFactory {
  private AppModule_ProvideOkHttpClientFactory() {
  }

  public static OkHttpClientProvider create(Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    return OkHttpClientProvider.create(basicAuthInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(BasicAuthInterceptor basicAuthInterceptor) {
    return OkHttpClientProvider.provideOkHttpClient(basicAuthInterceptor);
  }
}
