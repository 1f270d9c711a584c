/*
 * Base class for providers that build media3 renderers for one RendererType. A subclass can
 * override supportedTracks and then call createRenderers. That call keeps the initial renderers,
 * adds one renderer per track where the action succeeds, and stores the result that getRenderers
 * returns.
 */
package app.player.renderer

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.Renderer
import kotlin.reflect.KClass
import media.RendererType

@OptIn(UnstableApi::class)
abstract class AbstractRenderProvider(
    private val type: RendererType,
) : PlayerTrackSource {

    var renderers: List<Renderer> = emptyList()
        @JvmName("renderersList") get

    override fun getRenderers(): List<Renderer> = renderers

    override fun type(): RendererType {
        return type
    }

    open val supportedTracks: List<String>
        get() = emptyList()

    override fun getTrackNames(): List<String> = supportedTracks

    fun createRenderers(
        initialRenderers: Array<Renderer>,
        action: (track: String) -> Renderer?,
    ): List<Renderer> {
        // The initial renderers come first, in array order, and each track's renderer is added
        // after them.
        val finalRenderers = initialRenderers.toMutableList()
        supportedTracks.forEach { track ->
            // A track whose renderer cannot be created is skipped
            try {
                // Returning null, like throwing, leaves that track out.
                val renderer = action(track)
                if (renderer != null) {
                    finalRenderers.add(renderer)
                }
            } catch (e: Exception) {
            }
        }
        return finalRenderers.also {
            // Stores the list so later getRenderers calls return this same result.
            this.renderers = it
        }
    }

    // Looks up the constructor matching the parameter types and calls it with the values
    fun <T> Class<T>.instantiateWithParams(
        vararg params: Pair<KClass<*>, Any?>,
    ): T {
        // Finds a public constructor whose parameter classes match the given ones exactly. For
        // example, String::class to "a" selects a constructor(String) and calls it with "a".
        val constructor = getConstructor(*(params.map { it.first.java }.toTypedArray()))
        return constructor.newInstance(*params.map { it.second }.toTypedArray())
    }
}
