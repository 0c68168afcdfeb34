/*
 * Backs the external account list screen: it holds the current accounts, pushes each change to the
 * view, and turns a relationship status into a label and colour for the row. setExternalAccounts
 * must run first, because removeAccount filters the stored list and fails if none was set. Opening
 * an account's detail page or going to the add-account page replaces the current page through
 * NavigationEngine. Each of these paths also reports an analytics action or page state.
 */
package SelvoFen.externalaccount2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.analytics.AclsPayment;
import SelvoFen.accountstatus.AccountStatusColor;
import SelvoFen.aclspayment.AclsAddExternalAccountFragment;
import SelvoFen.externalaccount.ManageExternalAccountFragment;
import SelvoFen.externalaccount2.ExternalAccountContract.ExternalAccountActions;
import SelvoFen.externalaccount2.ExternalAccountContract.ExternalAccountListView;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.AclsPaymentRoute;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccountStatus;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nACLSManageExternalAccountPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSManageExternalAccountPresenter.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/externalaccount/manage/accountlist/ACLSManageExternalAccountPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,125:1\n819#2:126\n847#2,2:127\n*S KotlinDebug\n*F\n+ 1 ACLSManageExternalAccountPresenter.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/externalaccount/manage/accountlist/ACLSManageExternalAccountPresenter\n*L\n90#1:126\n90#1:127,2\n*E\n"})
public final class ExternalAccountListPresenter implements ExternalAccountActions {
    // Set once in the constructor; every list change is pushed to it through showExternalAccounts.
    @NotNull
    public final ExternalAccountListView view;
    // Set by setExternalAccounts before any removal
    public List<ACLSExternalAccount> externalAccounts;

    // The status analytics action is sent before navigating. The account then travels to the
    // manage page under the key "PAGE_DATA_EXTERNAL_ACCOUNT".
    @Override
    public void openAccountDetail(@NotNull ACLSExternalAccount externalAccount) {
        Intrinsics.checkNotNullParameter(externalAccount, "externalAccount");
        showStatusMessage(externalAccount);
        NavigationEngine.newAction().page(ManageExternalAccountFragment.class).replace(true).pageData(new PageDataBundle("PAGE_DATA_EXTERNAL_ACCOUNT", externalAccount)).start();
    }

    // Tracks the add-external-account action, then replaces the current page with the
    // add-external-account page.
    @Override
    public void returnToAccounts() {
        clearStatusMessage();
        NavigationEngine.newAction().page(AclsAddExternalAccountFragment.class).replace(true).start();
    }

    @Override
    public void removeAccount(@NotNull String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        List<ACLSExternalAccount> accounts = this.externalAccounts;
        // Calling before setExternalAccounts throws UninitializedPropertyAccessException here, so
        // the loop below never sees null.
        if (accounts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("externalAccounts");
            accounts = null;
        }
        // Builds a new list instead of changing the stored one, so the list given to
        // setExternalAccounts is left as it was. Every account whose identifier equals accountId
        // is dropped, duplicates included. For example, identifiers [a, b, a] with "a" give [b],
        // and an unknown id keeps all the accounts.
        ArrayList<ACLSExternalAccount> list = new ArrayList<>();
        for (ACLSExternalAccount account : accounts) {
            if (!Intrinsics.areEqual(account.getExternalAccountRelationshipIdentifier(), accountId)) {
                list.add(account);
            }
        }
        // Later removals filter this shortened list. The view is redrawn with it even when it is
        // empty, and showNoAccounts is not called here.
        this.externalAccounts = list;
        this.view.showExternalAccounts(list);
    }

    // Returns a string resource for the label and a colour resource for each status. Active is
    // green, pending verification orange, and suspended, blocked and rejected red.
    @Override
    @NotNull
    public AccountStatusColor getStatusDisplay(@NotNull ACLSExternalAccount externalAccount) {
        AccountStatusColor accountStatusColor;
        Intrinsics.checkNotNullParameter(externalAccount, "externalAccount");
        ACLSExternalAccountStatus relationshipStatus = externalAccount.getRelationshipStatus();
        // A missing status is shown as closed
        if (relationshipStatus == null) {
            return new AccountStatusColor(R.string.acls_external_account_status_closed, R.color.pnc_grey_medium);
        }
        switch (relationshipStatus) {
            case Active:
                accountStatusColor = new AccountStatusColor(R.string.acls_external_account_status_active, R.color.green_dark);
                break;
            case Pendingverification:
                accountStatusColor = new AccountStatusColor(R.string.acls_external_account_status_pending_verification, R.color.pnc_orange_text);
                break;
            case Suspended:
                accountStatusColor = new AccountStatusColor(R.string.acls_external_account_status_suspended, R.color.pnc_red_dark);
                break;
            case Blocked:
                accountStatusColor = new AccountStatusColor(R.string.acls_external_account_status_blocked, R.color.pnc_red_dark);
                break;
            case Canceled:
                accountStatusColor = new AccountStatusColor(R.string.acls_external_account_status_blocked, R.color.pnc_grey_medium);
                break;
            case Ineligible:
                accountStatusColor = new AccountStatusColor(R.string.acls_external_account_status_ineligible, R.color.pnc_grey_medium);
                break;
            case Rejected:
                accountStatusColor = new AccountStatusColor(R.string.acls_external_account_status_rejected, R.color.pnc_red_dark);
                break;
            case Failedverification:
                accountStatusColor = new AccountStatusColor(R.string.acls_external_account_status_Failed_verification, R.color.pnc_grey_medium);
                break;
            // Any other enum constant falls back to the closed label in grey, the same as a null
            // status.
            default:
                accountStatusColor = new AccountStatusColor(R.string.acls_external_account_status_closed, R.color.pnc_grey_medium);
                break;
        }
        return accountStatusColor;
    }

    public ExternalAccountListPresenter(@NotNull ExternalAccountListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    // Stores the given list itself, not a copy, shows it, and then tracks the
    // manage-external-accounts page state, once per call.
    @Override
    public void setExternalAccounts(@NotNull List<ACLSExternalAccount> externalAccounts) {
        Intrinsics.checkNotNullParameter(externalAccounts, "externalAccounts");
        this.externalAccounts = externalAccounts;
        this.view.showExternalAccounts(externalAccounts);
        showAccountListMessage();
    }

    // Sends only the add-external-account analytics action; nothing on the view changes.
    public final void clearStatusMessage() {
        AdobeAnalytics.trackAction(AclsPayment.addExternalAccount());
    }

    // Records the manage-external-accounts route as the analytics page state.
    public final void showAccountListMessage() {
        AdobeAnalytics.trackState(AclsPaymentRoute.manageExternalAccounts());
    }

    // Sends at most one analytics action for the account's status. Blocked maps to the
    // unsuccessful event, and both Rejected and Failedverification send the failed-verify event.
    public final void showStatusMessage(ACLSExternalAccount externalAccount) {
        ACLSExternalAccountStatus relationshipStatus = externalAccount.getRelationshipStatus();
        // Statuses without a tracked action are skipped
        if (relationshipStatus == null) {
            return;
        }
        AclsPayment event;
        switch (relationshipStatus) {
            case Active:
                event = AclsPayment.statusActive();
                break;
            case Suspended:
                event = AclsPayment.statusSuspended();
                break;
            case Blocked:
                event = AclsPayment.statusUnsuccessful();
                break;
            case Ineligible:
                event = AclsPayment.statusIneligible();
                break;
            case Rejected:
                event = AclsPayment.statusFailedVerify();
                break;
            case Failedverification:
                event = AclsPayment.statusFailedVerify();
                break;
            // Pendingverification, Canceled and any other constant end here without sending
            // anything.
            default:
                return;
        }
        AdobeAnalytics.trackAction(event);
    }
}
