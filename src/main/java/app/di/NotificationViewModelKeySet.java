package app.di;

@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class NotificationViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static NotificationViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  /**
   * Both get() and key() read NotificationViewModelKey. A change to that string is picked up here
   * without edits.
   */
  public static String key() {
    return yh.p_2.f(NotificationViewModelModule.NotificationViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final NotificationViewModelKeySet INSTANCE = new NotificationViewModelKeySet();

    public static NotificationViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
