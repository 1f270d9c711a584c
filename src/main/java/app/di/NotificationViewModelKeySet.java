/*
 * Exposes the NotificationViewModel key string as a factory, reading it from
 * NotificationViewModelModule.NotificationViewModelKey.key().
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class NotificationViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static NotificationViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // checkNotNullFromProvides throws a NullPointerException for a null result, keeping nulls out
    // of the key set.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NotificationViewModelModule.NotificationViewModelKey.key());
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder.
     */
    public static final NotificationViewModelKeySet INSTANCE = new NotificationViewModelKeySet();

    public static NotificationViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
