package app.di;

@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class TTViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static TTViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // The value comes from TTViewModelKey, so both strings in TTViewModelModule decide it.
    return yh.p_2.f(TTViewModelModule.TTViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final TTViewModelKeySet INSTANCE = new TTViewModelKeySet();

    public static TTViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
