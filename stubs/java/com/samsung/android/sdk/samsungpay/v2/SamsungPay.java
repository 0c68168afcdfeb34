package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for the Samsung Pay partner SDK (not published as a package). This build has no Samsung
 * Pay on the device: the status is SPAY_NOT_SUPPORTED and wallet information cannot be read.
 */
public class SamsungPay {
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int ERROR_NOT_SUPPORTED = -1;

    private final Context context;
    private final PartnerInfo partnerInfo;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public void getSamsungPayStatus(StatusListener listener) {
        listener.onSuccess(SPAY_NOT_SUPPORTED, new Bundle());
    }

    public void getWalletInfo(List<String> keys, StatusListener listener) {
        listener.onFail(ERROR_NOT_SUPPORTED, new Bundle());
    }
}
