/*
 * Supplies one key string as a factory by delegating to AppViewModelModule.AppViewModelKey.key();
 * get() and the static key() return the same value.
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class AppViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static AppViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // A null result is rejected with a NullPointerException rather than passed on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppViewModelModule.AppViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final AppViewModelKeySet INSTANCE = new AppViewModelKeySet();

    public static AppViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
