/*
 * Defines the presenter and view contract for the wire transfer agreement screen, plus its title
 * constant. The presenter interface extends LoadableView over the view interface and covers
 * showing the agreement, submitting the wire transfer, download progress and retry, status,
 * dialogs and navigation. The view interface covers progress, saving the agreement file, and
 * button and acceptance state. The title is reachable both as TITLE here and through
 * WireTransferConstants.
 */
package SelvoFen.transfer3;

import SelvoFen.Common.Consumer2;
import SelvoFen.viewhelpers.LoadableView;

import androidx.annotation.StringRes;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

/**
 * Interface used in the Wire Transfer Agreement
 *
 */
public interface WireTransferAgreementContract {

    @NotNull
    String TITLE = "Wire Transfer Agreement";

    /**
     * Interface fields are implicitly public static final, so this exposes the single
     * WireTransferConstants instance.
     */
    @NotNull
    WireTransferConstants constants = WireTransferConstants.INSTANCE;

    interface WireTransferAgreementPresenter extends LoadableView<WireTransferAgreementView> {

        void showAgreementScreen();

        /**
         * Only the access token may be null; the account number, reference and amount are all
         * passed as strings.
         */
        void submitWireTransfer(@Nullable String accessToken, boolean proceedWithGeneric,
                                @NotNull String accountNumber, @NotNull String accountReference, @NotNull String amount);

        void showLoadingMessage(@NotNull final String message);

        void showMessageDialog(@StringRes int title, @StringRes int message, @StringRes int okButton,
                               final boolean shouldCancel);

        void showFileName(@NotNull final String fileName);

        void requestDownload();

        void showRetryAction();

        void updateProgress(final int progress);

        void showSnackbar(final int message, @NotNull String nav);

        void showStatus(@NotNull final WireTransferAgreementStatus status);

        void navigateNext();

        void setLoadingState(final boolean enabled);

        void dismissProgress();
    }


    interface WireTransferAgreementView {

        void showProgress();

        void hideProgress();

        void saveAgreementFile(@NotNull final File agreementFile, @NotNull final String agreementFileName);

        boolean hasAgreementPdf();

        void dismissDialog();

        void setButtonEnabled(boolean enabled);

        void setAgreementAccepted(final boolean accepted);

        void showAgreementStatus(@NotNull final Consumer2<WireTransferAgreementStatus> action);

    }

    /**
     * Holds the title again as a static constant; INSTANCE is created once, when the class loads.
     */
    final class WireTransferConstants {

        public static final WireTransferConstants INSTANCE = new WireTransferConstants();

        @NotNull
        public static final String TITLE = "Wire Transfer Agreement";


    }
}
