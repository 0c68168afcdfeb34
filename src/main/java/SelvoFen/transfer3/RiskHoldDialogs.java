/*
 * Builds and configures the hold dialogs for external transfers from a list of risk statuses.
 * showRiskHold sorts each status into account, transaction or cancelled holds and notes whether
 * any is a user-level hold, then picks one of three dialogs and a button set by comparing that
 * result with the requested HoldDialogType. The message builders join localized strings and
 * per-hold items into one HTML-style string with <br/> separators. showDialog stores the built
 * dialog in mainDialog and a non-cancelable progress dialog in secondaryDialog, and the button
 * handlers dismiss mainDialog before reporting back through HoldDialogCallback. selectedRiskStatus
 * carries the first transaction hold from showRiskHold to the Verify Now handler.
 */
package SelvoFen.transfer3;

import SelvoFen.analytics.ExternalTransferRoutes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskStatus;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RiskHoldDialogs {
    /**
     * HTML line breaks, so every built message is markup rather than plain text; doubleBreak
     * separates sections and lineBreak ends a list.
     */
    public final String doubleBreak = "<br/><br/>";
    public final String lineBreak = "<br/>";
    /**
     * Set only by showRiskHold on the transfer path and cleared at the start of showRiskHold and
     * showAccountHoldDialog, so handleVerifyNow passes null for any other dialog.
     */
    public RiskStatus selectedRiskStatus;
    /**
     * Replaced on each showDialog call; the older instance is not dismissed first.
     */
    public GenericDialog mainDialog = null;
    /**
     * Progress dialog created by createSecondaryDialog; the main dialog's show listener dismisses
     * it through handleDismiss.
     */
    public GenericDialog secondaryDialog = null;

    public final void trackProfileHoldCallPnc() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.profileHoldCallBank(null));
    }

    public final void trackProfileHold() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.profileHold(null));
    }

    public final void trackVerificationRequired() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.verificationRequired(null));
    }

    //region Dismiss
    public void dismissMainDialog() {
        // Only a dialog that is showing is dismissed and released; a built dialog that is not
        // showing keeps its reference until the next showDialog replaces it.
        if (mainDialog != null && mainDialog.isShowing()) {
            mainDialog.dismiss();
            mainDialog = null;
        }
    }

    public final void dismissSecondaryDialog() {
        // Unlike dismissMainDialog, this does not check isShowing, so the progress dialog is
        // released whether or not it was ever shown.
        if (secondaryDialog != null) {
            secondaryDialog.dismiss();
            secondaryDialog = null;
        }
    }
    //endregion

    //region Transaction Hold Message
    @NonNull
    public final String buildTransactionHoldMessage(@NonNull Context context, @NonNull List<RiskStatus> transactionHolds, @NonNull List<RiskStatus> accountHolds) {
        StringBuilder message = new StringBuilder();

        // Example: two transaction holds and one account hold give the intro, both hold items, one
        // <br/>, the account intro, one bullet, one <br/>, then the three closing strings.
        if (transactionHolds.size() > 0) {
            message.append(context.getString(R.string.xt_profile_hold_verify_transaction_protection_message));

            for (int i = 0; i < transactionHolds.size(); i++) {
                // Each item format takes two arguments, the currency-formatted amount and the
                // cancel-by date, in that order, so the resource string must keep its two
                // placeholders in that order.
                message.append(String.format(context.getString(R.string.xt_profile_hold_transaction_hold_item_message),
                        ModelViewUtil.formatBalanceCurrency(transactionHolds.get(i).getAmount()),
                        transactionHolds.get(i).getCancelByDate()));

                // The break goes after the last item only, closing the list once before the next
                // section.
                if (i == (transactionHolds.size() - 1)) {
                    message.append(lineBreak);
                }
            }
        }

        if (accountHolds.size() > 0) {
            message.append(context.getString(R.string.xt_profile_hold_following_accounts_hold_message));

            for (int i = 0; i < accountHolds.size(); i++) {
                // The bullet format takes one argument, the label built by formatAccountLabel.
                message.append(String.format(context.getString(R.string.xt_profile_hold_bullet_with_message),
                        formatAccountLabel(accountHolds.get(i))));

                if (i == (accountHolds.size() - 1)) {
                    message.append(lineBreak);
                }
            }
        }

        // The closing strings are appended even when both lists are empty, so an empty call
        // returns only these three strings.
        return message
                .append(context.getString(R.string.xt_profile_hold_kba_otp_verify_identity_message))
                .append(context.getString(R.string.xt_transaction_hold_schedule_edit_delete_transfer_hold_message))
                .append(context.getString(R.string.xt_profile_hold_add_delete_accounts_hold_message))
                .toString();
    }

    /**
     * Builds "bank, type" before joining it with the masked number; example: bank "First" and type
     * "Checking" give "First, Checking", bank alone gives "First, " and both null give "".
     */
    public final String formatAccountLabel(RiskStatus riskStatus) {
        String label = "";
        if (riskStatus.getBankName() != null) {
            label = riskStatus.getBankName() + ", ";
        }

        if (riskStatus.getAccountType() != null) {
            label += riskStatus.getAccountType();
        }

        return ModelViewUtil.joinNameAndMaskLegacy(label, riskStatus.getMaskedAccountNumber());
    }
    //endregion

    //region Button Handlers

    public final void handleDismiss(GenericDialog dialog) {
        // Bound as the main dialog's show listener, so showing the main dialog removes the
        // progress dialog; the dialog argument is not used.
        dismissSecondaryDialog();
    }

    public final void handleVerifyNow(RiskHoldDialogs.HoldDialogCallback callback, GenericDialog dialog) {
        // The main dialog is dismissed before the callback runs, so the callback can open another
        // dialog without the hold dialog still on screen.
        dismissMainDialog();

        if (callback != null) {
            callback.onSecondary(selectedRiskStatus);
        }
    }

    public final void handleContinueLater(RiskHoldDialogs.HoldDialogCallback callback, GenericDialog dialog) {
        dismissMainDialog();

        if (callback != null) {
            callback.onCancel();
        }
    }

    public final void handleCallPnc(Context context, GenericDialog dialog) {
        trackProfileHoldCallPnc();
        // The context is cast to Activity, so this handler requires the dialog to have been built
        // with an Activity context, or the cast throws ClassCastException.
        PhoneUtils.callFromResource((Activity) context, R.string.xt_profile_hold_remove_call_number);
    }

    public final void handleDone(RiskHoldDialogs.HoldDialogCallback callback, GenericDialog dialog) {

        dismissMainDialog();

        if (callback != null) {
            callback.onPrimary();
        }
    }
    //endregion

    //region Main Message Build Helpers
    @NonNull
    public final String buildCallMessage(@NonNull Context context) {
        // Used for a user-level hold with no hold lists: call prompt, failed-verification notice,
        // a blank line, then the shared verify-identity text.
        return context.getString(R.string.xt_profile_hold_call_message) +
                context.getString(R.string.xt_profile_hold_kba_otp_failed_protection_message) +
                doubleBreak +
                buildVerifyIdentityMessage(context);
    }

    @NonNull
    public final String buildVerifyIdentityMessage(@NonNull Context context) {
        // Shared tail of the call and cancelled-hold messages; the lineBreak separates the account
        // notes from the final call-with-number line.
        return context.getString(R.string.xt_profile_hold_kba_otp_verify_identity_message) +
                context.getString(R.string.xt_profile_hold_send_money_to_account_hold_message) +
                context.getString(R.string.xt_profile_hold_add_delete_accounts_hold_message) +
                lineBreak +
                context.getString(R.string.xt_profile_hold_call_use_with_number_message);
    }

    @NonNull
    public final String buildCancelledHoldMessage(
            @NonNull Context context,
            @NonNull List<RiskStatus> cancelledHolds,
            @NonNull List<RiskStatus> transactionHolds,
            @NonNull List<RiskStatus> accountHolds) {

        StringBuilder message = new StringBuilder();

        // Every cancelled-hold message starts with the call prompt, whichever lists are empty.
        message.append(context.getString(R.string.xt_profile_hold_call_message));

        if (cancelledHolds.size() > 0) {
            message.append(context.getString(R.string.xt_profile_hold_verify_cancelled_transaction_protection_message));

            for (int i = 0; i < cancelledHolds.size(); i++) {
                // Cancelled items take only the amount; unlike transaction items they have no
                // cancel-by date.
                message.append(String.format(context.getString(R.string.xt_profile_hold_cancelled_transaction_hold_item_message),
                        ModelViewUtil.formatBalanceCurrency(cancelledHolds.get(i).getAmount())));

                if (i == (cancelledHolds.size() - 1)) {
                    message.append(lineBreak);
                }
            }
        }

        // The transaction section's intro depends on whether a cancelled section came first: with
        // cancellations it uses the put-on wording, otherwise the verify-transaction wording used
        // by buildTransactionHoldMessage.
        final boolean anyTransactionHolds = transactionHolds.size() > 0;
        final boolean anyCancelledHolds = cancelledHolds.size() > 0;

        if (anyTransactionHolds) {
            message.append(
                    context.getString(anyCancelledHolds
                            ? R.string.xt_profile_hold_transaction_put_on_message
                            : R.string.xt_profile_hold_verify_transaction_protection_message)
            );

            for (int i = 0; i < transactionHolds.size(); i++) {
                message.append(String.format(context.getString(R.string.xt_profile_hold_transaction_hold_item_message),
                        ModelViewUtil.formatBalanceCurrency(transactionHolds.get(i).getAmount()),
                        transactionHolds.get(i).getCancelByDate()));

                if (i == (transactionHolds.size() - 1)) {
                    message.append(lineBreak);
                }
            }
        } else {
            // The failed-verification notice appears only when there are neither transaction nor
            // cancelled holds, so it never repeats the context that those sections give.
            if(!anyCancelledHolds){
                message.append(context.getString(R.string.xt_profile_hold_kba_otp_failed_protection_message));
                message.append(doubleBreak);
            }
        }

        if (accountHolds.size() > 0) {
            message.append(context.getString(R.string.xt_profile_hold_following_accounts_hold_message));

            for (int i = 0; i < accountHolds.size(); i++) {
                message.append(String.format(context.getString(R.string.xt_profile_hold_bullet_with_message),
                        formatAccountLabel(accountHolds.get(i))));

                if (i == (accountHolds.size() - 1)) {
                    message.append(lineBreak);
                }
            }
        }

        return message
                .append(buildVerifyIdentityMessage(context))
                .toString();
    }
    //endregion

    //region Public Show Methods

    public boolean showRiskHold(
            @NonNull Context context,
            @HoldDialogType int type,
            @NonNull List<RiskStatus> riskStatuses,
            @Nullable HoldDialogCallback callback) {

        // Returns true only when one of the three dialog paths runs; an empty list or a type that
        // matches no path returns false with no dialog built.
        boolean showHold = false;
        selectedRiskStatus = null; // clearing the selected risk status
        if (riskStatuses.size() > 0) {
            boolean isUserLevelHold = false;
            List<RiskStatus> accountHolds = new ArrayList<>();
            List<RiskStatus> transactionHolds = new ArrayList<>();
            List<RiskStatus> cancelledHolds = new ArrayList<>();

            for (RiskStatus status : riskStatuses) {
                String eventType = status.getEventType();
                String fraudStatus = status.getFraudStatus();

                // An account-level status counts as an account hold only with a masked number and
                // a bank name or account type; a status without them matches no transaction type
                // either, so it is left out of every list.
                if (isAccountLevelHold(eventType) && ((status.getBankName() != null || status.getAccountType() != null) && status.getMaskedAccountNumber() != null)) {
                    accountHolds.add(status);
                } else if (isTransactionLevelHold(eventType)) {
                    // isCancelledTransfer is a Boolean that may be null; null is treated as not
                    // cancelled and the hold goes to transactionHolds.
                    if (status.isCancelledTransfer() != null && status.isCancelledTransfer()) {
                        cancelledHolds.add(status);
                    } else {
                        transactionHolds.add(status);
                    }
                }

                // Checked for every status, independent of the list sorting; fraudStatus and
                // eventType must be non-null for every status or the equalsIgnoreCase calls throw
                // NullPointerException.
                if (isUserLevelHold(fraudStatus, eventType)) {
                    isUserLevelHold = true;
                }
            }

            // A user-level hold takes precedence but only for TYPE_ACCOUNT or TYPE_ALL; example:
            // TYPE_TRANSFER with a user hold and one transaction hold skips this branch and shows
            // the transaction dialog.
            if (isUserLevelHold && (type == HoldDialogType.TYPE_ACCOUNT || type == HoldDialogType.TYPE_ALL)) {
                if (cancelledHolds.size() > 0 || transactionHolds.size() > 0 || accountHolds.size() > 0) {
                    // The requested type is passed through, and since it is ACCOUNT or ALL here,
                    // showDialog gives this dialog the call and done buttons.
                    showHold = showTransactionHoldDialog(context, type, cancelledHolds, transactionHolds, accountHolds, callback);
                } else {
                    // User-level hold with nothing to list: the call-only message with TYPE_NONE.
                    showHold = showAccountHoldDialog(context, callback);
                }
            } else if (transactionHolds.size() > 0 && (type == HoldDialogType.TYPE_TRANSFER || type == HoldDialogType.TYPE_ALL)) {
                // The first transaction hold becomes the status handed to onSecondary when Verify
                // Now is pressed.
                selectedRiskStatus = transactionHolds.get(0);
                showHold = showTransactionDialog(context, HoldDialogType.TYPE_TRANSFER, transactionHolds, accountHolds, callback);
            }
        }

        return showHold;
    }

    public final void createSecondaryDialog(Context context) {
        // Non-cancelable progress dialog that cannot be closed by an outside touch.
        secondaryDialog = new GenericDialog.Builder(context)
                .asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .build();
    }

    public final boolean showDialog(@NonNull Context context,
                               @NonNull String title,
                               @NonNull String message,
                               @HoldDialogType int type,
                               @Nullable HoldDialogCallback callback) {

        // Show spinner in background to prevent clicks
        createSecondaryDialog(context);

        GenericDialog.Builder mainDialogBuilder = new GenericDialog.Builder(context);

        mainDialogBuilder
                .setTitle(title)
                .setTitleBackgroundRes(R.color.pnc_red_dark)
                .setTitleColorRes(R.color.pnc_white)
                .setTitleTypeface(Typeface.NORMAL)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false);

        // The transaction icon is used only for TYPE_TRANSFER; ACCOUNT, ALL and NONE all get the
        // call icon.
        mainDialogBuilder
                .setIconRes(type == HoldDialogType.TYPE_TRANSFER ? R.drawable.ic_transaction_hold_icon : R.drawable.ic_profile_hold_call_icon);
        mainDialogBuilder
                .setIconWidthRes(R.dimen.width_height_36)
                .setIconHeightRes(R.dimen.width_height_36);

        mainDialogBuilder
                .setMessage(message)
                .setContentType(1);

        // TYPE_TRANSFER gets Verify Now (onSecondary) and Continue Later (onCancel); every other
        // type gets Call and Done (onPrimary).
        if (type == HoldDialogType.TYPE_TRANSFER) {
            mainDialogBuilder.setPositiveButton(R.string.xt_verify_now, (GenericDialog dialog) -> handleVerifyNow(callback, dialog));
            mainDialogBuilder.setNeutralButton(R.string.xt_continue_later, (GenericDialog dialog) -> handleContinueLater(callback, dialog));
        } else {
            mainDialogBuilder.setNegativeButton(R.string.call_pnc_title, (GenericDialog dialog) -> handleCallPnc(context, dialog));
            mainDialogBuilder.setPositiveButton(R.string.done, (GenericDialog dialog) -> handleDone(callback, dialog));
        }

        mainDialogBuilder.setShowListener((GenericDialog dialog) -> handleDismiss(dialog));

        // The dialog is stored in mainDialog for dismissMainDialog, and the method returns true on
        // every call.
        mainDialog = mainDialogBuilder.build();

        return true;
    }

    public final boolean showTransactionHoldDialog(
            @NonNull Context context,
            @HoldDialogType int type,
            @NonNull List<RiskStatus> cancelledHolds,
            @NonNull List<RiskStatus> transactionHolds,
            @NonNull List<RiskStatus> accountHolds,
            @Nullable RiskHoldDialogs.HoldDialogCallback callback) {
        String title = context.getString(R.string.xt_profile_hold_title);
        // The cancelled-hold builder handles all three lists, so this dialog also covers user
        // holds that have no cancellations.
        String message = buildCancelledHoldMessage(context, cancelledHolds, transactionHolds, accountHolds);

        trackProfileHold();

        return showDialog(context, title, message, type, callback);
    }

    public boolean showAccountHoldDialog(@NonNull Context context, @Nullable HoldDialogCallback callback) {
        // Cleared again here because this method can be called directly, not only from
        // showRiskHold.
        selectedRiskStatus = null; // clearing the selected risk status
        String title = context.getString(R.string.xt_profile_hold_title);
        String message = buildCallMessage(context);

        trackProfileHold();

        // TYPE_NONE selects the call icon and the Call and Done buttons in showDialog.
        return showDialog(context, title, message, HoldDialogType.TYPE_NONE, callback);
    }

    public final boolean showTransactionDialog(
            @NonNull Context context,
            @HoldDialogType int type,
            @NonNull List<RiskStatus> transactionHolds,
            @NonNull List<RiskStatus> accountHolds,
            @Nullable HoldDialogCallback callback) {
        trackVerificationRequired();

        String title = context.getString(R.string.xt_transaction_hold_title);
        String message = buildTransactionHoldMessage(context, transactionHolds, accountHolds);

        return showDialog(context, title, message, type, callback);
    }
    //endregion

    //region Conditions
    public final boolean isAccountLevelHold(String eventType) {
        // Case-insensitive match against either vocabulary: the HoldType name or the HoldEventType
        // name for the same level.
        return eventType.equalsIgnoreCase(HoldType.ACCOUNT_LEVEL_HOLD) || eventType.equalsIgnoreCase(HoldEventType.CUSTOMER_FINANCIAL_INSTITUTION);
    }

    public final boolean isTransactionLevelHold(String eventType) {
        return eventType.equalsIgnoreCase(HoldType.TRANSACTION_LEVEL_HOLD) ||
                eventType.equalsIgnoreCase(HoldEventType.EFT_DATA) ||
                eventType.equalsIgnoreCase(HoldType.SCHEDULE_TRANSACTION_LEVEL_HOLD) ||
                eventType.equalsIgnoreCase(HoldEventType.ONE_TIME_SRT) ||
                eventType.equalsIgnoreCase(HoldType.RECURRING_TRANSACTION_HOLD) ||
                eventType.equalsIgnoreCase(HoldEventType.RECURRING);
    }

    public final boolean isUserLevelHold(String fraudStatus, String eventType) {
        // Requires both a HOLD fraud status and a user event type; a user event with any other
        // fraud status is not a user-level hold.
        return fraudStatus.equalsIgnoreCase(HoldType.HOLD) &&
                (eventType.equalsIgnoreCase(HoldType.USER_LEVEL_HOLD)
                        || eventType.equalsIgnoreCase(HoldEventType.USER));
    }
    //endregion

    public @interface HoldDialogType {
        /**
         * The members of an annotation type are implicitly public static final, so these act as
         * int constants and the annotation marks parameters that take them.
         */
        int TYPE_NONE = 0;
        int TYPE_ACCOUNT = 1;
        int TYPE_TRANSFER = 2;
        int TYPE_ALL = 3;
    }

    public interface HoldDialogCallback {
        /**
         * Called after Done; onSecondary after Verify Now with selectedRiskStatus; onCancel after
         * Continue Later.
         */
        void onPrimary();

        void onSecondary(@Nullable RiskStatus riskStatus);

        void onCancel();
    }

    /*Event Type declaration*/
    public @interface HoldEventType {
        /**
         * Event-type values matched case-insensitively, alongside the HoldType names, by the
         * condition methods.
         */
        String USER = "USER";
        String CUSTOMER_FINANCIAL_INSTITUTION = "CUSTOMER_FINANCIAL_INSTITUTION";
        String EFT_DATA = "EFT_DATA";
        String ONE_TIME_SRT = "ONE_TIME_SRT";
        String RECURRING = "RECURRING";
    }

    /**
     * Hold Type Declaration.
     */
    public @interface HoldType {
        /**
         * HOLD is compared with the fraud status; the other values are compared with the event
         * type.
         */
        String HOLD = "HOLD";
        String USER_LEVEL_HOLD = "USER_LEVEL_HOLD";
        String ACCOUNT_LEVEL_HOLD = "ACCOUNT_LEVEL_HOLD";
        String TRANSACTION_LEVEL_HOLD = "TRANSACTION_LEVEL_HOLD";
        String SCHEDULE_TRANSACTION_LEVEL_HOLD = "SCHEDULE_TRANSACTION_LEVEL_HOLD";
        String RECURRING_TRANSACTION_HOLD = "RECURRING_TRANSACTION_HOLD";
    }
}
