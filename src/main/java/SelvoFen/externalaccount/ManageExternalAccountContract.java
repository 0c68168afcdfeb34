/*
 * Pairs the screen's two roles: the view shows details, errors and loading state, and the
 * presenter performs account deletion.
 */
package SelvoFen.externalaccount;

import SelvoFen.viewhelpers.LoadableView;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;

public interface ManageExternalAccountContract {

    interface View extends LoadableView<Presenter> {

        void showDetails(@NotNull ACLSExternalAccount externalAccount);

        void showError(@NotNull String error);
    }

    interface Presenter {
        void deleteAccount();
    }
}
