/*
 * Static helpers that activate a wallet token with the backend. activateWallet serializes the
 * activation data to JSON, Base64-encodes it, records an activating event and sends it through
 * TokenActivationRepository as a one-element list. The subscriber maps the first response entry to
 * the caller's callback. SUCCESS reports onSuccess after a two-second delay, and any other status
 * reports onFailure. A request error reports onFailure and records the activation-error analytics
 * state.
 */
package SelvoFen.pncpay6;

import SelvoFen.analytics.WalletDashboardAction;
import SelvoFen.routes.WalletDashboardPage;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.tokenactivation.TokenActivationRepository;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Handler;
import android.util.Base64;

import com.sytarix.mbl.android.module.pncpay.apptoapp.model.PncpayTokenActivateResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.intergration.androidpay.dto.PncpayTokenActivationData;
import com.sytarix.mbl.pncpay.model.PncpayWallet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class PncpayTokenActivation {
    public static void activateWallet(final PncpayWallet pncpayWallet, PncpayTokenActivationData pncpayTokenActivationData, final PncpayActionCallback pncpayActionCallback) {
        // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks.
        String encodeToString = Base64.encodeToString(FormatUtils.toJson2(pncpayTokenActivationData).getBytes(), 2);
        dispatchActivating(pncpayWallet);
        requestActivation(encodeToString, new PncpayBaseSubscriber<Map<String, PncpayTokenActivateResponse>>() {
            @Override
            public void onError(Throwable th) {
                pncpayActionCallback.onFailure();
                PncpayTokenActivation.refreshWallet(pncpayWallet);
            }

            @Override
            public void onSuccess(Map<String, PncpayTokenActivateResponse> map) {
                String next;
                // Only the first key in the map's iteration order is checked, and any further
                // entries are ignored.
                Iterator<String> iterator = map.keySet().iterator();
                if (iterator.hasNext()) {
                    next = iterator.next();
                } else {
                    next = null;
                }
                // An empty map ends here, and neither onSuccess nor onFailure is called.
                if (next != null) {
                    if (map.get(next).getActivationStatus().equals(PncpayTokenActivateResponse.ActivationStatus.SUCCESS)) {
                        // Handler() binds to the current thread's Looper, so this result must be
                        // delivered on a thread that has one. The success callback then fires 2000
                        // ms later.
                        new Handler().postDelayed(pncpayActionCallback::onSuccess, 2000L);
                    } else {
                        pncpayActionCallback.onFailure();
                    }
                }
            }
        });
    }

    public static void refreshWallet(PncpayWallet pncpayWallet) {
        // Only records the activation-error analytics state through dispatchRefreshing.
        dispatchRefreshing(pncpayWallet);
    }

    public static void dispatchActivating(PncpayWallet pncpayWallet) {
        // The wallet's display name is lower-cased with spaces turned into hyphens, so "My Wallet"
        // becomes "my-wallet".
        AdobeAnalytics.trackAction(WalletDashboardAction.activateCard(pncpayWallet.getDisplayName().toLowerCase().replace(" ", "-"), null));
    }

    public static void dispatchRefreshing(PncpayWallet pncpayWallet) {
        AdobeAnalytics.trackState(WalletDashboardPage.activateCardError(pncpayWallet.getDisplayName().toLowerCase().replace(" ", "-"), null));
    }

    public static void requestActivation(String str, PncpayBaseSubscriber pncpayBaseSubscriber) {
        // The repository takes a list, and this sends exactly one encoded activation request.
        ArrayList arrayList = new ArrayList();
        arrayList.add(str);
        new TokenActivationRepository(PncpayHttpClient.getHttpClientInstance()).getTokenActivations(arrayList).subscribe(pncpayBaseSubscriber);
    }
}
