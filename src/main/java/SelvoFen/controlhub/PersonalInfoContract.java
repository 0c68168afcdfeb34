/*
 * Defines the view-presenter contract for the personal information screen, which shows the
 * customer's address and email and manages alert phone numbers. The hosting page builds the view
 * and hands data to the presenter through onDataLoaded. The presenter answers through the View
 * methods: it shows address, email and phone rows, asks for confirmation before a delete, then
 * reports success or failure. subscribeToProfile and unsubscribe open and close the presenter's
 * profile subscription, and the page calls unsubscribe when the navigation flow changes.
 */
package SelvoFen.controlhub;

import SelvoFen.AlertPhoneNumbers.PhoneNumberKey;
import SelvoFen.AlertPhoneNumbers.AlertsProfile;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.util.List;

public interface PersonalInfoContract {
    interface View extends LoadableView<Presenter> {
        /**
         * The page casts the result to ViewGroup to host it, so implementations must return a
         * ViewGroup.
         */
        android.view.View getView();

        void showCustomerAddress( final String line1, final String line2, final String line3, final String line4 );
        void showEmail( final String customerEmail );
        void showAddressFromInfo( final CustomerInfoResponse customerInfoResponse );
        void showCustomerEmail( final CustomerInfoResponse customerInfoResponse );
        void showAccordionSelections( @NonNull final AlertsProfile profile );
        /**
         * Accepts null, matching onDataLoaded, which receives the session's phone list without a
         * check.
         */
        void showPhoneNumbers( @Nullable final List<PhoneNumber> phoneNumbers );
        void showDeleteNumberError( final PhoneNumberKey key, final PncError error );
        void showLoading();
        void clearErrors();
        /**
         * Carries the key, the newly selected value and the profile, so the confirmation has
         * everything needed to act without another lookup.
         */
        void showConfirmDeleteDialog( @NonNull PhoneNumberKey key, @NonNull String selectedValue, @NonNull AlertsProfile profile );
        void showDeleteNumberDialog( @NonNull PhoneNumber number );
        void showGeneralError();
        void showPrimaryDeleteDialog();
        void showDeleteError( @NonNull String number );
        void showDeleteSuccessDialog();
        void showUnableToDeleteDialog();
        void removePhoneNumberRow( final @NonNull PhoneNumber number );
        void showContentVisibility( final boolean visible );
        void dismissDialogs();
    }

    interface Presenter {
        void onSaveRequested( PhoneNumberKey phoneNumberKey );
        /**
         * Both arguments come straight from the session and may be null, so implementations must
         * handle a missing list or missing customer info.
         */
        void onDataLoaded( @Nullable List<PhoneNumber> phoneNumbers, @Nullable CustomerInfoResponse customerInfoResponse );
        void trackScreenView();
        boolean isPrimaryNumber( @NonNull PhoneNumber number );
        void onLoadError( @NonNull Throwable throwable );
        void onPhoneNumberSelected( String phoneNumberId, String value, PhoneNumberKey current );
        void removePhoneNumber( final @NonNull PhoneNumber number );
        void onDeleteNumber( final @NonNull PhoneNumber number );

        /**
         * Pairs with unsubscribe; the hosting page releases the subscription when the navigation
         * flow changes.
         */
        void subscribeToProfile();

        void unsubscribe();

        void navigateToHome();
    }

}
