/*
 * Callback for one incoming message, which may be null.
 */
package messaging;

import androidx.annotation.Nullable;

public interface MessageHandler {
    void onMessage(@Nullable String message);
}
