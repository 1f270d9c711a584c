/*
 * Dagger factory that produces an ApiService. get() resolves the Retrofit provider and passes the
 * result to AppModule.INSTANCE.provideApiService. The Singleton scope is only annotation metadata,
 * and this class calls the module anew on every get().
 */
package provider;

import javax.inject.Provider;

import remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceProvider implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(retrofit));
  }
}
