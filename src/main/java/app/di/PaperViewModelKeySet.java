package app.di;

@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class PaperViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static PaperViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // Comes from PaperViewModelKey, so a PaperViewModel rename must be reflected in that module
    // string.
    return yh.p_2.f(PaperViewModelModule.PaperViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final PaperViewModelKeySet INSTANCE = new PaperViewModelKeySet();

    public static PaperViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
