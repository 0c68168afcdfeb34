/*
 * Shared logic for the funding popup nodes. canHandle rebuilds pendingAccounts from the route's
 * accounts. handle passes that list to the subclass's showPopup, together with a callback that
 * maps the popup's outcomes onto the flow context. Subclasses supply eligibility, the message
 * component type, and whether a fixed display limit replaces each account's remaining days.
 * canHandle must run before handle, because handle reads whatever pendingAccounts the last check
 * left.
 */
package SelvoFen.frontdoor;

import androidx.annotation.NonNull;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.preferences4.AppSessionState;

import android.content.Context;

import com.sytarix.mbl.android.module.accounts.model.AccountFundingPopupCallback;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base route for the account funding popups. It collects the accounts that qualify for a funding
 * popup and hands them to {@link #showPopup}, which reports back through an
 * {@link AccountFundingPopupCallback}.
 */
public abstract class FundingPopupRoute extends ChainNode {
    /**
     * An account that goes through message data passes only when its display count is at most this
     * value.
     */
    public static final int MAX_DISPLAY_COUNT = 20;
    public final List<Account> accounts;
    public final Context context;
    public final AppSessionState preferences;
    /**
     * The list starts empty, so calling handle before any canHandle gives showPopup an empty list.
     */
    public List<Account> pendingAccounts = new ArrayList<>();

    public FundingPopupRoute( ChainNode parent,
                              @NonNull List<Account> accounts,
                              @NonNull Context context ) {
        super(parent);
        this.accounts = accounts;
        this.context = context;
        preferences = AppSessionState.getInstance();
    }

    @Override
    public void handle(FlowContext visitor) {
        showPopup( context, pendingAccounts, new AccountFundingPopupCallback(){

            @Override
            public void onContinueToAccountSummary() {
                // Only this outcome continues the chain. Navigating away finishes the visitor.
                // Promising to come back pauses and then finishes it, and onComingBack resumes it.
                FundingPopupRoute.this.continueToSummary(visitor);
            }

            @Override
            public void onNavigatingAwayFromAccountSummary() {
                visitor.finish();
            }

            @Override
            public void onNavigatingAwayWithPromiseToBeBack() {
                visitor.pause();
                visitor.finish();
            }

            @Override
            public void onComingBack() {
                visitor.resume();
            }

        });
    }

    private void continueToSummary( FlowContext visitor ){
        passOn(visitor);
    }

    /**
     * Collects the accounts that need a funding popup.
     * @return true if at least one account needs a funding popup.
     */
    @Override
    public boolean canHandle(){
        // The list is reset on every call so accounts from an earlier check do not remain. If
        // verification is pending or there are no account messages, the list stays empty and the
        // route declines.
        pendingAccounts = new ArrayList<>();
        if (!preferences.hasPendingVerification() && preferences.getAccountMessages() != null) {
            pendingAccounts = filterAccounts(accounts);
        }
        return pendingAccounts.size() > 0;
    }

    public abstract void showPopup(Context context,
                                   List<Account> accounts,
                                   @NonNull AccountFundingPopupCallback callback );

    public abstract boolean isEligible( Account account );

    @NonNull
    public abstract String getAccountMessageKey();

    /** How many accounts the route was built from. */
    public int getAccountCount() {
        return accounts.size();
    }

    public int getMaxDisplayCount() {
        return MAX_DISPLAY_COUNT;
    }

    public boolean shouldUseFixedLimit() {
        return false;
    }

    /**
     * An account with a non-null showFundButton passes only when that flag is true and
     * shouldShowFundPopup agrees, and its message data is ignored. Any other account needs a
     * message entry, looked up by its spend id for a virtual wallet and by its own id otherwise.
     * That entry must match getAccountMessageKey, need funding, allow the popup and have a display
     * count of at most 20.
     */
    @NonNull
    public List<Account> filterAccounts( List<Account> accounts ) {
        List<Account> passingAccounts = new ArrayList<>();
        Map<String, CustomAccountMessageData> accountMessages =
                preferences.getAccountMessages();
        for (Account account : accounts) {
            if (account.showFundButton() != null) {
                if (account.showFundButton() && shouldShowFundPopup(account)) {
                    passingAccounts.add(account);
                }
                continue;
            }

            // Without a fund button flag the account message data decides.
            if (accountMessages == null) {
                continue;
            } else if (
                    !accountMessages.containsKey(
                            account.isVirtualWallet() ? Objects.requireNonNull(account.spend()).id() : account.id() )
            ) {
                continue;
            }
            CustomAccountMessageData messageData =
                    accountMessages.get(
                            account.isVirtualWallet() ? Objects.requireNonNull(account.spend()).id() : account.id());
            if ( messageData == null ) {
                continue;
            }

            // Example: with the fixed limit off and 25 remaining days, 25 exceeds 20 and the
            // account fails. With the limit on, the base getMaxDisplayCount returns 20, which
            // passes.
            int displayCount = shouldUseFixedLimit() ? getMaxDisplayCount() : messageData.getRemainingDaysToFund();

            if ( getAccountMessageKey().equals(messageData.getComponentType()) &&
                    messageData.getNeedsFunded() &&
                    displayCount <= MAX_DISPLAY_COUNT &&
                    messageData.showFundingPopup() ){
                passingAccounts.add(account);
            }
        }
        return passingAccounts;
    }

    /**
     * When the account is eligible and a fixed limit applies, only the max display count being at
     * most 20 matters. Otherwise, a null fund button flag or null remaining days gives false, and
     * in the remaining case the account's popup flag and eligibility decide.
     */
    public boolean shouldShowFundPopup(Account account) {
        if ( isEligible(account) && shouldUseFixedLimit() ) {
            return getMaxDisplayCount() <= 20;
        }
        else if ( (account.showFundButton() == null) || (account.remainingDaysToFund() == null) ){
            return false;
        }
        else {
            return account.showFundingPopup() && isEligible(account);
        }
    }
}
