package SelvoFen.transfer3;

import SelvoFen.Common.Consumer2;
import SelvoFen.W.O;
import SelvoFen.W.Q;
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

/**
 * Presenter and view pair for the wire transfer screen.
 */
public interface WireTransferContract {

    public interface BooleanResultCallback {
        void onResult(boolean result);
    }

    /**
     * Fetch results come back through the supplied callback instead of a return value, so callers
     * must not expect them synchronously.
     */
    public interface WireTransferPresenter {
        void cancelTransfer();

        void fetchAccountsAndMetaData(Consumer2<WireTransferAccountsAndMetaData> callback);

        void fetchAgreementStatus(Consumer2<WireTransferAgreementStatus> callback);

        boolean isEligible();

        void loadAccount(String accountId);

        void onPageSelected(int position);

        void selectTab(int position);

        void selectWireTransfer(@Q WireTransfer wireTransfer);

        void setAgreementAccepted(boolean accepted);

        void setTabPosition(int position);

        void submitExternalTransfer(@O ExternalTransferModel externalTransferModel, String value);

        void submitTransfer(@O TransferFlowModel transferFlowModel);

        void updateRecipient(@O String recipient, String value);

        void updateTransferFlow(@O TransferFlowModel transferFlowModel, String value);

        /**
         * The file and a separate name are passed, so the uploaded name need not match the file on
         * disk.
         */
        void uploadFile(File file, String fileName);
    }

    public interface WireTransferSelectionCallback {
        void onWireTransferSelected(WireTransfer wireTransfer);
    }

    /**
     * The view binds to a WireTransferPresenter through LoadableView and reports progress, errors,
     * messages and navigation to the user.
     */
    public interface WireTransferView extends LoadableView<WireTransferPresenter> {
        void clearErrors();

        void dismissDialog();

        void navigateBack();

        void removeTab(int position);

        void setCurrentItem(int position);

        /**
         * The caller supplies both the tab layout and the pager, so the view links them but does
         * not create them.
         */
        void setupTabs(@O TabLayout tabLayout, @O WrapHeightViewPager viewPager);

        void showAccountMetaData(@Q WireTransferAccountsAndMetaData.MetaData metaData, boolean flag);

        void showAgreement();

        void showCutoffHour(@O Integer cutoffHour);

        void showError(@O PncError error);

        void showMessage(@O String message);

        void showProgress();

        void showTabPosition(int position);

        void showTransferConfirmation(@O TransferFlowModel transferFlowModel, String value);

        void showTransferFlow(@O TransferFlowModel transferFlowModel);

        void showTransferHistory(List<WireTransfer> wireTransfers, String value);
    }
}
