/*
 * Declares the methods the wire review presenter and page must offer each other. The presenter
 * owns an int step counter, which it can read, set, advance or reset. It also exposes read access
 * to the entered transfer details and agreement state, and validate and submit actions. The view
 * only needs a way to jump to a step, on top of what LoadableView already binds.
 */
package SelvoFen.wireTransfer;

import SelvoFen.Common.Consumer2;
import org.jetbrains.annotations.Nullable;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

import java.io.File;
import java.math.BigDecimal;

/**
 * Contract between the wire transfer review page and its presenter.
 */
public interface WireReviewContract {

    /**
     * The review presenter: holds the current step and the entered transfer details.
     */
    interface Presenter {
        int getStep();

        void setStep( int step );

        void advanceStep();

        void reset();

        boolean isEditable();

        void validate();

        void submit();

        WireTransferRepositoryModel getRepositoryModel();

        WireTransferEligibleAccount getSelectedAccount();

        BigDecimal getAmount();

        String getPurpose();

        BigDecimal getTotalAmount();

        WireTransferRepositoryModel.RecipientInfo getRecipientInfo();

        WireTransferRepositoryModel.RecipientBankInfo getRecipientBankInfo();

        WireTransferRepositoryModel.InternationalWireInfo getInternationalWireInfo();

        WireTransferRepositoryModel.InternationalRecipientBankInfo getInternationalBankInfo();

        String getCurrency();

        boolean isInternational();

        String getMemo();

        String getDescription();

        boolean isScheduled();

        WireTransferRepositoryModel.WireDetails getWireDetails();

        String getErrorMessage();

        boolean isAgreementRequired();

        /**
         * The status is delivered to onSuccess rather than returned, so callers must act inside
         * the callback.
         */
        void fetchAgreementStatus( Consumer2<WireTransferAgreementStatus> onSuccess );

        boolean isAgreementAccepted();

        void showDetails();

        WireTransferContract.WireTransferPresenter getBasePresenter();

        void setBasePresenter( @Nullable
                               WireTransferContract.WireTransferPresenter presenter );

        /**
         * The target directory and the data to write are both supplied by the caller.
         */
        void saveToFile( File cacheDir, String inputData );
    }

    /**
     * The review page: a LoadableView bound to its Presenter.
     */
    interface ReviewView extends LoadableView<Presenter> {
        /**
         * Steps are plain ints, the same type that Presenter.getStep and setStep use.
         */
        void navigateToStep( int step );
    }

}
