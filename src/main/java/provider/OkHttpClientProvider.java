/*
 * Dagger factory for OkHttpClient. get() resolves the BasicAuthInterceptor provider and passes the
 * interceptor to AppModule.INSTANCE.provideOkHttpClient. RetrofitProvider consumes this client,
 * which puts this factory between PreferenceStoreProvider and RetrofitProvider in the network
 * chain.
 */
package provider;

import javax.inject.Provider;

import k3.BasicAuthInterceptor;

import okhttp3.OkHttpClient;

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
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  public final Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

  public OkHttpClientProvider(Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    this.basicAuthInterceptorProvider = basicAuthInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(basicAuthInterceptorProvider.get());
  }

  public static OkHttpClientProvider create(Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    return new OkHttpClientProvider(basicAuthInterceptorProvider);
  }

  // The module builds the client from the interceptor, and a null result becomes a
  // NullPointerException through checkNotNullFromProvides.
  public static OkHttpClient provideOkHttpClient(BasicAuthInterceptor basicAuthInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(basicAuthInterceptor));
  }
}
