/*
 * Dagger factory for Retrofit. get() obtains an OkHttpClient from its provider and passes it to
 * AppModule.INSTANCE.provideRetrofit. ApiServiceProvider in turn depends on this Retrofit. Each
 * call invokes the module again.
 */
package provider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitProvider implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitProvider create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitProvider(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
