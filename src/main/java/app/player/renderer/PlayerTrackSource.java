/*
 * Source of player tracks that exposes its renderer type, track names and media3 renderers, all
 * declared non-null; it opts in to media3's unstable API.
 */
package app.player.renderer;

import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.Renderer;

import java.util.List;

import media.RendererType;

import androidx.annotation.NonNull;

@OptIn(markerClass = UnstableApi.class)
public interface PlayerTrackSource {

    @NonNull
    RendererType type();

    @NonNull
    List<String> getTrackNames();

    @NonNull
    List<Renderer> getRenderers();


}
