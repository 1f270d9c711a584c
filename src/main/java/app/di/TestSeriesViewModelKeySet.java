/*
 * Supplies the TestSeriesViewModel key string as a factory, reading it from
 * TestSeriesViewModelModule.TestSeriesViewModelKey.key().
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class TestSeriesViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static TestSeriesViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so no null reaches
    // the key set.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TestSeriesViewModelModule.TestSeriesViewModelKey.key());
  }

  public static final class InstanceHolder {
    /**
     * Made once, on first use of InstanceHolder.
     */
    public static final TestSeriesViewModelKeySet INSTANCE = new TestSeriesViewModelKeySet();

    public static TestSeriesViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
