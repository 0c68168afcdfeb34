/*
 * Static helpers shared by the card-free ATM screens. They cover the stored access code, loading
 * bars, an edit confirmation dialog and the error page. The access code lives in
 * CardFreeAtmPreferenceHelper: fetchAccessCode checks it with the server and may clear it, and
 * showAccessCode renders it with formatAccessCode. showLoadingBar and removeLoadingBar work as a
 * pair on the same container. resetCfaFlow rewinds navigation to the details screen, and
 * showPncpayError uses it as the default action when the error page has no callback.
 */
package SelvoFen.uihelpers;

import SelvoFen.Helpers.DateUtils;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.api2.ApiClient;
import SelvoFen.session.SessionStorage;
import SelvoFen.cardfreeatmapi.LegacyCardFreeAtmApi;
import SelvoFen.preferences4.CardFreeAtmPreferenceHelper;
import SelvoFen.cardfree.ui.CardFreeAtmDetailsFragment;
import SelvoFen.cardfree.ui.CardFreeTermsFragment;
import SelvoFen.cardfree.ui.ModuleRegistrationF;
import SelvoFen.cardfree.ui.PncPayProcessingFragment;
import SelvoFen.cardfreeatm2.CardFreeAtmErrorCodes;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInquireRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.ui.error.PncpayErrorPageController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Helper class for the CardFreeModule to share common methods
 */
public class CardFreeAtmHelper {

    /**
     * Inquires the stored access code and reports the response, or null when no access code is stored.
     * @param mContext
     * @param fetchDataSubscriber
     */
    public static void fetchAccessCode(Context mContext, final DisposableSingleObserver<CardFreeAtmAccessCodeResponse> fetchDataSubscriber) {
        // The stored code supplies the transaction id for the server inquiry, so with no stored
        // code there is nothing to ask about.
        final CardFreeAtmAccessCodeInfo currentAccessCodeInfo = CardFreeAtmPreferenceHelper.getCurrentAccessCode();

        // A missing code is reported through onSuccess with a null value, not through onError, so
        // subscribers must treat a null response as "no access code".
        if (currentAccessCodeInfo == null) {
            // no access code found
            fetchDataSubscriber.onSuccess(null);
        } else {
            // The user id is passed through RsaEncryptor.encryptSafely before it is sent with the
            // stored transaction id. Results are observed on the main thread, so the subscriber
            // may update views directly.
            ApiClient.getInstance().api(LegacyCardFreeAtmApi.class)
                    .inquireAccessCode(CardFreeAtmAccessCodeInquireRequest.create(
                            RsaEncryptor.encryptSafely(mContext, SessionStorage.SHARED.getInstance().getUserId()),
                            currentAccessCodeInfo.transactionId()
                    ))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<CardFreeAtmAccessCodeResponse>() {
                        /**
                         * Notifies the SingleObserver with the single value.
                         *
                         * @param cardFreeAtmAccessCodeResponse the value
                         */
                        @Override
                        public void onSuccess(CardFreeAtmAccessCodeResponse cardFreeAtmAccessCodeResponse) {
                            fetchDataSubscriber.onSuccess(cardFreeAtmAccessCodeResponse);
                        }

                        /**
                         * Notifies the SingleObserver that the Single has experienced an error
                         * condition.
                         *
                         * @param e the exception encountered by the Single
                         */
                        @Override
                        public void onError(Throwable e) {
                            // The error is logged before any other handling, so it is recorded
                            // even if a later step throws.
                            UndeliverableErrorLogger.logUndeliverable(e);

                            // Only errors that parse to a concrete error code drop the stored
                            // code, so later fetchAccessCode or showAccessCode calls find nothing.
                            // Errors that parse without a code leave it in place.
                            if (CardFreeAtmErrorCodes.parseCFAException(e).getCode() != null) {
                                CardFreeAtmPreferenceHelper.clearCurrentAccessCode();
                            }

                            // The caller always receives the original throwable, whether or not
                            // the stored code was cleared.
                            fetchDataSubscriber.onError(e);
                        }
                    });
        }
    }

    /**
     * Inserts one space at the midpoint, with the longer half second on odd lengths. For example,
     * "123456" has halfway index 3 and gives "123 456", while "12345" has halfway index 2 and
     * gives "12 345". Null, empty and one-character input come back unchanged.
     */
    public static String formatAccessCode(String accessCodeToFormat) {

        String formatString = accessCodeToFormat;
        if (formatString != null && formatString.length() > 1) {
            int halfWayIndex = formatString.length() / 2;
            String firstHalf = formatString.substring(0, halfWayIndex);
            String secondHalf = formatString.substring(halfWayIndex);
            formatString = firstHalf + " " + secondHalf;
        }

        return formatString;
    }

    /**
     * Removes only the first DotLoadingBar found, pairing one removal with each showLoadingBar
     * call. The break stops the index loop right after the removal shifts the remaining children.
     * A container with no loading bar is left as it is.
     */
    public static void removeLoadingBar(FrameLayout mProgressBarContainer) {
        for (int i = 0; i < mProgressBarContainer.getChildCount(); i++) {
            if (mProgressBarContainer.getChildAt(i) instanceof DotLoadingBar) {
                mProgressBarContainer.removeView(mProgressBarContainer.getChildAt(i));
                break;
            }
        }
    }

    /**
     * The registration, terms, details and processing entries are cleared first. Then a backward
     * action is started that pops back to the details fragment.
     */
    public static void resetCfaFlow() {
        NavigationEngine.getInstance().clearEntryOfClass(ModuleRegistrationF.class);
        NavigationEngine.getInstance().clearEntryOfClass(CardFreeTermsFragment.class);
        NavigationEngine.getInstance().clearEntryOfClass(CardFreeAtmDetailsFragment.class);
        NavigationEngine.getInstance().clearEntryOfClass(PncPayProcessingFragment.class);
        NavigationEngine.newAction()
                .popBackTo(CardFreeAtmDetailsFragment.class)
                .backward()
                .start();
    }

    /**
     * A cancelable two-button dialog. confirmFn runs only on the positive button. The negative
     * button has no listener, so it just closes the dialog.
     */
    public static void showEditAccessDialog(Context mContext, DialogInterface.OnClickListener confirmFn) {
        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(mContext, R.style.PNCPAY_AccessCode_Theme_Dialog);
        dialogBuilder.setTitle(R.string.cfa_edit_access_dialog_title_text);
        dialogBuilder.setMessage(mContext.getString(R.string.cfa_edit_access_dialog_message_text));
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton(R.string.cfa_confirm, confirmFn);
        dialogBuilder.setNegativeButton(R.string.pncpay_dismiss, null);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // Button colors are set after show() because AlertDialog.getButton returns the buttons
        // only once the dialog has been shown. Earlier it returns null.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(mContext, R.color.pnc_grey_base));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(mContext, R.color.pnc_blue_base));
    }

    /**
     * Fills the card's expiry text and spaced access code from the stored code, then animates the
     * card's height open. With no stored code, the card is hidden with GONE instead.
     */
    public static void showAccessCode(Context mContext, TitleCardView titleCardView) {

        final CardFreeAtmAccessCodeInfo currentAccessCodeInfo = CardFreeAtmPreferenceHelper.getCurrentAccessCode();

        if (currentAccessCodeInfo != null) {
            // The expiration is rendered as a lower-case time string and then substituted into the
            // localized "expires at" template with String.format.
            String timeFormat = DateUtils.formatTimeLowerCase(currentAccessCodeInfo.expiration());
            ((TextView) titleCardView.findViewById(R.id.access_code_expire_time)).setText(
                    String.format(mContext.getString(R.string.cfa_expires_at_time_text),
                            timeFormat));
            ((TextView) titleCardView.findViewById(R.id.atm_access_code_num)).setText(
                    CardFreeAtmHelper.formatAccessCode(currentAccessCodeInfo.accessCode()));

            AnimationUtil.createExpandHeightAnimator(titleCardView).start();
        } else {
            titleCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the error page plugin with the status and a callback, then navigates forward to
     * it. A null callback is replaced by resetCfaFlow, so closing the error page returns to the
     * details screen.
     */
    public static void showPncpayError(PncpayErrorStatus status,
                                       @Nullable PncpayErrorPageController.Callback callback) {
        PncpayErrorPageController errorPageController = PluginRegistry
                .getPlugin(PncpayErrorPageController.class);
        errorPageController.setStatus(status);

        if (callback != null) {
            errorPageController.setCallback(callback);
        } else {
            errorPageController.setCallback(() -> CardFreeAtmHelper.resetCfaFlow());
        }
        // Any pending navigation action value is cleared before the forward navigation to the
        // error page starts.
        NavigationEngine.getInstance().setPendingActionValue(null);
        NavigationEngine.newAction()
                .animate(true)
                .forward()
                .target(PncpayErrorPageController.class)
                .animate(true)
                .start();
    }

    /**
     * Adds a full-size, centered dot loading bar to the container. Dot colors come from theme
     * attributes, falling back to fixed color resources. Each call adds another bar, and each
     * removeLoadingBar call removes one.
     */
    public static void showLoadingBar(Context mContext, FrameLayout mProgressBarContainer) {
        DotLoadingBar loadingBar = new DotLoadingBar(mContext);
        FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        loadingParams.gravity = Gravity.CENTER;
        loadingBar.setActiveDotColor(ThemeUtilsKt.getColorAttr(mContext,
                R.attr.activeLoadingDotColor,
                ContextCompat.getColor(mContext, R.color.pncpay_dot_color)));
        loadingBar.setInActiveDotColor(ThemeUtilsKt.getColorAttr(mContext,
                R.attr.inactiveLoadingDotColor,
                ContextCompat.getColor(mContext, R.color.pnc_blue_light)));
        mProgressBarContainer.addView(loadingBar, loadingParams);
    }
}
