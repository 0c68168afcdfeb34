/*
 * Declares the two halves of the wire-transfer agreement screen. The View side shows error
 * messages and dialogs, keeps the last-page-viewed flag and exposes the inflated binding. The
 * Presenter side holds the agreed flag and the agreement version code, submits the agreement and
 * navigates away.
 */
package SelvoFen.wireagreement;

import SelvoFen.binding3.WireTransferAgreementBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

public interface WireTransferAgreementContract {

    interface View extends LoadableView<Presenter> {
        void showError( @NotNull String message );

        void showErrorResId( int resId );

        void showDownloadErrorDialog( @NotNull final GenericDialog.PositiveButtonListener positiveButtonClickListener );

        /**
         * The layout allows the agreement checkbox to be checked only while this is true.
         */
        boolean getLastPageViewed();

        @NotNull
        WireTransferAgreementBinding getWireTransferAgreementLayoutBinding();

        void setLastPageViewed( boolean value );

        /**
         * One flag sets the visibility of both the button bar and the agreement container.
         */
        void setPdfButtonContainerVisibility( boolean value );

    }

    interface Presenter {

        @Nullable
        String getVersionCode();

        void setAgreed( boolean agreed );

        boolean isAgreed();

        void goToNextScreen();

        /**
         * The code must be non-null; the presenter rejects null at runtime.
         */
        void submitAgreement( @NotNull String versionCode );

        void setVersionCode( @Nullable String versionCode );

        /**
         * The flag is passed to the transfer landing page as the agreement result.
         */
        void navigateWithAgreement( boolean isWireAgreementAccepted );

    }
}
