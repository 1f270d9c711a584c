/*
 * Serves the OtpViewModel key string as a factory, delegating to
 * OtpViewModelModule.OtpViewModelKey.key().
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class OtpViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static OtpViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // A null from key() is turned into a NullPointerException, so only non-null strings come out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(OtpViewModelModule.OtpViewModelKey.key());
  }

  public static final class InstanceHolder {
    /**
     * One instance, made when InstanceHolder is first touched.
     */
    public static final OtpViewModelKeySet INSTANCE = new OtpViewModelKeySet();

    public static OtpViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
