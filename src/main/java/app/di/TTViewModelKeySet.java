/*
 * Offers the TTViewModel key string as a factory backed by TTViewModelModule.TTViewModelKey.key().
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class TTViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static TTViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // A null result is turned into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TTViewModelModule.TTViewModelKey.key());
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder.
     */
    public static final TTViewModelKeySet INSTANCE = new TTViewModelKeySet();

    public static TTViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
