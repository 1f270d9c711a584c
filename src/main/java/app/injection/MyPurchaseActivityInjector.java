package app.injection;

import com.zendeno.coreapp.activities.MyPurchaseActivity;

/** Entry point that injects the members of {@link MyPurchaseActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MyPurchaseActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MyPurchaseActivityInjector {
  /**
   * Takes exactly MyPurchaseActivity, the class named in the topLevelClass attribute.
   */
  void inject(MyPurchaseActivity injectableActivity);
}
