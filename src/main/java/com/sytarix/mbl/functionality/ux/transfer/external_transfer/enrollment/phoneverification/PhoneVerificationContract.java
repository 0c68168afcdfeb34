/*
 * Defines the two interfaces that connect the phone verification screen. The presenter side
 * receives enrollment data, confirm and cancel events, and the navigation request. The view side
 * draws phone number rows, builds the text message dialog and dismisses it. Each side holds a
 * reference to the other, and they are linked when the presenter is constructed.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification;

import javax.annotation.Nonnull;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.PhoneNumber;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTPhoneDetail;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

import java.util.List;

public class PhoneVerificationContract {

    /**
     * The page controller calls the two loaded methods with whichever enrollment model type
     * arrived as page data. The view calls onConfirm and onDialogCancel from its button and
     * dialog.
     */
    public interface PhoneVerificationPresenterContract {
        void onEnrollmentLoaded(XtEnrollmentModel xtEnrollmentModel);

        void onOuterEnrollmentLoaded(OuterExternalTransferEnrollmentDetailInfoModel transferRecord);

        void navigateToTransferHome();

        void onDialogCancel();

        void sendEnrollmentEvent();

        void onConfirm();
    }

    public interface PhoneVerificationViewContract extends LoadableView<PhoneVerificationPresenterContract> {
        void dismissDialog();

        /**
         * There are two setters because numbers arrive as PhoneNumber from a OuterExternalTransferEnrollmentDetailInfoModel and as
         * XTPhoneDetail from an XtEnrollmentModel.
         */
        void setOuterPhoneNumbersLayout(@Nonnull List<PhoneNumber> list);

        void setPhoneNumbersLayout(@Nonnull List<XTPhoneDetail> list);

        void showTextMessageDialog();
    }
}
