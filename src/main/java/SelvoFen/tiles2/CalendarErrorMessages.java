/*
 * Binds calendar and money-bar error codes to their string resources in ErrorMessagesRegistry, so
 * those errors can show custom text. The codes are string constants declared after the method; as
 * compile-time constants they already hold their values when it runs. registerCalendarMessages has
 * to run before one of these errors is resolved for its custom text to apply.
 */
package SelvoFen.tiles2;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

public class CalendarErrorMessages {


    /**
     * Registers each of the twenty codes once, each with its own resource; adding a code needs
     * both a constant below and a line here.
     */
    public static void registerCalendarMessages() {
        // Keys and resource names do not follow one naming scheme, so read each pairing from these
        // lines, for example scheduledOutDownMessage to vw_calendar_scheduled_out_down.
        ErrorMessagesRegistry.registerCustomMessage(scheduledOutDownMessage, R.string.vw_calendar_scheduled_out_down);
        ErrorMessagesRegistry.registerCustomMessage(billPayAndChecksDownMessage, R.string.vw_calendar_so_bill_payment);
        ErrorMessagesRegistry.registerCustomMessage(unscheduledBillDownMessage, R.string.vw_calendar_unscheduledbill_down);
        ErrorMessagesRegistry.registerCustomMessage(ebillsDownMessage, R.string.vw_calendar_ub_ebills);
        ErrorMessagesRegistry.registerCustomMessage(manualRemindersDownMessage, R.string.vw_calendar_ub_manual_reminders);
        ErrorMessagesRegistry.registerCustomMessage(creditCardRemindersDownMessage, R.string.vw_calendar_ub_cc_reminders);
        ErrorMessagesRegistry.registerCustomMessage(checksDownMessage, R.string.vw_calendar_checks_down);
        // checksYouWroteDownMessage shares the calendar_or_money-bar prefix with the scheduled-out
        // and payday codes but maps to its own resource.
        ErrorMessagesRegistry.registerCustomMessage(checksYouWroteDownMessage, R.string.vw_calendar_uc_checks_you_wrote);
        ErrorMessagesRegistry.registerCustomMessage(paydayDownMessage, R.string.vw_calendar_ti_payday);
        ErrorMessagesRegistry.registerCustomMessage(creditCardDownMessage, R.string.vw_calendar_creditcard_down);
        ErrorMessagesRegistry.registerCustomMessage(creditCardStatementDownMessage, R.string.vw_calendar_cc_statement);
        ErrorMessagesRegistry.registerCustomMessage(savingsGoalsDownMessage, R.string.vw_calendar_savings_goals_down);
        ErrorMessagesRegistry.registerCustomMessage(dangerDayDownMessage, R.string.vw_calendar_dangerday_down);
        ErrorMessagesRegistry.registerCustomMessage(preauthDownMessage, R.string.vw_calendar_so_preauth_payment);
        ErrorMessagesRegistry.registerCustomMessage(internalTransferDownMessage, R.string.vw_calendar_so_internal_transfer);
        ErrorMessagesRegistry.registerCustomMessage(externalTransferDownMessage, R.string.vw_calendar_so_external_transfer);
        ErrorMessagesRegistry.registerCustomMessage(externalPaymentDownMessage, R.string.vw_calendar_so_external_payment);
        ErrorMessagesRegistry.registerCustomMessage(zelleDownMessage, R.string.vw_calendar_so_zelle);
        ErrorMessagesRegistry.registerCustomMessage(preferenceFeesDownMessage, R.string.vw_calendar_so_preference_fees);
        ErrorMessagesRegistry.registerCustomMessage(pipDownMessage, R.string.vw_calendar_so_pip);
    }

    /**
     * Each value is the key handed to ErrorMessagesRegistry, so editing one changes which error
     * code receives the custom text.
     */
    public static final String scheduledOutDownMessage = "mbl.experience.calendar_or_money-bar.0005";
    public static final String unscheduledBillDownMessage = "mbl.experience.calendar.0001";
    public static final String ebillsDownMessage = "mbl.experience.calendar_auto_reminders_down.0001";
    public static final String manualRemindersDownMessage = "mbl.experience.calendar_manual_reminders_down.0005";
    public static final String creditCardRemindersDownMessage = "mbl.experience.calendar_credit_card_reminders_down.0001";
    /**
     * Suffix widths differ between codes, for example 005 here against 0005 above, so copy each
     * code exactly rather than by pattern.
     */
    public static final String checksDownMessage = "mbl.experience.calendar.checks.down.005";
    public static final String paydayDownMessage = "mbl.experience.calendar_or_money-bar.0004";
    public static final String creditCardDownMessage = "mbl.experience.calendar.credit_card.down.004";
    public static final String creditCardStatementDownMessage = "mbl.experience.calendar.0003";
    public static final String savingsGoalsDownMessage = "mbl.experience.calendar.0002";
    public static final String dangerDayDownMessage = "mbl.experience.calendar.dangerday.down.003";
    /**
     * Declared out of the registration order; the order of these fields has no effect on
     * registration.
     */
    public static final String billPayAndChecksDownMessage = "mbl.experience.calendar_or_money_bar_bill_pay_and_checks_down.0002";
    public static final String preauthDownMessage = "mbl.experience.calendar_or_money_bar_auto_debit_down.0012";
    public static final String internalTransferDownMessage = "mbl.experience.calendar_or_money_bar_internal_transfers_down.0001";
    public static final String externalTransferDownMessage = "mbl.experience.calendar_or_money_bar_external_transfers_down.0001";
    public static final String externalPaymentDownMessage = "mbl.experience.calendar_or_money_bar_external_payments_down.0001";
    /**
     * The field is named for Zelle but its code text says rtp_down, so the field name and the code
     * differ.
     */
    public static final String zelleDownMessage = "mbl.experience.calendar_or_money_bar_rtp_down.0002";
    public static final String preferenceFeesDownMessage = "mbl.experience.calendar_or_money_bar_statement_fees_down.0001";
    public static final String pipDownMessage = "mbl.experience.calendar_or_money_bar_pip_down.0001";
    public static final String checksYouWroteDownMessage = "mbl.experience.calendar_or_money-bar.0001";
}
