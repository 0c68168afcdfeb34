/*
 * Builds the app's payment-area alert dialogs and shows at most one of them at a time through a
 * single instance. Static factory methods each start from createBuilder, fill a title and message
 * from string resources, sometimes substitute wallet, device, card-number or last-four
 * placeholders, make the dialog non-cancelable and attach buttons, then return the builder
 * unshown. The caller passes that builder to showDialog or showDialogWithDismissAction. These
 * close whatever dialog the instance holds in currentDialog, create and show the new one, tint its
 * buttons, and run an optional action when it is dismissed. A few static helpers act as button
 * handlers: dismissing, dialing the card's support number, or opening the system screen for
 * setting a device password.
 */
package SelvoFen.dialogs;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import SelvoFen.analytics.BalanceTransferAction;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay.util.PaymentTextUtil;
import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import androidx.appcompat.app.AlertDialog;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.ui.MainActivity;

/**
 * The static factories need no instance. Only the show and dismiss methods use instance state, all
 * through currentDialog, so the one-dialog-at-a-time rule holds only among calls made on the same
 * instance.
 */
public class PaymentDialogs {

    /**
     * Holds the dialog this instance last showed. It is null before the first show and after
     * dismissCurrentDialog closes a visible dialog. Because it is public, other code can read or
     * replace it between calls.
     */
    public AlertDialog currentDialog;

    /**
     * Title and message both pass through superscriptTrademark. setCancelable(false) stops the
     * back key and outside taps from closing the dialog, so the user leaves only through one of
     * the two caller-supplied buttons. A null listener still closes the dialog on click, because
     * AlertDialog dismisses after any button press.
     */
    public static AlertDialog.Builder signInRequiredDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveClick, DialogInterface.OnClickListener onNegativeClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_sign_in_required_title)));
        builder.setMessage(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_sign_in_required_msg)));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_sign_in_now, onPositiveClick);
        builder.setNegativeButton(R.string.pncpay_maybe_later, onNegativeClick);
        return builder;
    }

    /**
     * Each placeholder is itself read from resources, and String.replace swaps every occurrence of
     * it; a placeholder missing from the template leaves the text unchanged. For instance, with a
     * wallet placeholder T and a template "Suspend T?", a wallet named Pay gives "Suspend Pay?".
     */
    public static AlertDialog.Builder suspendTokenDialog(Context context, @NonNull PncpayWalletTokenData tokenData, DialogInterface.OnClickListener onPositiveClick, DialogInterface.OnClickListener onNegativeClick) {
        AlertDialog.Builder builder = createBuilder(context);

        String title = context.getString(R.string.pncpay_token_title_suspend_confirmation);
        // getWallet, getToken().getDevice() and getPaymentCard() are dereferenced without checks,
        // and String.replace throws NullPointerException for a null replacement, so every
        // substituted value must be non-null.
        title = title.replace(context.getString(R.string.pncpay_wallet_name_token), tokenData.getWallet().getDisplayName());

        String text = context.getString(R.string.pncpay_token_text_suspend_confirmation);
        // The three replacements run in order (device, wallet, last four), each on the previous
        // result.
        text = text.replace(context.getString(R.string.pncpay_device_type_token), tokenData.getToken().getDevice().getDeviceName());
        text = text.replace(context.getString(R.string.pncpay_wallet_name_token), tokenData.getWallet().getDisplayName());
        text = text.replace(context.getString(R.string.pncpay_last_four_token), tokenData.getPaymentCard().last4Digits);

        builder.setTitle(title);
        // Only the message goes through superscriptTrademark; the title is set as plain text.
        builder.setMessage(PaymentTextUtil.superscriptTrademark(text));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_suspend, onPositiveClick);
        builder.setNegativeButton(R.string.pncpay_cancel, onNegativeClick);

        return builder;
    }

    /**
     * Only the wallet name is substituted here. The lambda captures context and tokenData for the
     * support call, so this context must be a MainActivity, or pressing the call button throws
     * ClassCastException.
     */
    public static AlertDialog.Builder suspendFailedDialog(Context context, @NonNull PncpayWalletTokenData tokenData) {
        AlertDialog.Builder builder = createBuilder(context);

        String title = context.getString(R.string.pncpay_token_title_suspend_failed);
        title = title.replace(context.getString(R.string.pncpay_wallet_name_token), tokenData.getWallet().getDisplayName());

        String text = context.getString(R.string.pncpay_token_text_suspend_failed);
        text = text.replace(context.getString(R.string.pncpay_wallet_name_token), tokenData.getWallet().getDisplayName());

        builder.setTitle(title);
        builder.setMessage(text);
        builder.setCancelable(false);
        // A null listener means Dismiss only closes the dialog.
        builder.setPositiveButton(R.string.pncpay_dismiss, null);
        builder.setNegativeButton(R.string.pncpay_call_pnc, (dialogInterface, which) -> callSupportAfterSuspendFailure(context, tokenData, dialogInterface, which));
        return builder;
    }

    /**
     * The positive OK button, taken from the fidosdklib resources, only closes the dialog. The
     * caller's listener, whatever its parameter name, goes on the call button in the negative
     * slot, which showDialog tints gray.
     */
    public static AlertDialog.Builder callSupportMessageDialog(@NonNull Context context, String message, DialogInterface.OnClickListener onPositiveClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setNegativeButton(R.string.pncpay_call_pnc, onPositiveClick);
        return builder;
    }

    /**
     * The dialog has one button and cannot be cancelled, so the only way to close it is to press
     * that button, which runs the caller's listener; a null listener just closes.
     */
    public static AlertDialog.Builder unsupportedDeviceDialog(Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_dialog_unsupported_device_title);
        builder.setMessage(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_dialog_unsupported_device_text)));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_dialog_unsupported_device_btn_positive, onPositiveButtonClick);
        return builder;
    }

    /**
     * Uses the same title and message resources as visaCheckoutErrorDialog. The two differ only in
     * the positive label, which here reuses the unsupported-device button text.
     */
    public static AlertDialog.Builder visaCheckoutUnsupportedDialog(Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_dialog_visa_checkout_error_title);
        builder.setMessage(R.string.pncpay_dialog_visa_checkout_error_text);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_dialog_unsupported_device_btn_positive, onPositiveButtonClick);
        return builder;
    }

    public static AlertDialog.Builder visaCheckoutErrorDialog(Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_dialog_visa_checkout_error_title);
        builder.setMessage(R.string.pncpay_dialog_visa_checkout_error_text);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_dialog_visa_checkout_error_btn, onPositiveButtonClick);
        return builder;
    }

    /**
     * activationSuccess chooses both the title and the message resource. The card-number
     * placeholder is replaced before the wallet-name placeholder, and maskedPan and walletName
     * must be non-null for replace.
     */
    public static AlertDialog.Builder activationResultDialog(@NonNull Context context, String walletName, boolean activationSuccess, String maskedPan, DialogInterface.OnClickListener onAlternatePositiveClick) {
        int titleId = activationSuccess ? R.string.pncpay_androidpay_activation_success_dialog_header : R.string.pncpay_androidpay_activation_fail_dialog_header;
        String title = context.getString(titleId);

        int messageId = activationSuccess ? R.string.pncpay_androidpay_activation_success_dialog_message : R.string.pncpay_androidpay_activation_fail_dialog_message;
        String message = context.getString(messageId);
        message = message.replace(context.getString(R.string.pncpay_card_number_placeholder), maskedPan);
        message = message.replace(context.getString(R.string.pncpay_wallet_name_token), walletName);

        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        // On success a single "got it" button closes the dialog. On failure the positive slot
        // carries the call-support label with the caller's listener, and a negative dismiss button
        // only closes.
        if (activationSuccess) {
            builder.setPositiveButton(R.string.got_it, null);
        } else {
            // Labels here are resolved to strings before being passed in, not given as resource
            // ids; the builder shows either form the same way.
            builder.setPositiveButton(context.getString(R.string.pncpay_androidpay_suspended_call_pnc_text), onAlternatePositiveClick);
            builder.setNegativeButton(context.getString(R.string.pncpay_dialog_dismiss_label_negative), null);
        }
        return builder;
    }

    /**
     * Follows activationResultDialog but takes no listener, so every button only closes the
     * dialog.
     */
    public static AlertDialog.Builder tokenizeResultDialog(@NonNull Context context, String walletName, boolean tokenizeSuccess, String maskedPan) {
        int titleId = tokenizeSuccess ? R.string.pncpay_androidpay_tokenize_success_dialog_header : R.string.pncpay_androidpay_tokenize_fail_dialog_header;
        String title = context.getString(titleId);

        int messageId = tokenizeSuccess ? R.string.pncpay_androidpay_tokenize_success_dialog_message : R.string.pncpay_androidpay_tokenize_fail_dialog_message;
        String message = context.getString(messageId);
        message = message.replace(context.getString(R.string.pncpay_card_number_placeholder), maskedPan);
        message = message.replace(context.getString(R.string.pncpay_wallet_name_token), walletName);

        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.got_it, null);
        if (!tokenizeSuccess) {
            // A second setPositiveButton replaces the first in the same slot. A failed result
            // therefore shows only the dismiss label, still with no listener, and has no negative
            // button.
            builder.setPositiveButton(context.getString(R.string.pncpay_dialog_dismiss_label_negative), null);
        }
        return builder;
    }

    /**
     * Always uses the success-with-yellow-path title and message resources, with the same
     * substitution order as the other result dialogs and a single "got it" button.
     */
    public static AlertDialog.Builder tokenizeYellowPathDialog(@NonNull Context context, String walletName, String maskedPan) {
        int titleId = R.string.pncpay_androidpay_tokenize_success_with_yellow_path_header;
        String title = context.getString(titleId);

        int messageId = R.string.pncpay_androidpay_tokenize_success_with_yellow_path_message;
        String message = context.getString(messageId);
        message = message.replace(context.getString(R.string.pncpay_card_number_placeholder), maskedPan);
        message = message.replace(context.getString(R.string.pncpay_wallet_name_token), walletName);

        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.got_it, null);
        return builder;
    }

    /**
     * Shape matches unsupportedDeviceDialog: the message passes through superscriptTrademark, and
     * a single positive button runs the caller's listener.
     */
    public static AlertDialog.Builder rootedDeviceDialog(Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_dialog_rooted_device_title);
        builder.setMessage(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_dialog_rooted_device_text)));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_dialog_rooted_device_btn_positive, onPositiveButtonClick);
        return builder;
    }

    /**
     * Mirrors suspendTokenDialog with the resume resources and a resume button. It uses the same
     * three substitutions in the same order, with the same non-null requirements on wallet, device
     * and card.
     */
    public static AlertDialog.Builder resumeTokenDialog(Context context, @NonNull PncpayWalletTokenData tokenData, DialogInterface.OnClickListener onPositiveClick, DialogInterface.OnClickListener onNegativeClick) {
        AlertDialog.Builder builder = createBuilder(context);

        String title = context.getString(R.string.pncpay_token_title_resume_confirmation);
        title = title.replace(context.getString(R.string.pncpay_wallet_name_token), tokenData.getWallet().getDisplayName());

        String text = context.getString(R.string.pncpay_token_text_resume_confirmation);
        text = text.replace(context.getString(R.string.pncpay_device_type_token), tokenData.getToken().getDevice().getDeviceName());
        text = text.replace(context.getString(R.string.pncpay_wallet_name_token), tokenData.getWallet().getDisplayName());
        text = text.replace(context.getString(R.string.pncpay_last_four_token), tokenData.getPaymentCard().last4Digits);

        builder.setTitle(title);
        builder.setMessage(PaymentTextUtil.superscriptTrademark(text));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_resume, onPositiveClick);
        builder.setNegativeButton(R.string.pncpay_cancel, onNegativeClick);

        return builder;
    }

    /**
     * Mirrors suspendFailedDialog; the negative call button dials through
     * callSupportAfterResumeFailure, so context must again be a MainActivity.
     */
    public static AlertDialog.Builder resumeFailedDialog(Context context, @NonNull PncpayWalletTokenData tokenData) {
        AlertDialog.Builder builder = createBuilder(context);

        String title = context.getString(R.string.pncpay_token_title_resume_failed);
        title = title.replace(context.getString(R.string.pncpay_wallet_name_token), tokenData.getWallet().getDisplayName());

        String text = context.getString(R.string.pncpay_token_text_resume_failed);
        text = text.replace(context.getString(R.string.pncpay_wallet_name_token), tokenData.getWallet().getDisplayName());

        builder.setTitle(title);
        builder.setMessage(text);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_dismiss, null);
        builder.setNegativeButton(R.string.pncpay_call_pnc, (dialog, id) -> callSupportAfterResumeFailure(context, tokenData, dialog, id));
        return builder;
    }

    // Dismiss button click
    public static void dismissDialogClick(DialogInterface dialog, int which) {
        // Has the shape of DialogInterface.OnClickListener so turnOnNfcDialog can use it as a
        // button handler; which is ignored. When the dialog was shown through
        // showDialogWithDismissAction, dismiss() triggers that method's dismiss listener.
        dialog.dismiss();
    }

    // Call support button click
    public static void callSupportAfterResumeFailure(Context context, PncpayWalletTokenData tokenData,
                                                     DialogInterface dialog, int which) {
        // Casts context to MainActivity, so a dialog built with any other Context throws
        // ClassCastException when the button is pressed. The number comes from
        // CardFormatter.callNumberFor for the token's payment card; dialog and which are unused.
        PncpayDeviceSecurity.callPhoneNumber((MainActivity) context, CardFormatter.callNumberFor(tokenData.getPaymentCard()));
    }

    public static void callSupportAfterSuspendFailure(Context context, PncpayWalletTokenData tokenData,
                                                      DialogInterface dialog, int which) {
        // Has the same body as callSupportAfterResumeFailure, which gives each failure dialog its
        // own handler.
        PncpayDeviceSecurity.callPhoneNumber((MainActivity) context, CardFormatter.callNumberFor(tokenData.getPaymentCard()));
    }

    /**
     * Title and message both pass through superscriptTrademark; the single dismiss button has no
     * listener.
     */
    public static AlertDialog.Builder cardNotAvailableDialog(@NonNull Context context) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_card_not_available_title)));
        builder.setMessage(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_card_not_available_msg)));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.dismiss, null);
        return builder;
    }

    /**
     * Information-only error: the title is given as a resource id, the message is resolved to a
     * string, and one dismiss button only closes.
     */
    public static AlertDialog.Builder cardsSelectedErrorDialog(@NonNull Context context) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_travel_service_error_cards_selected_title);
        builder.setMessage(context.getString(R.string.pncpay_travel_service_error_cards_selected_text));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.dismiss, null);
        return builder;
    }

    /**
     * Same layout as cardsSelectedErrorDialog, with the travel-already-exists resources.
     */
    public static AlertDialog.Builder travelAlreadyExistsDialog(@NonNull Context context) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_travel_service_error_already_exist_title);
        builder.setMessage(context.getString(R.string.pncpay_travel_service_error_already_exist_text));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.dismiss, null);
        return builder;
    }

    /**
     * Same layout as cardsSelectedErrorDialog, with the overlapping-travel resources.
     */
    public static AlertDialog.Builder travelOverlappingDialog(@NonNull Context context) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_travel_service_error_overlapping_title);
        builder.setMessage(context.getString(R.string.pncpay_travel_service_error_overlapping_text));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.dismiss, null);
        return builder;
    }

    /**
     * The negative button is added before the positive one, but the call order does not affect
     * placement, because AlertDialog places buttons by slot type. Cancel only closes; confirm runs
     * the caller's listener.
     */
    public static AlertDialog.Builder cardUnenrollConfirmDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_card_un_enrollment_confirm_dialog_title)));
        builder.setMessage(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_card_un_enrollment_confirm_dialog_content)));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.pncpay_cancel, null);
        builder.setPositiveButton(R.string.confirm_cancellation, onPositiveClick);
        return builder;
    }

    /**
     * Caller-supplied title and message are shown as given, with no placeholder substitution or
     * superscriptTrademark. The single dismiss button runs the listener if one is given.
     */
    public static AlertDialog.Builder simpleMessageDialog(@NonNull Context context, String title, String message, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.dismiss, onPositiveButtonClick);
        return builder;
    }

    /**
     * showOkButton picks between the fidosdklib "ok" string and the app's "dismiss" string for the
     * single positive button; neither choice has a listener.
     */
    public static AlertDialog.Builder simpleDialogWithOkOrDismiss(@NonNull Context context, String title, String message, boolean showOkButton) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(showOkButton ? com.qualevik.fidosdklib.R.string.ok : R.string.dismiss, null);
        return builder;
    }

    /**
     * "No thanks" in the negative slot only closes. OK runs the caller's listener, and the dialog
     * requests no permission itself.
     */
    public static AlertDialog.Builder locationPermissionDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_location_permission_services);
        builder.setMessage(context.getString(R.string.pncpay_location_permission_services_body));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.pncpay_location_permission_services_no_thanks, null);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, onPositiveButtonClick);

        return builder;
    }

    /**
     * Dismiss only closes; OK in the positive slot runs the caller's listener.
     */
    public static AlertDialog.Builder cancelAuthorizedUsersDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_card_authorized_users_cancel_dialog_title);
        builder.setMessage(context.getString(R.string.pncpay_card_authorized_users_cancel_dialog_msg));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.dismiss, null);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, onPositiveButtonClick);

        return builder;
    }

    /**
     * The positive settings button is wired to openSetPasswordSettings through a lambda that
     * captures context, so the caller controls only the negative button.
     */
    public static AlertDialog.Builder securityDialog(@NonNull Context context, DialogInterface.OnClickListener onNegativeButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);

        builder.setTitle(R.string.pnc_pay_security_dialog_title);
        builder.setMessage(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pnc_pay_security_dialog_msg)));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_dialog_settings_label_positive, (dialog, which) -> openSetPasswordSettings(context, dialog, which));
        builder.setNegativeButton(R.string.pncpay_dialog_dismiss_label_negative, onNegativeButtonClick);

        return builder;
    }

    public static AlertDialog.Builder ficoOptOutDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);

        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        // A factor of 0.6 renders each spanned character at 60% of the surrounding text size,
        // alongside the superscript offset.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);

        // title
        SpannableStringBuilder title = new SpannableStringBuilder(context.getString(R.string.pncpay_fico_opt_out_dialog_title));
        // Each span covers one character at a fixed offset, 28 in the title and 59 in the body.
        // setSpan throws IndexOutOfBoundsException if the resolved title is shorter than 29
        // characters or the body shorter than 60, so every translation of these resources must
        // keep that character at those positions.
        title.setSpan(superscriptSpan, 28, 29, 0);
        title.setSpan(relativeSizeSpan, 28, 29, 0);
        builder.setTitle(title);

        // text
        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(R.string.pncpay_fico_opt_out_dialog_body));
        text.setSpan(superscriptSpan, 59, 60, 0);
        text.setSpan(relativeSizeSpan, 59, 60, 0);
        builder.setMessage(text);

        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_opt_out_positive_text, onPositiveButtonClick);
        // The fidosdklib cancel label has no listener, so it only closes; the opt-out button runs
        // the caller's listener.
        builder.setNegativeButton(context.getString(com.qualevik.fidosdklib.R.string.cancel), null);

        return builder;
    }

    /**
     * Each chained setter returns the same builder, so setCancelable after the chain applies to
     * the same dialog. Settings runs the caller's listener, and dismiss goes through
     * dismissDialogClick.
     */
    public static AlertDialog.Builder turnOnNfcDialog(@NonNull Context context, final DialogInterface.OnClickListener onPositiveButtonClick) {

        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(context.getString(R.string.pncpay_dialog_turn_on_nfc_title))
                .setMessage(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_dialog_turn_on_nfc_msg)))
                .setPositiveButton(context.getString(R.string.pncpay_dialog_settings_label_positive), onPositiveButtonClick)
                .setNegativeButton(context.getString(R.string.pncpay_dialog_dismiss_label_negative), (dialog, which) -> dismissDialogClick(dialog, which));
        builder.setCancelable(false);

        return builder;
    }

    // Security button click (Android)
    public static void openSetPasswordSettings(Context context, DialogInterface dialog, int which) {
        // ACTION_SET_NEW_PASSWORD opens the system screen for setting a device lock. setFlags
        // replaces any earlier flags, and the two addFlags calls then add to them.
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, and
        // NEW_TASK also lets a non-Activity context start the screen. startActivity throws
        // ActivityNotFoundException if nothing handles the action; dialog and which are unused.
        Intent intent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Dismiss in the negative slot only closes, and confirm-cancellation in the positive slot runs
     * the caller's listener. creditLimitCancelReviewDialog and travelDeleteConfirmDialog use the
     * same layout with different resources.
     */
    public static AlertDialog.Builder travelCancelReviewDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_travel_cancel_review_popup_title);
        builder.setMessage(context.getString(R.string.pncpay_travel_cancel_review_popup_body));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.dismiss, null);
        builder.setPositiveButton(R.string.confirm_cancellation, onPositiveButtonClick);
        return builder;
    }

    public static AlertDialog.Builder creditLimitCancelReviewDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_manage_credit_limit_cancel_review_title);
        builder.setMessage(context.getString(R.string.pncpay_manage_credit_limit_cancel_review_body));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.dismiss, null);
        builder.setPositiveButton(R.string.confirm_cancellation, onPositiveButtonClick);
        return builder;
    }

    /**
     * Message only, with no title. Cancel and OK both come from the fidosdklib resources, and only
     * OK runs the listener.
     */
    public static AlertDialog.Builder creditLimitOptInDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setMessage(context.getString(R.string.pncpay_credit_limit_opt_in_confirmation));
        builder.setCancelable(false);
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, onPositiveButtonClick);
        return builder;
    }

    /**
     * Same layout as creditLimitOptInDialog, with the opt-out confirmation message.
     */
    public static AlertDialog.Builder creditLimitOptOutDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setMessage(context.getString(R.string.pncpay_credit_limit_opt_out_confirmation_message));
        builder.setCancelable(false);
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, onPositiveButtonClick);
        return builder;
    }

    public static AlertDialog.Builder travelDeleteConfirmDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_travel_delete_confirmation_popup_title);
        builder.setMessage(context.getString(R.string.pncpay_travel_delete_confirmation_popup_body));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.dismiss, null);
        builder.setPositiveButton(R.string.confirm_cancellation, onPositiveButtonClick);
        return builder;
    }

    /**
     * The listener, though named for the positive button, is attached to the call button in the
     * negative slot; the positive dismiss button only closes.
     */
    public static AlertDialog.Builder incomeCaptureErrorDialog(Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(context.getString(R.string.pncpay_income_capture_error_title));
        builder.setMessage(context.getString(R.string.pncpay_income_capture_error_message));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.pncpay_dismiss, null);
        builder.setNegativeButton(R.string.pncpay_call_pnc, onPositiveButtonClick);
        return builder;
    }

    public static AlertDialog.Builder balanceTransferDataLossDialog(@NonNull Context context, DialogInterface.OnClickListener onPositiveButtonClick) {
        // The analytics action is sent when the builder is created, not when the dialog is shown
        // or confirmed, so building the dialog without showing it still sends the event.
        resetBalanceTransferState();
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.pncpay_balance_transfer_data_loss_warning_title);
        builder.setMessage(context.getString(R.string.pncpay_balance_transfer_data_loss_warning_msg));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.pncpay_dismiss, null);
        builder.setPositiveButton(context.getString(R.string.confirm_cancellation), onPositiveButtonClick);
        return builder;
    }

    public static void resetBalanceTransferState() {
        // The body only sends an analytics action, built by enteredDataWillBeLost with a null
        // argument; it clears nothing.
        AdobeAnalytics.trackAction(BalanceTransferAction.enteredDataWillBeLost(null));
    }

    public static AlertDialog.Builder createBuilder(Context context) {
        // Every factory here starts from this builder, which applies the app's dialog theme style.
        // showDialogWithDismissAction later reads the builder's context to resolve button colors.
        return new AlertDialog.Builder(context, R.style.PNC_AlertDialog_PNCPAY);
    }

    public static AlertDialog.Builder lockedCardDialog(@NonNull Context context) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setTitle(R.string.card_replacement_dialog_locked_card_title);
        builder.setMessage(context.getString(R.string.card_replacement_dialog_locked_card_msg));
        builder.setCancelable(false);
        // OK sits in the negative slot, so after showDialogWithDismissAction it is tinted gray
        // rather than blue.
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.ok, null);
        return builder;
    }

    /**
     * Runs from the dismiss listener installed by showDialogWithDismissAction.
     * dismissCurrentDialog acts only while currentDialog is still showing, which after a normal
     * dismissal it is not; the optional runnable runs afterward. dialogInterface is unused.
     */
    public final void handleDismiss(final Runnable dismissRunnable, DialogInterface dialogInterface) {
        dismissCurrentDialog();
        if (dismissRunnable != null) {
            dismissRunnable.run();
        }
    }

    public void showDialog(AlertDialog.Builder builderIn) {
        // Passing null means nothing beyond handleDismiss's own dismissCurrentDialog call runs
        // when the dialog closes.
        showDialogWithDismissAction(builderIn, null);
    }

    public void showDialogWithDismissAction(AlertDialog.Builder builderIn, final Runnable dismissRunnable) {
        if (currentDialog != null) {
            // Clears the old dialog's listener before dismissing it, so its handleDismiss cannot
            // run the previous runnable or close the dialog about to replace it. Android delivers
            // dismiss callbacks through a posted message, which can arrive after currentDialog has
            // been reassigned.
            currentDialog.setOnDismissListener(null);
        }
        dismissCurrentDialog();
        // The listener must be set on the builder before create(), because create() copies builder
        // settings into the new dialog.
        builderIn.setOnDismissListener((DialogInterface dialogInterface) -> handleDismiss(dismissRunnable, dialogInterface));
        currentDialog = builderIn.create();
        // show() must come before the button tinting, because AlertDialog builds its button views
        // only once the dialog is shown, and getButton returns null until then.
        currentDialog.show();

        Context context = builderIn.getContext();
        // Colors are resolved through the builder's own context, so they follow that context's
        // resources and theme.
        int grayColor = ContextCompat.getColor(context, R.color.pnc_grey_base);
        int blueColor = ContextCompat.getColor(context, R.color.pnc_blue_text);

        // Tinting goes by slot, not by label: negative is always gray and positive always blue.
        // For example, the OK in lockedCardDialog's negative slot appears gray.
        currentDialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(grayColor);
        currentDialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(blueColor);
    }

    public void dismissCurrentDialog() {
        // Only a visible dialog is closed and forgotten; an already-dismissed dialog stays in
        // currentDialog until the next show replaces it. Calling dismiss here fires the dialog's
        // dismiss listener, and with it any pending dismiss action, unless that listener was
        // cleared first.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }
}
