package app.di;

@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class BannersViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static BannersViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // Read from BannersViewModelKey. The key string in BannersViewModelModule alone decides this
    // value.
    return yh.p_2.f(BannersViewModelModule.BannersViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final BannersViewModelKeySet INSTANCE = new BannersViewModelKeySet();

    public static BannersViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
