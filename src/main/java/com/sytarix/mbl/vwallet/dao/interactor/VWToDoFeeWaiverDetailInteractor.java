/*
 * Marks a fee-waiver to-do notification as read through the wallet HTTP service. It returns a
 * Completable that has already failed with a bare Throwable when isSessionValid() is false at call
 * time.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.todonotifications.model.TodoNotificationsDismissRequest;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Completable;

public class VWToDoFeeWaiverDetailInteractor  extends VWBaseInteractor {

    private static VWToDoFeeWaiverDetailInteractor interactor;

    private VWToDoFeeWaiverDetailInteractor() {
    }

    public static VWToDoFeeWaiverDetailInteractor getInstance() {
        // The check and the creation run while holding the class lock, so concurrent first calls
        // build only one instance.
        synchronized (VWToDoFeeWaiverDetailInteractor.class) {
            if (interactor == null) {
                interactor = new VWToDoFeeWaiverDetailInteractor();
            }
            return interactor;
        }
    }

    public Completable markFeeWaiverMessageRead(@NonNull TodoNotificationsDismissRequest vwTodoNotificationsDismissRequest) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().updateFeeWaiverNotificationAsRead(vwTodoNotificationsDismissRequest);
        } else {
            return Completable.error(new Throwable());
        }
    }
}
