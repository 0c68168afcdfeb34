/*
 * Handles the reminders that billPayReminders requests through getBillPayReminders when no token
 * refresh is running. Only the response's bill reminders are used: they are paired with the
 * real-time reminders already on the model and passed to onRemindersLoaded, so any real-time list
 * in the response is ignored. A failure is only logged and the model is left unchanged.
 */
package SelvoFen.billpay16;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.models.billpay.BillPayReminders;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public final class CachedRemindersObserver extends DisposableSingleObserver<BillPayReminders> {
    public final PayFlowModel payFlowModel;
    public final BillPayPresenter presenter;

    public CachedRemindersObserver(PayFlowModel payFlowModel, BillPayPresenter presenter) {
        this.payFlowModel = payFlowModel;
        this.presenter = presenter;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        UndeliverableErrorLogger.logUndeliverable(throwable);
    }

    @Override
    public void onSuccess(@NotNull BillPayReminders billPayReminders) {
        Intrinsics.checkNotNullParameter(billPayReminders, "billPayReminders");
        BillPayReminders reminders = BillPayReminders.create(billPayReminders.billReminders(), payFlowModel.getRealTimePaymentReminders());
        BillPayPresenter billPayPresenter = presenter;
        Intrinsics.checkNotNull(reminders);
        BillPayPresenter.accessOnRemindersLoaded(billPayPresenter, reminders, payFlowModel);
    }
}
