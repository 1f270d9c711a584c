/*
 * Hilt entry point in the fragment component whose one method injects a SubjectListFragment's
 * fields; BaseSubjectListFragment casts its component to it.
 */
package i2;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = SubjectListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubjectListFragmentInjector {
    void inject(SubjectListFragment fragment);
}
