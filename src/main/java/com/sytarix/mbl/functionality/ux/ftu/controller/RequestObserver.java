/*
 * Receives the combined enrollment result started by the terms page's agree action. Both success
 * and error dismiss the progress dialog when one was given and navigate forward to
 * FtuEnrollmentCompleteFragment. The error path also logs the throwable before navigating.
 */
package com.sytarix.mbl.functionality.ux.ftu.controller;

import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.network.ApiResponse;
import SelvoFen.ftu.FtuEnrollmentCompleteFragment;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class RequestObserver extends DisposableSingleObserver<ApiResponse<Void>> {
    public final FtuTermsController controller;
    public final GenericDialog dialog;

    public RequestObserver(FtuTermsController controller, GenericDialog progress) {
        this.controller = controller;
        this.dialog = progress;
    }

    @Override
    public void onSuccess(ApiResponse<Void> value) {
        if (dialog != null) {
            dialog.dismiss();
        }
        NavigationEngine.newAction().asForward().withEnterAnimationFlag(true).withToPageControllerClass(
                FtuEnrollmentCompleteFragment.class).navigate();
    }

    @Override
    public void onError(Throwable e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        UndeliverableErrorLogger.logUndeliverable(e);
        NavigationEngine.newAction().asForward().withEnterAnimationFlag(true).withToPageControllerClass(FtuEnrollmentCompleteFragment.class).navigate();
    }
}
