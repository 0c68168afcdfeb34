package SelvoFen.errors4;

import androidx.annotation.StringRes;

import SelvoFen.tiles2.CalendarErrorMessages;

import com.sytarix.ecommerce.mobile.R;

import org.jetbrains.annotations.NotNull;

/**
 * The wallet's service error codes that have a message of their own: the calendar and money-bar
 * outages (the keys of CalendarErrorMessages), each with the local string shown in place of the
 * server's text. ErrorMessageRegistrar registers them all; the wallet's partial-error texts
 * (WalletUtils) are looked up by these codes.
 */
public enum ErrorMessage {
    SCHEDULED_OUT_DOWN(CalendarErrorMessages.scheduledOutDownMessage, R.string.vw_calendar_scheduled_out_down),
    BILL_PAY_AND_CHECKS_DOWN(CalendarErrorMessages.billPayAndChecksDownMessage, R.string.vw_calendar_so_bill_payment),
    UNSCHEDULED_BILL_DOWN(CalendarErrorMessages.unscheduledBillDownMessage, R.string.vw_calendar_unscheduledbill_down),
    EBILLS_DOWN(CalendarErrorMessages.ebillsDownMessage, R.string.vw_calendar_ub_ebills),
    MANUAL_REMINDERS_DOWN(CalendarErrorMessages.manualRemindersDownMessage, R.string.vw_calendar_ub_manual_reminders),
    CREDIT_CARD_REMINDERS_DOWN(CalendarErrorMessages.creditCardRemindersDownMessage, R.string.vw_calendar_ub_cc_reminders),
    CHECKS_DOWN(CalendarErrorMessages.checksDownMessage, R.string.vw_calendar_checks_down),
    CHECKS_YOU_WROTE_DOWN(CalendarErrorMessages.checksYouWroteDownMessage, R.string.vw_calendar_uc_checks_you_wrote),
    PAYDAY_DOWN(CalendarErrorMessages.paydayDownMessage, R.string.vw_calendar_ti_payday),
    CREDIT_CARD_DOWN(CalendarErrorMessages.creditCardDownMessage, R.string.vw_calendar_creditcard_down),
    CREDIT_CARD_STATEMENT_DOWN(CalendarErrorMessages.creditCardStatementDownMessage, R.string.vw_calendar_cc_statement),
    SAVINGS_GOALS_DOWN(CalendarErrorMessages.savingsGoalsDownMessage, R.string.vw_calendar_savings_goals_down),
    DANGER_DAY_DOWN(CalendarErrorMessages.dangerDayDownMessage, R.string.vw_calendar_dangerday_down),
    PREAUTH_DOWN(CalendarErrorMessages.preauthDownMessage, R.string.vw_calendar_so_preauth_payment),
    INTERNAL_TRANSFER_DOWN(CalendarErrorMessages.internalTransferDownMessage, R.string.vw_calendar_so_internal_transfer),
    EXTERNAL_TRANSFER_DOWN(CalendarErrorMessages.externalTransferDownMessage, R.string.vw_calendar_so_external_transfer),
    EXTERNAL_PAYMENT_DOWN(CalendarErrorMessages.externalPaymentDownMessage, R.string.vw_calendar_so_external_payment),
    ZELLE_DOWN(CalendarErrorMessages.zelleDownMessage, R.string.vw_calendar_so_zelle),
    PREFERENCE_FEES_DOWN(CalendarErrorMessages.preferenceFeesDownMessage, R.string.vw_calendar_so_preference_fees),
    PIP_DOWN(CalendarErrorMessages.pipDownMessage, R.string.vw_calendar_so_pip);

    @NotNull
    private final String networkErrorCode;

    @StringRes
    private final int errorMessageRegisterResource;

    ErrorMessage(@NotNull String networkErrorCode, @StringRes int errorMessageRegisterResource) {
        this.networkErrorCode = networkErrorCode;
        this.errorMessageRegisterResource = errorMessageRegisterResource;
    }

    /** The code as the wallet service sends it (VWServiceError.code). */
    @NotNull
    public String getNetworkErrorCode() {
        return networkErrorCode;
    }

    @StringRes
    public int getErrorMessageRegisterResource() {
        return errorMessageRegisterResource;
    }
}
