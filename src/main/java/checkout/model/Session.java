/*
 * Mutable session record holding a session identifier, a token, a merchant key, a callback URL and
 * an integer status. The no-argument constructor starts the strings empty and the status at -1. As
 * a result, a fresh session's string getters return empty strings, not null, until a setter stores
 * null.
 */
package checkout.model;

public class Session {

    public String sessionId;
    public String token;
    public String merchantKey;
    public String callbackUrl;
    public int status;

    /**
     * Status -1 rather than Java's default 0 keeps an unset session distinct from one given status
     * 0.
     */
    public Session() {
        sessionId = "";
        token = "";
        merchantKey = "";
        callbackUrl = "";
        status = -1;
    }

    public int getStatus() {
        return status;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getToken() {
        return token;
    }


    public String getSessionId() {
        return sessionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    /**
     * Argument order puts status before callbackUrl, unlike the field order.
     */
    public Session(String sessionId, String token, String merchantKey, int status, String callbackUrl) {
        this.sessionId = sessionId;
        this.token = token;
        this.merchantKey = merchantKey;
        this.status = status;
        this.callbackUrl = callbackUrl;
    }


}
