package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the [SearchViewModel] class name for Hilt's view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Hands out one shared instance. The factory keeps no state, so no caller needs its own.
   */
  public static SearchViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key set entry is the result of Preconditions.checkNotNullFromProvides applied to the module's class name.
   */
  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchViewModelModule.SearchViewModelClassName.getClassName());
  }

  /**
   * INSTANCE is created when this holder first loads, and only once.
   */
  public static final class InstanceHolder {
    public static final SearchViewModelKeySet INSTANCE = new SearchViewModelKeySet();

    public static SearchViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
