package messaging;

import annotations.NonNull2;

/**
 * Messages passed to onMessage are never null. onReset carries no arguments.
 */
public interface MessageListener {
    /**
     * 收到消息
     */
    void onMessage(@NonNull2 String message);

    /**
     * 重置
     */
    void onReset();
}
