package com.qualevik.fido.client.sdk.auth;

/**
 * Stand-in for the FIDO client SDK's UserAuthRetryAttemptManager (com.qualevik.fido.client.sdk.auth),
 * which no served package gives: the user's attempts left on the server. The server tells none here
 * (its count stays unknown, -1), so a registration is never refused as locked on the server.
 */
public class UserAuthRetryAttemptManager {
    public static final int UNKNOWN = -1;

    private int userRetryAttempts = UNKNOWN;

    public int getUserRetryAttempts() {
        return userRetryAttempts;
    }
}
