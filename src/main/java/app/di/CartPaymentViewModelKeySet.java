package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the [CartPaymentViewModel] class name for Hilt's view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CartPaymentViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Hands out one shared instance. The factory keeps no state, so callers never need their own.
   */
  public static CartPaymentViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key set entry is the result of Preconditions.checkNotNullFromProvides applied to the module's class name.
   */
  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CartPaymentViewModelModule.CartPaymentViewModelClassName.getClassName());
  }

  /**
   * INSTANCE is created when this holder is first loaded. JVM class initialization creates it only
   * once.
   */
  public static final class InstanceHolder {
    public static final CartPaymentViewModelKeySet INSTANCE = new CartPaymentViewModelKeySet();

    public static CartPaymentViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
