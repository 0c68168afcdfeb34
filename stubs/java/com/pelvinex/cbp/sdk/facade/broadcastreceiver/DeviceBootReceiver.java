package com.pelvinex.cbp.sdk.facade.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDKImpl;
import com.pelvinex.cbp.sdk.facade.activeaccountmanagement.ReplenishCallbackInterface;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.ArrayList;

/**
 * Stand-in for the tap-to-pay SDK's boot receiver (the SDK is not available as a package): after
 * the device starts, the tokens the SDK holds are handed to the replenishment callback.
 */
public class DeviceBootReceiver extends BroadcastReceiver {
    private final ReplenishCallbackInterface callback;

    public DeviceBootReceiver(ReplenishCallbackInterface callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback == null || !Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        ArrayList<TokenKey> keys = new ArrayList<>();
        for (TokenData data : VisaPaymentSDKImpl.getInstance(context, new VisaPaymentSDKImpl.SDKBuilder(), callback).getAllTokenData(context)) {
            keys.add(data.getTokenKey());
        }
        if (!keys.isEmpty()) {
            callback.doReplenish(context, keys);
        }
    }
}
