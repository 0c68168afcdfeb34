/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which the
 * registry here does not serve. Only the members the app calls, under the shortened names it calls
 * them by; no data leaves the device: what the app tracks is kept in memory.
 */
package com.adobe.marketing.mobile;

/** An identifier synced for the visitor under an id type. */
public final class VisitorID {
    public enum AuthenticationState {
        UNKNOWN, AUTHENTICATED, LOGGED_OUT
    }

    final String idType;
    final String id;
    final AuthenticationState authenticationState;

    VisitorID(String idType, String id, AuthenticationState authenticationState) {
        this.idType = idType;
        this.id = id;
        this.authenticationState = authenticationState;
    }
}
