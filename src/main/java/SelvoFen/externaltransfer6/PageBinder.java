/*
 * Final class exposing one static method that takes an email presenter and an outer enrollment
 * detail model.
 */
package SelvoFen.externaltransfer6;

import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;

public final class PageBinder {
    public static void bindPresenter(EnrollmentEmailContracts.EmailPresenter emailPresenter, OuterExternalTransferEnrollmentDetailInfoModel other) {

    }
}
