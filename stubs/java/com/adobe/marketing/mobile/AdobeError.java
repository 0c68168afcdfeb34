/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which the
 * registry here does not serve. Only the members the app calls, under the shortened names it calls
 * them by; no data leaves the device: what the app tracks is kept in memory.
 */
package com.adobe.marketing.mobile;

public final class AdobeError {
    static final AdobeError UNEXPECTED_ERROR = new AdobeError("general.unexpected", 0);
    static final AdobeError CALLBACK_TIMEOUT = new AdobeError("general.callback.timeout", 1);

    private final String errorName;
    private final int errorCode;

    private AdobeError(String errorName, int errorCode) {
        this.errorName = errorName;
        this.errorCode = errorCode;
    }

    public String getErrorName() {
        return errorName;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
