package app.di;

@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class TestSeriesViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static TestSeriesViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // get() and key() return one value, taken from TestSeriesViewModelKey, so the entry tracks
    // that module string.
    return yh.p_2.f(TestSeriesViewModelModule.TestSeriesViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final TestSeriesViewModelKeySet INSTANCE = new TestSeriesViewModelKeySet();

    public static TestSeriesViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
