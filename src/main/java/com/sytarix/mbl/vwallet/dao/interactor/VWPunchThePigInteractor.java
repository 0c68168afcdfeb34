/*
 * Runs the Punch the Pig network calls and a money transfer only after the inherited session check
 * passes, and reports each result to the caller's observer. One lazily created instance is shared
 * through getInstance. Each public method has the same shape. executeSessionValidation calls back
 * with a flag, and a valid session starts the work. An invalid session sends ChangeUserIdContract
 * to the observer when the observer is present and not disposed.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import com.sytarix.mbl.functionality.transfer.model.RecurrenceOption;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;
import com.sytarix.mbl.vwallet.dao.client.dto.VWBaseResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPunchThePigCustomization;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPunchThePigResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPunchThePigUpdateCustomizationRequest;
import SelvoFen.changeuserid2.ChangeUserIdContract;

import java.util.ArrayList;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class VWPunchThePigInteractor extends VWBaseInteractor {

    /**
     * Shared instance, created on the first getInstance call and never reset in this class.
     */
    private static VWPunchThePigInteractor interactor;

    private VWPunchThePigInteractor() {
    }

    public static VWPunchThePigInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWPunchThePigInteractor();
        }
        return interactor;
    }

    public void getPunchThePigCustomizations(DisposableSingleObserver<VWBaseResponse<VWPunchThePigResponse>> observer, Scheduler scheduler) {
        executeSessionValidation(isSessionValid -> {
            if (isSessionValid) {
                // The request runs on the io scheduler and results arrive on the scheduler the
                // caller passes, so the caller decides the delivery thread.
                VWHttpClient.getService().getPunchThePigCustomizations()
                        .observeOn(scheduler)
                        .subscribeOn(Schedulers.io())
                        .subscribe(observer);
            } else {
                if (observer != null && !observer.isDisposed()) {
                    observer.onError(new ChangeUserIdContract());
                }
            }
        });
    }

    public void transferMoneyToAccount(RecurrenceOption recurrenceOption, VWBaseSubscriber<VWBaseResponse<Integer>> observer) {
        executeSessionValidation(isSessionValid -> {
            if (isSessionValid) {
                // The transfer itself is handed to the shared transfer interactor, and its outcome
                // comes back only through the listener registered next.
                VWTransferInteractor.getInstance().performTransfer(recurrenceOption);
                VWTransferInteractor.getInstance().setTransferDataListener(new VWTransferInteractor.OnTransferListener() {
                    @Override
                    public void onTransferErrorState(int errorStringRes) {
                        // The error string resource is not passed on, so every transfer failure
                        // reaches the observer as the same ChangeUserIdContract error.
                        observer.onError(new ChangeUserIdContract());
                    }

                    @Override
                    public void onTransferSuccessState(int stringSuccessRes) {
                        // A success is built from "SUCCESS", the success string resource id and an
                        // empty list.
                        observer.onSuccess(new VWBaseResponse<>("SUCCESS", stringSuccessRes, new ArrayList<>()));
                    }
                });
            } else {
                if (observer != null && !observer.isDisposed()) {
                    observer.onError(new ChangeUserIdContract());
                }
            }
        });
    }

    public void updatePunchThePigCustomizations(VWPunchThePigUpdateCustomizationRequest customizationRequest,
                                                String customizationId,
                                                String accountId,
                                                VWBaseSubscriber<VWBaseResponse<VWPunchThePigCustomization>> observer) {
        executeSessionValidation(isSessionValid -> {
            if (isSessionValid) {
                // Unlike the fetch, delivery here is fixed to the Android main thread, while the
                // request itself still runs on io.
                VWHttpClient.getService().updatePunchThePigCustomizations(customizationRequest, customizationId, accountId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(observer);
            } else {
                if (observer != null && !observer.isDisposed()) {
                    observer.onError(new ChangeUserIdContract());
                }
            }
        });
    }
}
