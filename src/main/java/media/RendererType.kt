package media

/**
 * The kinds of renderer a player builds; each render provider (app.player.renderer) reports the
 * one it makes.
 */
enum class RendererType {
    AUDIO,
    VIDEO,
    CLOSED_CAPTION,
    METADATA
}
