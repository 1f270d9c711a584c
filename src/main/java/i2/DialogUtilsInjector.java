/*
 * Hilt entry point installed in the fragment component whose one method injects a
 * VideoPlayerFragment's fields; BaseDialogUtils casts its component to it.
 */
package i2;

import app.pdf.VideoPlayerFragment;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = VideoPlayerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogUtilsInjector {
    void inject(VideoPlayerFragment fragment);
}
