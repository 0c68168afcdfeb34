/*
 * Picks, for one wallet, a token status provider and a flag for whether the card is eligible on
 * this device, then refreshes that wallet's tokens so that a current-device token in the result
 * carries the card. It also maps a wallet token to the tile action that handles it. Both switches
 * branch on the same wallet name strings. The refreshed list passes through
 * updateCurrentDeviceToken inside the Single's map step, which edits and extends that list in
 * place.
 */
package SelvoFen.pncpay.cardconnected;

import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.pncpay6.PncpayActionCallback;
import SelvoFen.pncpay6.PncpayActivateCardAction;
import SelvoFen.pncpay6.PncpayCardSettingsAction;
import SelvoFen.pncpay6.PncpayEnrollWalletAction;
import SelvoFen.pncpay6.PncpayPaymentDetailsAction;
import SelvoFen.pncpay6.PncpayRemoveCardAction;
import SelvoFen.pncpay6.PncpaySamsungPayAction;
import SelvoFen.pncpay6.PncpayUnsupportedWalletAction;
import SelvoFen.pncpay6.PncpayWalletTileAction;
import SelvoFen.pncpay6.WalletTileActions;
import SelvoFen.DebitLimits.DebitLimitsPresenter;
import SelvoFen.DebitLimits.ErrorDialogPresenter;
import SelvoFen.wallet2.ActivityTokenStatusProvider;
import SelvoFen.wallet2.DefaultCardStatusProvider;
import SelvoFen.wallet2.DefaultStatusProvider;
import SelvoFen.wallet2.PaypalStatusProvider;
import SelvoFen.wallet2.SamsungPayStatusProvider;
import SelvoFen.wallet2.TokenStateStatusProvider;
import SelvoFen.wallet2.TokenStatusProvider;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayWallet;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

/**
 * Utility class with helper methods for wallet tokens.
 */
public class WalletTokenUtil {

    /**
     * Get card status from different status providers
     *
     * @param context      Activity context
     * @param pncpayWallet wallet whose tokens are fetched
     * @param paymentCard  card the tokens belong to
     */
    public static Single<List<PncpayWalletTokenData>> fetchWalletTokens(Activity context, PncpayWallet pncpayWallet, PncpayPaymentCard paymentCard, List<PncpayWalletTokenData> pncpayWalletTokenDataList) {
        // The wallet name must be non-null, because a switch on a null String throws
        // NullPointerException. PAY_PAL, PAZE, VISA_CHECKOUT and unknown names have no device
        // eligibility check and use true.
        TokenStatusProvider status;
        boolean isCurrentDevice;
        switch (pncpayWallet.getWalletName()) {
            case "SAMSUNG_PAY":
                status = SamsungPayStatusProvider.getInstance(context);
                isCurrentDevice = paymentCard.isSamsungPayEligible();
                break;
            case "GOOGLE_PAY":
            case "ANDROID_PAY":
                // For Google Pay and Android Pay the context is cast, so callers must pass a
                // FragmentActivity here or a ClassCastException is thrown.
                status = ActivityTokenStatusProvider.getInstance((FragmentActivity) context);
                isCurrentDevice = paymentCard.isAndroidPayEligible();
                break;
            case "PAY_PAL":
            case "PAZE":
                status = PaypalStatusProvider.getInstance();
                isCurrentDevice = true;
                break;
            case "VISA_CHECKOUT":
                status = TokenStateStatusProvider.getInstance();
                isCurrentDevice = true;
                break;
            case "PNC_PAY":
                status = DefaultCardStatusProvider.getInstance();
                isCurrentDevice = paymentCard.isPncPayEligible();
                break;
            default:
                status = DefaultStatusProvider.getInstance();
                isCurrentDevice = true;

        }
        // These copies are captured by the map lambda below, which runs later when the refreshed
        // list arrives.
        final TokenStatusProvider finalStatus = status;
        final boolean finalIsCurrentDevice = isCurrentDevice;
        // refreshTokens emits the token list, and map attaches the card or appends a
        // current-device token. Because RxJava 3's Function may throw Throwable, an exception
        // thrown there reaches subscribers as an error.
        return status.refreshTokens(pncpayWalletTokenDataList)
                .map((pncpayWalletTokenList) -> updateCurrentDeviceToken(paymentCard, finalStatus, finalIsCurrentDevice, pncpayWallet, pncpayWalletTokenList));
    }

    /**
     * Factory method to create the tile action for a wallet.
     *
     * @param context          Activity context
     * @param pncpayWalletData data related to the wallet
     * @param actionCallback   callback passed to the created action
     * @param walletActions    wallet tile actions passed to the Samsung Pay action
     */
    public static
        PncpayWalletTileAction createWalletFlow(final FragmentActivity context, PncpayWalletTokenData pncpayWalletData, final PncpayActionCallback actionCallback, WalletTileActions walletActions, ProcessingView processingView) {
        // One presenter is built per call around the token's single card; only the Samsung Pay,
        // Google/Android Pay and PNC_PAY actions receive it.
        DebitLimitsPresenter debitLimitsPresenter = new DebitLimitsPresenter(new ErrorDialogPresenter(context, processingView),
                                                                             Collections.singletonList(pncpayWalletData.getPaymentCard()));
        // Unlike fetchWalletTokens, PAY_PAL and PAZE map to different actions here; unrecognized
        // names fall back to the unsupported-wallet action.
        switch (pncpayWalletData.getWallet().getWalletName()) {
            case "SAMSUNG_PAY":
                return new PncpaySamsungPayAction(context, pncpayWalletData, actionCallback, walletActions, processingView, debitLimitsPresenter);
            case "GOOGLE_PAY":
            case "ANDROID_PAY":
                return new PncpayActivateCardAction(context, pncpayWalletData, actionCallback, processingView, debitLimitsPresenter);
            case "PAY_PAL":
                return new PncpayPaymentDetailsAction(context, pncpayWalletData, actionCallback, processingView);
            case "PAZE":
                return new PncpayRemoveCardAction(context, pncpayWalletData, actionCallback, processingView);
            case "PNC_PAY":
                return new PncpayEnrollWalletAction(context, pncpayWalletData, actionCallback, processingView, debitLimitsPresenter);
            case "VISA_CHECKOUT":
                return new PncpayCardSettingsAction(context, pncpayWalletData, actionCallback, processingView);
            default:
                return new PncpayUnsupportedWalletAction(context, pncpayWalletData, actionCallback, processingView);
        }
    }

    /**
     * Gives the card to the first token flagged as current device. If no token is flagged, it asks
     * the provider to compute one from the list and the eligibility flag, fills in the wallet, the
     * card and the flag, and appends it. The same list object is modified and returned, so it must
     * accept add. Example: [A, B(current)] gives B the card and stays at size 2; [A] gains a
     * computed token and becomes size 2.
     */
    public static List updateCurrentDeviceToken(PncpayPaymentCard pncpayPaymentCard,
                                                TokenStatusProvider finalStatus,
                                                boolean finalIsCurrentDevice,
                                                PncpayWallet pncpayWallet,
                                                List pncpayWalletTokenList) throws Throwable {
        boolean updatedCurrentDeviceCard = false;
        for (PncpayWalletTokenData data : (List<PncpayWalletTokenData>) pncpayWalletTokenList) {
            if (data.isCurrentDevice()) {
                data.setPaymentCard(pncpayPaymentCard);
                updatedCurrentDeviceCard = true;
                // Only the first current-device token is updated; any later ones keep their card.
                break;
            }
        }

        if (!updatedCurrentDeviceCard) {
            // The result is dereferenced at once, so computeStatus must return a non-null token.
            PncpayWalletTokenData currentDeviceTokenData = finalStatus.computeStatus(pncpayWalletTokenList, finalIsCurrentDevice);
            currentDeviceTokenData.setWallet(pncpayWallet);
            currentDeviceTokenData.setPaymentCard(pncpayPaymentCard);
            currentDeviceTokenData.setCurrentDevice(true);

            pncpayWalletTokenList.add(currentDeviceTokenData);
        }

        return pncpayWalletTokenList;
    }
}
