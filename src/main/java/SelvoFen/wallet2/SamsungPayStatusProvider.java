/*
 * Derives Samsung Pay token statuses through PncpaySamsungPayRxWrapper. refreshTokens asks for the
 * Samsung Pay status, and applySamsungStatus sets the shared status field from it.
 * fetchSamsungCards then loads the Samsung card list, markMatchingCards flags matching tokens, and
 * resolveCardStatus may override the field when no token matched. computeStatus reads the field
 * afterwards, so it reflects the last completed refresh, and getInstance must run first to store
 * the application context used by the wrapper calls.
 */
package SelvoFen.wallet2;

import SelvoFen.samsungpay.SamsungCardInfo;

import android.content.Context;

import com.sytarix.mbl.pncpay.intergration.samsungpay.wrapper.PncpaySamsungPayRxWrapper;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public class SamsungPayStatusProvider implements TokenStatusProvider {

    public static SamsungPayStatusProvider instance;

    /**
     * Static field holding the application context from the latest getInstance call.
     */
    public static Context appContext;

    // Last status derived from the Samsung Pay state
    public PncpayWalletTokenData status = new PncpayWalletTokenData("HIDDEN");

    public SamsungPayStatusProvider() {
    }

    public static SamsungPayStatusProvider getInstance(Context activityContext) {

        if (instance == null) {

            instance = new SamsungPayStatusProvider();
        }
        appContext = activityContext.getApplicationContext();

        return instance;
    }

    public static List<PncpayWalletTokenData> markMatchingCards(
            List<PncpayWalletTokenData> tokens, List<SamsungCardInfo> infos) throws Throwable {

        for (PncpayWalletTokenData td : tokens) {

            for (SamsungCardInfo info : infos) {

                // A token matches only when its card's last four digits equal tail and its token's
                // last four equal tailToken. INACTIVE maps to PENDING_ACTIVATION, and other states
                // keep the current status.
                if (td.getPaymentCard().last4Digits.equals(info.tail)
                        && td.getToken().getLast4Token().equals(info.tailToken)) {

                    td.setCurrentDevice(true);

                    if ("ACTIVE".equals(td.getToken().getState())) {

                        td.setTokenStatus("ACTIVE");
                    }
                    if ("SUSPENDED".equals(td.getToken().getState())) {

                        td.setTokenStatus("SUSPENDED");
                    }
                    if ("INACTIVE".equals(td.getToken().getState())) {

                        td.setTokenStatus("PENDING_ACTIVATION");
                    }
                }
            }
        }

        return tokens;
    }

    @Override
    public PncpayWalletTokenData computeStatus(
            List<PncpayWalletTokenData> tokens, boolean couldFindCardInDevice) {
        // This returns the shared status object itself, so setting HIDDEN below persists into
        // later calls until a refresh replaces the field.
        PncpayWalletTokenData ret = status;

        if (couldFindCardInDevice) {

            // For example, a SHOW_OTHER_DEVICES status with an empty list yields a fresh HIDDEN
            // object, while the field itself stays unchanged.
            if (ret.getTokenStatus().equals("SHOW_OTHER_DEVICES") && tokens.size() < 1) {

                ret = new PncpayWalletTokenData("HIDDEN");
            }
        } else {

            ret.setTokenStatus("HIDDEN");
        }
        return ret;
    }

    @Override
    public Single<List<PncpayWalletTokenData>> refreshTokens(final List<PncpayWalletTokenData> tokens) {

        // A null list is replaced by an empty one, so the later loops run over nothing.
        final List<PncpayWalletTokenData> tokenList = tokens == null ? new ArrayList<>() : tokens;

        return PncpaySamsungPayRxWrapper.getInstance()
                .getSamsungPayStatus(appContext)
                .flatMap(status -> applySamsungStatus(tokenList, status));
    }

    public final Single<List<PncpayWalletTokenData>> fetchSamsungCards(final List<PncpayWalletTokenData> tokens) {

        return PncpaySamsungPayRxWrapper.getInstance()
                .getSamsungPayCardList(appContext)
                .map(infos -> markMatchingCards(tokens, infos));
    }

    public final List resolveCardStatus(String statusText, List tokens) throws Throwable {

        // If any token was matched to this device, the field keeps the value from
        // applySamsungStatus. Otherwise READY sets NOT_FOUND and NOT_SUPPORTED sets
        // SHOW_OTHER_DEVICES, replacing the HIDDEN set earlier.
        for (PncpayWalletTokenData t : (List<PncpayWalletTokenData>) tokens) {

            if (t.isCurrentDevice()) {

                return tokens;
            }
        }
        if (statusText.equals("READY")) {

            status = new PncpayWalletTokenData("NOT_FOUND");
        }
        if (statusText.equals("NOT_SUPPORTED")) {

            status = new PncpayWalletTokenData("SHOW_OTHER_DEVICES");
        }

        return tokens;
    }

    public final Single applySamsungStatus(List<PncpayWalletTokenData> tokens, String samsungStatus) throws Throwable {

        // Sets a provisional status before the card list is fetched. Any other status string
        // leaves the previous value in place.
        if (samsungStatus.equals("READY")) {

            status = new PncpayWalletTokenData("NOT_FOUND");
        }
        if (samsungStatus.equals("NOT_SUPPORTED")) {

            status = new PncpayWalletTokenData("HIDDEN");
        }

        return fetchSamsungCards(tokens).map(cards -> resolveCardStatus(samsungStatus, cards));
    }
}
