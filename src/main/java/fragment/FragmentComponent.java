package fragment;

import jh.InjectorMetadata;

import lh.GeneratedEntryPoint;

import ug.ComponentTarget;

import wg.ComponentModule;

@InjectorMetadata(topLevelClass = DialogInjectTarget.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface FragmentComponent {

    /**
     * Called at most once per fragment, from BaseHiltFragment.inject behind its injected flag.
     */
    void injectFragment(DialogInjectTarget  fragment);
}
