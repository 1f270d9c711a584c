package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the [ZoomViewModel] class name for Hilt's view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZoomViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Hands out one shared instance. The factory keeps no state, so no caller needs its own.
   */
  public static ZoomViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key set entry is the result of Preconditions.checkNotNullFromProvides applied to the module's class name.
   */
  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ZoomViewModelModule.ZoomViewModelClassName.getClassName());
  }

  /**
   * INSTANCE is created when this holder first loads, and only once.
   */
  public static final class InstanceHolder {
    public static final ZoomViewModelKeySet INSTANCE = new ZoomViewModelKeySet();

    public static ZoomViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
