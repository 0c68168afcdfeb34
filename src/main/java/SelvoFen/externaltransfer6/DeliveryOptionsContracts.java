/*
 * Declares a delivery-options view and presenter pair. The view extends LoadableView typed by its
 * presenter and exposes progress, error and selector setters. The presenter takes lifecycle calls,
 * phone and carrier actions, and an XtConfirmationModel.
 */
package SelvoFen.externaltransfer6;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTPhoneDetail;

import java.util.List;

import SelvoFen.viewhelpers.LoadableView;

public interface DeliveryOptionsContracts {

    interface DeliveryOptionsView extends LoadableView<DeliveryOptionsPresenter> {

        void showError(String errorMessage);

        void showErrorMessage(String message);

        void showProgress();

        void hideProgress();

        void showErrorResId(@StringRes int errorResId);

        void setDeliveryOptions(final List<String> deliveryOptions);

        /**
         * Outer options arrive as plain strings, while setPhoneNumberSelectorView takes
         * XTPhoneDetail records.
         */
        void setOutersPhoneNumberSelectorView(@NonNull List<String> outerOptions);

        void setPhoneNumberSelectorView(List<XTPhoneDetail> xtPhoneDetails);

        void showSupportedCarriers(@NonNull List<String> carriers);
    }

    interface DeliveryOptionsPresenter {

        void onResume();

        /**
         * The number and its type are passed as two separate strings.
         */
        void onPhoneSelected(String phone, String phoneType);

        void onBottomSheetShown();

        void onStop();

        void onConfirmationReceived(XtConfirmationModel confirmationModel);

        void dispose();

        void onRetry();

        void onSupportedCarriersClicked();

        void onSubmit();

        void onCarrierHelp();

        /**
         * Exposes the chosen phone as a String.
         */
        String getSelectedPhone();

        void onDone();
    }
}
