/*
 * Turns the BannersViewModel key string from BannersViewModelModule.BannersViewModelKey.key() into
 * a factory; get() simply returns key().
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class BannersViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static BannersViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // Fails with a NullPointerException if key() returns null, so the key set only ever gets a
    // non-null string.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BannersViewModelModule.BannersViewModelKey.key());
  }

  public static final class InstanceHolder {
    /**
     * Single shared instance, created on first use of InstanceHolder.
     */
    public static final BannersViewModelKeySet INSTANCE = new BannersViewModelKeySet();

    public static BannersViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
