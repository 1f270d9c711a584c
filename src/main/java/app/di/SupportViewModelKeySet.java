package app.di;

@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class SupportViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static SupportViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    return yh.p_2.f(SupportViewModelModule.SupportViewModelKey.key());
  }

  /**
   * The nested holder is only initialised when create() first touches it. After that, every call
   * returns this one object.
   */
  public static final class InstanceHolder {
    public static final SupportViewModelKeySet INSTANCE = new SupportViewModelKeySet();

    public static SupportViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
