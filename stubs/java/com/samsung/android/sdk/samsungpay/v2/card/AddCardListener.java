package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

/**
 * Stand-in for the Samsung Pay partner SDK's add-card callback (not published as a package).
 */
public interface AddCardListener {
    void onSuccess(int status, Card card);

    void onFail(int errorCode, Bundle errorData);

    void onProgress(int currentCount, int totalCount, Bundle bundleData);
}
