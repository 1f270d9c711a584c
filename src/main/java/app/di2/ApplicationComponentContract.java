package app.di2;

import com.zendeno.coreapp.base.ZendenoApplication;

/** Entry point that injects the members of {@link ZendenoApplication}; SingletonC implements it. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ZendenoApplication.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface ApplicationComponentContract {
  void injectZendenoApplication(ZendenoApplication zendenoApplication);
}
