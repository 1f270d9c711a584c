package app.di;

@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class OtpViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static OtpViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // Taken from OtpViewModelKey, so renaming OtpViewModel has to update that module string.
    return yh.p_2.f(OtpViewModelModule.OtpViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final OtpViewModelKeySet INSTANCE = new OtpViewModelKeySet();

    public static OtpViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
