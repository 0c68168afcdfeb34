package com.pelvinex.cbp.sdk.facade;

import android.content.Context;

/**
 * Stand-in for the tap-to-pay SDK's token migration hooks (the SDK is not available as a
 * package): the app's steps around the re-personalisation of its tokens.
 */
public interface TokenMigrationService {
    void preInitiateReperso(Context context, Object... objects);

    void initiateReperso(Context context, Object... objects);

    void postInitiateReperso(Context context, Object... objects);
}
