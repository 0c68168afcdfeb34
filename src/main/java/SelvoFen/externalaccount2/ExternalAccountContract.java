/*
 * Defines the view and action interfaces for a screen that lists external accounts. The view shows
 * the list or an empty state, and it loads with the action type as its parameter. The actions
 * cover navigation, removal, building each row's status display and supplying the list.
 */
package SelvoFen.externalaccount2;

import SelvoFen.accountstatus.AccountStatusColor;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;

import java.util.List;

public interface ExternalAccountContract {
    interface ExternalAccountListView extends LoadableView<ExternalAccountActions> {
        void showExternalAccounts(@NotNull List<ACLSExternalAccount> externalAccounts);

        void showNoAccounts();
    }

    interface ExternalAccountActions {
        void returnToAccounts();

        /**
         * In the presenter, accountId is compared with each account's relationship identifier.
         */
        void removeAccount(@NotNull String accountId);

        @NotNull
        AccountStatusColor getStatusDisplay(@NotNull ACLSExternalAccount externalAccount);

        void openAccountDetail(@NotNull ACLSExternalAccount externalAccount);

        void setExternalAccounts(@NotNull List<ACLSExternalAccount> externalAccounts);
    }
}
