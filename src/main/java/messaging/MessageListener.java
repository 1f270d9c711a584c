/*
 * Callback for non-null messages, plus a separate reset notification.
 */
package messaging;

import androidx.annotation.NonNull;

public interface MessageListener {
    /**
     * 收到消息
     */
    void onMessage(@NonNull String message);

    /**
     * 重置
     */
    void onReset();
}
