package app.di;

/**
 * Supplies one String entry to the HiltViewModelMap.KeySet set. create() always hands back the
 * same shared instance.
 */
@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class AppViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static AppViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  /**
   * Reads AppViewModelKey's string, so editing that key changes this entry too.
   */
  public static String key() {
    return yh.p_2.f(AppViewModelModule.AppViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final AppViewModelKeySet INSTANCE = new AppViewModelKeySet();

    public static AppViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
