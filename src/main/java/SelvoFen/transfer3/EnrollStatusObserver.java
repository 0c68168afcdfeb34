/*
 * First step of the enrollment check for an external transfer: a status of NOT_ENROLLED or
 * ATTEMPTED starts ExternalTransferEnrollment.checkEnrollment, whose result EnrollAuthObserver
 * handles with this object's presenter and callback, while any other status proceeds with the
 * callback at once. The presenter's loading state is hidden on each result and shown again only
 * while that second check runs.
 */
package SelvoFen.transfer3;

import SelvoFen.externaltransfer10.ExternalTransferEnrollment;
import SelvoFen.enrollment2.EnrollmentStatus;
import SelvoFen.rxobserver.LoggingSingleObserver;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterCheckXTEnrollStatusResponse;

public class EnrollStatusObserver extends LoggingSingleObserver<OuterCheckXTEnrollStatusResponse> {

    /**
     * Package-private so EnrollAuthObserver can reach the same presenter and callback through its
     * parent reference.
     */
    final ExternalTransferPresenter outer;
    final ExternalTransferPresenter.EnrollmentCallback callback;

    public EnrollStatusObserver(ExternalTransferPresenter outer, ExternalTransferPresenter.EnrollmentCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull OuterCheckXTEnrollStatusResponse enrollStatusResponse) {
        // Hidden before branching, so each branch starts from a cleared loading state.
        ExternalTransferPresenter.hideLoading(outer);

        if (enrollStatusResponse.getEnrollStatus().equals(EnrollmentStatus.NOT_ENROLLED) ||
            enrollStatusResponse.getEnrollStatus().equals(EnrollmentStatus.ATTEMPTED)) {
            ExternalTransferPresenter.showLoading(outer);

            ExternalTransferEnrollment.checkEnrollment(ExternalTransferPresenter.getFlowModel(outer),
                ExternalTransferPresenter.getContext(outer)).subscribe(new EnrollAuthObserver(this));
        } else {
            ExternalTransferPresenter.hideLoading(outer);
            ExternalTransferPresenter.proceedAfterEnrollment(outer, callback);
        }
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        ExternalTransferPresenter.hideLoading(outer);
        ExternalTransferPresenter.handleEnrollmentError(outer, throwable, callback);
    }
}
