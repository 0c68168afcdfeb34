/*
 * Defines the contract between the wire account-information page and its presenter, together with
 * a set of string error codes. WireAccountInfoPresenter exposes the account, institution,
 * recipient bank info and transfer-kind checks that the view reads, plus the lifecycle and click
 * calls the view makes. WireAccountInfoView is what the presenter can ask the page to show, hide
 * or reset. The base wire-transfer presenter is reached through getBasePresenter, set with
 * setBasePresenter, and may be null.
 */
package SelvoFen.InternationalWire;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.ReviewPageView;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;

import android.view.View;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

import java.util.List;

public interface WireAccountInfoContract {

    /**
     * Error code strings exposed directly on the interface; each one has an equal constant in
     * ErrorCodes, so a change to one needs the same change in the other.
     */
    @NotNull
    String DOMESTIC_WIRE_ERROR = "mbf.mbf-wire-domestic-transfers-outer-api.1001";
    @NotNull

    String INTERNATIONAL_ERROR_1002 = "mbf.mbf-wire-international-transfers-outer-api.1002";
    @NotNull

    String INTERNATIONAL_ERROR_1003 = "mbf.mbf-wire-international-transfers-outer-api.1003";
    @NotNull

    String INTERNATIONAL_ERROR_1004 = "mbf.mbf-wire-international-transfers-outer-api.1004";
    @NotNull

    String INTERNATIONAL_ERROR_1005 = "mbf.mbf-wire-international-transfers-outer-api.1005";
    @NotNull

    String INTERNATIONAL_ERROR_1006 = "mbf.mbf-wire-international-transfers-outer-api.1006";
    @NotNull

    String INTERNATIONAL_ERROR_1008 = "mbf.mbf-wire-international-transfers-outer-api.1008";
    @NotNull
    ErrorCodes ERROR_CODES = ErrorCodes.INSTANCE;

    /**
     * Holds the same seven codes as static constants, and ERROR_CODES points at its single
     * INSTANCE.
     */
    final class ErrorCodes {
        @NotNull
        public static final String DOMESTIC_WIRE_ERROR = "mbf.mbf-wire-domestic-transfers-outer-api.1001";
        @NotNull

        public static final String INTERNATIONAL_ERROR_1002 = "mbf.mbf-wire-international-transfers-outer-api.1002";
        @NotNull

        public static final String INTERNATIONAL_ERROR_1003 = "mbf.mbf-wire-international-transfers-outer-api.1003";
        @NotNull

        public static final String INTERNATIONAL_ERROR_1004 = "mbf.mbf-wire-international-transfers-outer-api.1004";
        @NotNull

        public static final String INTERNATIONAL_ERROR_1005 = "mbf.mbf-wire-international-transfers-outer-api.1005";
        @NotNull

        public static final String INTERNATIONAL_ERROR_1006 = "mbf.mbf-wire-international-transfers-outer-api.1006";
        @NotNull

        public static final String INTERNATIONAL_ERROR_1008 = "mbf.mbf-wire-international-transfers-outer-api.1008";

        public static final ErrorCodes INSTANCE = new ErrorCodes();
    }

    /**
     * The page null-checks every nullable getter here, and isInternationalWire, isPgtTransfer and
     * hasBankInformation decide between the PGT and SWIFT bank-info paths.
     */
    interface WireAccountInfoPresenter {
        void clearFields();

        boolean isEditable();
        @Nullable
        WireTransferEligibleAccount getSelectedAccount();

        /**
         * The page calls initialize at the start of every start() run, before it reads any other
         * presenter state.
         */
        void initialize();

        @Nullable
        InternationalFinancialInstitution getFinancialInstitution();
        @Nullable
        WireTransferContract.WireTransferPresenter getBasePresenter();

        void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter presenter);

        void setSelectedAccount(@Nullable WireTransferEligibleAccount selectedAccount);

        boolean isLoaded();

        boolean isInternationalWire();

        @Nullable
        WireTransferRepositoryModel.InternationalRecipientBankInfo getInternationalRecipientBankInfo();

        void onInfoClicked();

        @Nullable
        List<InternationalFinancialInstitution> getFinancialInstitutions();

        boolean isPgtTransfer();

        @Nullable
        CountryProfile getCountryProfile();

        void onNextClicked();

        boolean hasBankInformation();

        void onDone();

        /**
         * Called from showCancelDialog before the page recomputes visibility and validity
         * listeners.
         */
        void onRestart();
    }

    /**
     * Adds page-specific calls on top of LoadableView and ReviewPageView, so one implementation
     * answers both the presenter and the review flow.
     */
    interface WireAccountInfoView extends LoadableView<WireAccountInfoPresenter>,
            ReviewPageView {

        /**
         * Returns null when no amount page is available.
         */
        @Nullable
        View getAmountInfoPage();

        void showAccountInfo();

        void setAmountPageVisible(boolean isVisible);

        void refreshPgt();

        void resetSwiftFields();

        void resetNickname();

        void setVWFreeBalanceText(@NotNull String text);

        void showPncError(@NotNull PncError pncError);

        void showDialog(@Nullable String message);

        void showBankSection();

        void updateBankInfoVisibility();

        void setLoadingForVW(boolean isLoading);

        void showServiceUnavailable();

        void clearErrors();

        void showPgtTooltip();
    }

}
