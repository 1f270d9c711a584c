package app.di;

@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class AWSDetailViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static AWSDetailViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  /**
   * get() and key() give the same value, taken from AWSDetailViewModelKey, so this entry follows
   * that module string.
   */
  public static String key() {
    return yh.p_2.f(AWSDetailViewModelModule.AWSDetailViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final AWSDetailViewModelKeySet INSTANCE = new AWSDetailViewModelKeySet();

    public static AWSDetailViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
