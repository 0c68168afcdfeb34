/*
 * Declares the contract between a wire-amount screen's view and its presenter, plus shared limits
 * for memo length, purpose length and amounts. The presenter exposes the selected account, amount,
 * fee and wire details, handles back, next, review and submit clicks, and is linked through
 * setBasePresenter to the presenter of the OTP-flow contract that has the same simple name. The
 * view is a LoadableView bound to this presenter type. It receives loading state, free-balance
 * text, error messages and the call to show the review screen.
 */
package SelvoFen.WireAmountInfo;

import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

public interface WireTransferContract {
    /**
     * Points at the one WireTransferConstants instance, so callers can reach the same limits
     * through an object reference as well as through static fields.
     */
    public static final WireTransferConstants CONSTANTS = WireTransferConstants.INSTANCE;
    /**
     * These four values equal the fields of the same names in WireTransferConstants, but each is
     * its own compile-time constant, so changing one copy leaves the other as it was.
     */
    public static final int MAX_MEMO_LENGTH = 140;
    public static final int MAX_PURPOSE_LENGTH = 40;
    public static final double MIN_TRANSFER_AMOUNT = 0.01d;
    public static final double ZERO_AMOUNT = 0.0d;

    public static final class WireTransferConstants {
        public static final WireTransferConstants INSTANCE = new WireTransferConstants();
        public static final double MIN_TRANSFER_AMOUNT = 0.01d;
        public static final double ZERO_AMOUNT = 0.0d;
        public static final int MAX_MEMO_LENGTH = 140;
        public static final int MAX_PURPOSE_LENGTH = 40;
    }

    public interface WireTransferPresenter {
        WireTransferAccountsAndMetaData.MetaData getMetaData();

        List<WireTransferAccountsAndMetaData.PurposeList> getPurposeList();

        WireTransferEligibleAccount getSelectedAccount();

        BigDecimal getWireAmount();

        WireTransferRepositoryModel.WireDetails getWireDetails();

        BigDecimal getWireFee();

        /**
         * Returns a boxed Boolean rather than a primitive, unlike the other is-methods here.
         */
        Boolean isAmountAllowed(BigDecimal bigDecimal);

        boolean isEditMode();

        boolean isFeeWaived();

        boolean isWireValid();

        void onBackClicked();

        void onNextClicked();

        void onReviewClicked();

        void onSubmitClicked();

        void populateWireDetails(BigDecimal bigDecimal, OffsetDateTime offsetDateTime, String str, String str2, String str3, String str4);

        void resetWireForm();

        /**
         * The fully qualified name is needed because that presenter type has the same simple name
         * as the nested presenter here.
         */
        void setBasePresenter(SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter wireTransferPresenter);
    }

    /**
     * Binding LoadableView to WireTransferPresenter ties this view to the presenter declared
     * above.
     */
    public interface WireTransferView extends LoadableView<WireTransferPresenter> {
        void setLoadingForVW(boolean z);

        void setVWFreeBalanceText(String str);

        void showErrorMessage(String str);

        void showReviewScreen();
    }
}
