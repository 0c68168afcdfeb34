/*
 * Chain node that builds popup entries for the route's accounts from the session's account
 * messages and shows them together in one popup. canHandle declines while verification is pending,
 * once the popup flag is stored, or when there are no account messages. handle sets that flag
 * before showing the popup. If no account qualifies, handle calls passOn directly.
 */
package SelvoFen.frontdoor;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accountdetail.GfPopups;
import androidx.annotation.Nullable;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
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
 * Front door route that shows the popup for grandfathered accounts in phase 3 whose conversion
 *  date is still ahead.
 */
public class GrandfatheredPopupRoute extends ChainNode {
    public static final String GRANDFATHERED_PHASE3_TYPE = "GRANDFATHERED_ACCOUNTS_PHASE3";
    public static final String PHASE3_VALUE = "3";
    public final List<Account> accounts;
    public final Context context;

    /**
     * The field is set only when a popup is shown, and complete dismisses it if it is present.
     */
    public GenericDialog dialog;

    public GrandfatheredPopupRoute(List<Account> accounts, Context context,  @Nullable ChainNode parent) {
        super(parent);
        this.accounts = accounts;
        this.context = context;
    }

    @Override
    public void handle( FlowContext flowContext) {
        showGrandfatheredPopup( flowContext );
    }

    @Override
    public void complete() {
        if ( dialog != null ){
            dialog.dismiss();
        }
    }

    @Override
    public boolean canHandle() {
        return !AppSessionState.getInstance().hasPendingVerification() &&
                !AppPreferences.isGfPopupShowed() &&
                AppSessionState.getInstance().getAccountMessages() != null;
    }

    public final void continueAfterDialog( FlowContext flowContext ){
        passOn(flowContext);
    }

    public void showGrandfatheredPopup(FlowContext flowContext) {
        // Messages are looked up by the account's own id here, with no spend-id lookup for virtual
        // wallets as in FundingPopupRoute.
        Map<String, CustomAccountMessageData> accountMessages = AppSessionState.getInstance().getAccountMessages();
        List<GFPopupData> popups = new ArrayList<>();
        for (Account account : accounts) {
            if (accountMessages.containsKey(account.id())) {
                CustomAccountMessageData messageData = accountMessages.get(account.id());
                // An entry qualifies when its component type is the phase 3 grandfathered type and
                // its campaign id is "3". Its conversion date must also be present, and DateUtils2
                // must judge that date to be after today.
                if (messageData.getComponentType().equals(GRANDFATHERED_PHASE3_TYPE) && messageData.getConversionDateTo() != null && PHASE3_VALUE.equals(messageData.getCampaignId()) && !DateUtils2.isOnOrBeforeToday(messageData.getConversionDateTo())) {
                    // Each entry carries the masked account name, the conversion date and the
                    // target account name in title case.
                    popups.add(GFPopupData.builder().setAccountNickName(ModelViewUtil.joinNameAndMaskLegacy(account.displayName(), account.maskedAccountNumber())).setDate(messageData.getConversionDateTo()).setAccountTo(TextFormatter.toTitleCase(messageData.getAccountTo())).build());
                }
            }
        }
        if (popups.size() > 0) {
            AppPreferences.setGfPopupShowed(true);
            // After a popup is shown, this lambda is the only way the chain continues.
            dialog = GfPopups.showAccountsPopup(
                    context, popups, 0,
                    () -> continueAfterDialog(flowContext)
            );
        }
        else {
            passOn( flowContext );
        }
    }
}
