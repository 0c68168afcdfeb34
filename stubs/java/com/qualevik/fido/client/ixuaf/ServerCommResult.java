package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's ServerCommResult (com.qualevik.fido.client.ixuaf), which no
 * served package gives: the outcome of one exchange with the FIDO server, the server message or an
 * error.
 */
public class ServerCommResult {
    private final String response;
    private final ErrorInfo errorInfo;

    /** A server answer (a UAF message or an AAID). */
    public ServerCommResult(String response) {
        this.response = response;
        this.errorInfo = null;
    }

    /** A failed exchange. */
    public ServerCommResult(ErrorInfo errorInfo) {
        this.response = null;
        this.errorInfo = errorInfo;
    }

    public String getResponse() {
        return response;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public boolean isSuccessful() {
        return errorInfo == null;
    }

    /** 0 for a successful exchange, else the error's code. */
    public int getResponseCode() {
        return errorInfo == null ? 0 : errorInfo.getCode();
    }

    public String getResponseMessage() {
        return errorInfo == null ? null : errorInfo.getMessage();
    }
}
