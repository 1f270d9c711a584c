/*
 * Supplies the metadata renderer for the player: one MetadataRenderer using the default decoder
 * factory, which delivers decoded metadata to the given MetadataOutput on the handler's looper.
 */
package app.player.renderer

import android.os.Handler
import android.util.Log
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.metadata.MetadataRenderer
import media.RendererType

@OptIn(UnstableApi::class)
class MetadataRenderProvider : AbstractRenderProvider(
    type = RendererType.METADATA,
) {
    /**
     * The handler's looper decides which thread receives the metadata callbacks.
     */
    fun createMetadataRenderers(
        handler: Handler,
        metadataListener: MetadataOutput,
    ): List<Renderer> {
        // supportedTracks stays empty because this class does not override it, so the logging
        // action never runs. The returned list holds only the MetadataRenderer, and it is also
        // kept for getRenderers.
        return createRenderers(
            initialRenderers = arrayOf(
                MetadataRenderer(metadataListener, handler.looper, MetadataDecoderFactory.DEFAULT),
            ),
            action = {
                Log.w("MetadataRenderProvider", "Adding additional Metadata renderers not supported")
                null
            },
        )
    }
}
