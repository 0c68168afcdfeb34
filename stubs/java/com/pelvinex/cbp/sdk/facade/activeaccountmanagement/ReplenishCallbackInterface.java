package com.pelvinex.cbp.sdk.facade.activeaccountmanagement;

import android.content.Context;

import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.ArrayList;

/**
 * Stand-in for the tap-to-pay SDK's replenishment callback (the SDK is not available as a
 * package): the app's hook that the SDK calls with the tokens that need new payment keys, offline
 * (ODA) data or online replenishment.
 */
public interface ReplenishCallbackInterface {
    void doOdaReplenish(Context context, ArrayList<TokenKey> tokenList);

    void doReplenish(Context context, ArrayList<TokenKey> tokenList);
}
