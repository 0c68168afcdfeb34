package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's ErrorInfo (com.qualevik.fido.client.ixuaf), which no served
 * package gives. An error code with its message.
 */
public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
