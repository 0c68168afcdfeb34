/*
 * Declares how the overdraft protection detail presenter and its view talk to each other.
 * OverdraftDetailPresenterImpl and OverdraftDetailViewImpl implement it: the view forwards taps to
 * the presenter, and the presenter pushes account data, loading state and errors back.
 */
package SelvoFen.OverdraftDetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.lowcashmode3.OverdraftProtectionDetailPageData;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;

public interface OverdraftDetailContract {
    interface OverdraftDetailPresenter{

        void loadDetails();

        /**
         * When fromCache is true the accounts come straight from the page data; when false the
         * cached enrollment is checked and the accounts are loaded from the service.
         */
        void showPageData(boolean fromCache, @NotNull OverdraftProtectionDetailPageData protectionDetailPageData);

        void navigateToSettings();
    }
    interface OverdraftDetailView extends LoadableView<OverdraftDetailPresenter>{

        /**
         * Either account may be null, which hides that account's block.
         */
        void showProtectingAccounts(@Nullable OverdraftProtectingAccount mappedAccounts, @Nullable OverdraftProtectingAccount overdraftProtectingAccount);

        void showError(@NotNull String message);

        void showLoading();

        @NotNull
        ViewGroup getPageView();

        void dismissLoading();
    }
}
