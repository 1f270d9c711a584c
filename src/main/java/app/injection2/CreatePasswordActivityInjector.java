/*
 * Hilt entry point, installed in the activity component, through which a CreatePasswordActivity
 * gets its fields injected.
 */
package app.injection2;

import com.zendeno.coreapp.activities.ui.login.CreatePasswordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt generated top level injector interface for injecting {@link
 * com.zendeno.coreapp.activities.ui.login.CreatePasswordActivity}.
 */
@OriginatingElement(
    topLevelClass = CreatePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreatePasswordActivityInjector {
  /**
   * Fills the given activity's injected fields from the activity component's bindings.
   */
  void inject(CreatePasswordActivity instance);
}
