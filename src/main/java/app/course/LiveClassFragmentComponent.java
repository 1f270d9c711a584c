package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/** Generated entry point that injects {@link LiveClassFragment}. */
@InjectorMetadata(topLevelClass = LiveClassFragment.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface LiveClassFragmentComponent {
    /**
     * Fills this fragment's members. Its component must implement this interface to be cast to it.
     */
    void injectLiveClassFragment(LiveClassFragment fragment);
}
