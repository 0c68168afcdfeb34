/*
 * Groups the callback, presenter and view interfaces of a tabbed wire transfer screen into one
 * contract. The view is a LoadableView typed by the presenter interface, which pairs each view
 * with its presenter. The presenter delivers fetched data through Consumer2 callbacks, while the
 * view takes display commands for progress, errors, tabs, agreements and confirmation. No
 * behaviour or call order is defined here; implementations decide both.
 */
package SelvoFen.transfer3;

import SelvoFen.Common.Consumer2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;

import java.io.File;
import java.util.List;

public interface WireTransferContract {

    /**
     * Single-method callback that reports a yes or no result.
     */
    public interface BooleanResultCallback {
        void onResult(boolean result);
    }

    public interface WireTransferPresenter {
        void cancelTransfer();

        /**
         * Results are delivered to the callback rather than returned.
         */
        void fetchAccountsAndMetaData(Consumer2<WireTransferAccountsAndMetaData> callback);

        void fetchAgreementStatus(Consumer2<WireTransferAgreementStatus> callback);

        boolean isEligible();

        void loadAccount(String accountId);

        void onPageSelected(int position);

        void selectTab(int position);

        /**
         * Null is permitted here, unlike the NonNull model parameters of the submit methods.
         */
        void selectWireTransfer(@Nullable WireTransfer wireTransfer);

        void setAgreementAccepted(boolean accepted);

        void setTabPosition(int position);

        void submitExternalTransfer(@NonNull ExternalTransferModel externalTransferModel, String value);

        void submitTransfer(@NonNull TransferFlowModel transferFlowModel);

        void updateRecipient(@NonNull String recipient, String value);

        void updateTransferFlow(@NonNull TransferFlowModel transferFlowModel, String value);

        void uploadFile(File file, String fileName);
    }

    public interface WireTransferSelectionCallback {
        void onWireTransferSelected(WireTransfer wireTransfer);
    }

    /**
     * Typed to WireTransferPresenter through LoadableView, so a view of this kind is paired only
     * with this presenter type.
     */
    public interface WireTransferView extends LoadableView<WireTransferPresenter> {
        void clearErrors();

        /** Empties the scheduled and recent lists of the tab at the index. */
        void clearTransferLists(int index);

        void dismissDialog();

        void navigateBack();

        void removeTab(int position);

        void setCurrentItem(int position);

        /**
         * Takes the tab layout and pager together; neither may be null.
         */
        void setupTabs(@NonNull TabLayout tabLayout, @NonNull WrapHeightViewPager viewPager);

        void showAccountMetaData(@Nullable WireTransferAccountsAndMetaData.MetaData metaData, boolean flag);

        void showAgreement();

        /**
         * Takes a boxed Integer marked NonNull, so callers must not pass null despite the wrapper
         * type.
         */
        void showCutoffHour(@NonNull Integer cutoffHour);

        void showError(@NonNull PncError error);

        void showMessage(@NonNull String message);

        void showProgress();

        void showTabPosition(int position);

        void showTransferConfirmation(@NonNull TransferFlowModel transferFlowModel, String value);

        void showTransferFlow(@NonNull TransferFlowModel transferFlowModel);

        /**
         * The list parameter carries no nullness annotation, unlike the model parameters of the
         * other show methods.
         */
        void showTransferHistory(List<WireTransfer> wireTransfers, String value);
    }
}
