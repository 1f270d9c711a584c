/*
 * Exposes the SupportViewModel key string as a factory, taken from
 * SupportViewModelModule.SupportViewModelKey.key(); get() just returns key().
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class SupportViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static SupportViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // Rejects a null key with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SupportViewModelModule.SupportViewModelKey.key());
  }

  public static final class InstanceHolder {
    /**
     * The one instance every create() returns, made when InstanceHolder is first used.
     */
    public static final SupportViewModelKeySet INSTANCE = new SupportViewModelKeySet();

    public static SupportViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
