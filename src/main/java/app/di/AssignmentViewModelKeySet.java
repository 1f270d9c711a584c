/*
 * Exposes the AssignmentViewModel key string as a factory backed by
 * AssignmentViewModelModule.AssignmentViewModelKey.key().
 */
package app.di;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.ScopeMetadata
public final class AssignmentViewModelKeySet implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static AssignmentViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // A null from key() becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AssignmentViewModelModule.AssignmentViewModelKey.key());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used, so every create() call returns this same
     * object.
     */
    public static final AssignmentViewModelKeySet INSTANCE = new AssignmentViewModelKeySet();

    public static AssignmentViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
