package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's ServerCommResult (com.qualevik.fido.client.ixuaf), which no
 * served package gives: the outcome of one exchange with the FIDO server, the server message or an
 * error, with the response code the app sets on it.
 */
public class ServerCommResult {
    private final String response;
    private ErrorInfo errorInfo;
    private short responseCode;
    private String responseMessage;

    /** A server answer (a UAF message or an AAID); without one the exchange failed. */
    public ServerCommResult(String response) {
        this.response = response;
        this.errorInfo = null;
    }

    /** A failed exchange. */
    public ServerCommResult(ErrorInfo errorInfo) {
        this.response = null;
        this.errorInfo = errorInfo;
        this.responseCode = errorInfo == null ? 0 : (short) errorInfo.getCode();
    }

    public String getResponse() {
        return response;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public boolean isSuccessful() {
        return errorInfo == null && response != null;
    }

    public short getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(short responseCode) {
        this.responseCode = responseCode;
    }

    /** The server's message for the exchange; for a failed one, its error's message. */
    public String getResponseMessage() {
        if (responseMessage != null) {
            return responseMessage;
        }
        return errorInfo == null ? null : errorInfo.getMessage();
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /** Marks the exchange failed with this error. */
    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
