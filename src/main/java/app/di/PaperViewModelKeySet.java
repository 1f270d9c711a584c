/*
 * Makes the PaperViewModel key string available as a factory, sourced from
 * PaperViewModelModule.PaperViewModelKey.key().
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class PaperViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static PaperViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // Throws a NullPointerException if key() returns null instead of handing null on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PaperViewModelModule.PaperViewModelKey.key());
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder.
     */
    public static final PaperViewModelKeySet INSTANCE = new PaperViewModelKeySet();

    public static PaperViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
