/*
 * Supplies the closed-caption renderer for the player: a single TextRenderer that sends cues to
 * the given TextOutput on the handler's looper.
 */
package app.player.renderer

import android.os.Handler
import android.util.Log
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer
import media.RendererType

@OptIn(UnstableApi::class)
class CaptionRenderProvider : AbstractRenderProvider(
    type = RendererType.CLOSED_CAPTION,
) {
    /**
     * The handler's looper is the thread on which the TextRenderer delivers its output.
     */
    fun createCaptionRenderers(
        handler: Handler,
        captionListener: TextOutput,
    ): List<Renderer> {
        // supportedTracks is not overridden here, so it is empty and the action never runs. The
        // result holds just the TextRenderer, and it is also stored for getRenderers.
        return createRenderers(
            initialRenderers = arrayOf(
                TextRenderer(captionListener, handler.looper),
            ),
            action = {
                Log.w("CaptionRenderProvider", "Adding additional Caption renderers not supported")
                null
            },
        )
    }
}
