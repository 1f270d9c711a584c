package net.gotev.uploadservice.network;

/**
 * Stand-in for net.gotev:uploadservice 4.x's ServerResponse (not served here): the server's reply to
 * an upload, handed to the observer's onSuccess. The app reads none of its members; it keeps the
 * HTTP status code and the body text.
 */
public final class ServerResponse {
    private final int code;
    private final String bodyString;

    public ServerResponse(int code, String bodyString) {
        this.code = code;
        this.bodyString = bodyString;
    }

    public int getCode() {
        return code;
    }

    public String getBodyString() {
        return bodyString;
    }
}
