/*
 * Provides the AWSDetailViewModel key string as a factory, taking it from
 * AWSDetailViewModelModule.AWSDetailViewModelKey.key(); create() hands back one shared instance.
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class AWSDetailViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static AWSDetailViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // checkNotNullFromProvides turns a null from key() into a NullPointerException, so a null
    // never enters the key set.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AWSDetailViewModelModule.AWSDetailViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final AWSDetailViewModelKeySet INSTANCE = new AWSDetailViewModelKeySet();

    public static AWSDetailViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
