/*
 * Handles the boolean outcome of the enrollment check started by EnrollStatusObserver, using that
 * parent's presenter and callback. Loading is hidden on every outcome; only true proceeds, and
 * errors go to the presenter's enrollment error handler.
 */
package SelvoFen.transfer3;

import SelvoFen.rxobserver.LoggingSingleObserver;

public class EnrollAuthObserver extends LoggingSingleObserver<Boolean> {

    final EnrollStatusObserver parent;

    public EnrollAuthObserver(EnrollStatusObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Boolean success) {
        ExternalTransferPresenter.hideLoading(parent.outer);
        if (success) {
            ExternalTransferPresenter.proceedAfterEnrollment(parent.outer, parent.callback);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ExternalTransferPresenter.hideLoading(parent.outer);
        ExternalTransferPresenter.handleEnrollmentError(parent.outer, throwable, parent.callback);
    }
}
