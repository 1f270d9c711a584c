package messaging;

import annotations.Nullable2;

public interface MessageHandler {
    /**
     * Unlike MessageListener, the message here may be null, so implementations must check it.
     */
    void onMessage(@Nullable2 String message);
}
