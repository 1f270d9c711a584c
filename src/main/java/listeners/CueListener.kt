package listeners

import androidx.media3.common.text.CueGroup

/**
 * Receives the captions (cues) to show, as forwarded by app.player2.PlayerEventForwarder. An empty
 * group means nothing is to be shown.
 */
interface CueListener {
    fun onCues(cueGroup: CueGroup)
}
