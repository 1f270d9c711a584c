/*
 * Dagger factory for AppSingleton, with no dependencies. Because it holds no state, create()
 * returns one shared factory from InstanceHolder instead of allocating a new one. Each get() calls
 * AppModule.INSTANCE.provideAppSingleton.
 */
package provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zl.AppSingleton;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ModuleProvider implements Factory<AppSingleton> {
  @Override
  public AppSingleton get() {
    return provideValue();
  }

  public static ModuleProvider create() {
    return InstanceHolder.getInstance();
  }

  public static AppSingleton provideValue() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppSingleton());
  }

  /*
   * 持有唯一的工厂实例。
   */
  public static final class InstanceHolder {
    /**
     * The JVM runs holder class initialization once, on first access, so this instance is created
     * lazily without locking.
     */
    public static final ModuleProvider INSTANCE = new ModuleProvider();

    public static ModuleProvider getInstance() {
      return INSTANCE;
    }
  }
}
