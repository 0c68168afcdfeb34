/*
 * Builds one reminder dialog listing the given accounts whose grandfathered phase-3 conversion
 * falls tomorrow, as one node in a chain of popup nodes. canHandle gates on session state, and
 * handle then scans the account messages and either shows the dialog and ends the flow or hands it
 * to the next node. A preference flag keyed by conversion date keeps the reminder from repeating,
 * and complete dismisses whatever dialog this node opened.
 */
package SelvoFen.frontdoor;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accountdetail.GfPopups;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import javax.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.GFPopupData;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows a reminder popup for grandfathered accounts with an upcoming conversion date.
 */
public class GrandfatheredAccountsPopup extends ChainNode {

    /**
     * Component type an account message must carry to qualify.
     */
    public static final String GRANDFATHERED_PHASE3_KEY = "GRANDFATHERED_ACCOUNTS_PHASE3";
    /**
     * The conversion date string is appended to this prefix, so each date gets its own preference
     * flag.
     */
    public static final String REMINDER_KEY_PREFIX = "GF_ACCOUNTS_REMINDER_KEY_APPEND_WITH_DATE_";
    /**
     * Compared with equals on this constant, so a null campaign id simply fails the check.
     */
    public static final String GF_PHASE_TYPE = "3";
    public final List<Account> accounts;
    public final Context context;

    /**
     * Assigned only when a reminder is shown; it stays null otherwise, which complete checks
     * before dismissing.
     */
    public GenericDialog dialog;

    public GrandfatheredAccountsPopup(List<Account> accounts, Context context, @Nullable ChainNode nextNode) {
        super(nextNode);
        this.accounts = accounts;
        this.context = context;
    }

    @Override
    public void handle(FlowContext flowContext) {
        showReminderPopup(flowContext);
    }

    @Override
    public void complete() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Skips this node while a verification is pending or when the session has no account messages;
     * showReminderPopup relies on the map checked non-null here.
     */
    @Override
    public boolean canHandle() {
        return !AppSessionState.getInstance().hasPendingVerification() &&
                AppSessionState.getInstance().getAccountMessages() != null;
    }

    public void showReminderPopup(FlowContext flowContext) {
        Map<String, CustomAccountMessageData> accountMessages = AppSessionState.getInstance().getAccountMessages();
        List<GFPopupData> conversionArrayList = new ArrayList<>();
        String reminderKey = null;
        // Accounts with no message entry, or whose message fails any check below, contribute
        // nothing to the list.
        for(Account account : accounts) {
            if(accountMessages.containsKey(account.id())) {
                CustomAccountMessageData data = accountMessages.get(account.id());
                // The null check on the date runs before the tomorrow test, which receives that
                // date.
                if (data.getComponentType().equals(GRANDFATHERED_PHASE3_KEY) && data.getConversionDateTo() != null && GF_PHASE_TYPE.equals(data.getCampaignId())) {
                    if (DateUtils2.isDateStringTomorrow(data.getConversionDateTo())) {
                        // The reminder is shown only once per conversion date
                        reminderKey = REMINDER_KEY_PREFIX + data.getConversionDateTo();
                        // An account is listed only while its date's flag is unset, yet
                        // reminderKey is overwritten for every account whose date is tomorrow,
                        // flagged or not.
                        if (!AppPreferences.isFlagSet(reminderKey)) {
                            conversionArrayList.add(GFPopupData.builder()
                                    .setAccountNickName(ModelViewUtil.joinNameAndMaskLegacy(account.displayName(), account.maskedAccountNumber()).trim())
                                    .setAccountTo(TextFormatter.toTitleCase(data.getAccountTo()))
                                    .setDate(data.getConversionDateTo())
                                    .build());
                        }
                    }
                }
            }
        }
        // Example: two accounts with conversion date D tomorrow and an unset flag give two rows,
        // one flag set for the prefix plus D, and one dialog.
        if(conversionArrayList.size() > 0) {
            // Only the key from the last account that passed the tomorrow check is flagged.
            AppPreferences.setFlagTrue(reminderKey);
            dialog = GfPopups.showReminderPopup(context, conversionArrayList, null);
            // The flow is finished rather than passed on, so the next node is not reached from
            // this call.
            flowContext.finish();
        } else {
            // With nothing to show, control moves straight to the next node.
            passOn(flowContext);
        }
    }
}
