package app.injection;

import com.zendeno.coreapp.activities.MyPurchaseActivity;

/** Entry point that injects the members of {@link MyPurchaseActivity}. */
@jh.a_2(topLevelClass = MyPurchaseActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface MyPurchaseActivityInjector {
  /**
   * Takes exactly MyPurchaseActivity, the class named in the topLevelClass attribute.
   */
  void inject(MyPurchaseActivity injectableActivity);
}
