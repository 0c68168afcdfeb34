/*
 * Handles the bill-reminders response that billPayReminders requests while a token refresh is
 * running. On success it drops reminders of type PAYMENT, converts the rest into BillPayReminder
 * objects, stores the kept raw reminders on the model and passes the converted list, with the
 * model's real-time reminders, to onRemindersLoaded, which filters them by known payee and updates
 * the step indicator. A failure is only logged and the model is left unchanged.
 */
package SelvoFen.billpay16;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.billpay.model.request.BillReminderOuter;
import com.sytarix.mbl.android.module.billpay.model.request.BillpayRemindersOuter;
import com.sytarix.mbl.android.module.billpay.model.request.PayeeDetailsOuter;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminders;
import com.sytarix.mbl.android.module.models.billpay.PayeeDetails;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;

@SourceDebugExtension("SMAP\nPayPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayPagePresenter.kt\ncom/pnc/mbl/functionality/ux/pay/payhub/PayPagePresenter$billPayReminders$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,797:1\n766#2:798\n857#2,2:799\n1549#2:801\n1620#2,3:802\n*S KotlinDebug\n*F\n+ 1 PayPagePresenter.kt\ncom/pnc/mbl/functionality/ux/pay/payhub/PayPagePresenter$billPayReminders$2\n*L\n442#1:798\n442#1:799,2\n445#1:801\n445#1:802,3\n*E\n")
public final class BillPayRemindersObserver extends DisposableSingleObserver<ResponseDto<BillpayRemindersOuter>> {
    /**
     * The model the results are written to and the presenter that receives them are both fixed at
     * construction.
     */
    public final PayFlowModel payFlowModel;
    public final BillPayPresenter presenter;

    public BillPayRemindersObserver(PayFlowModel payFlowModel, BillPayPresenter presenter) {
        this.payFlowModel = payFlowModel;
        this.presenter = presenter;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        UndeliverableErrorLogger.logUndeliverable(throwable);
    }

    @Override
    public void onSuccess(@NotNull ResponseDto<BillpayRemindersOuter> billpayRemindersOuter) {
        Intrinsics.checkNotNullParameter(billpayRemindersOuter, "billpayRemindersOuter");
        Iterable<BillReminderOuter> billReminders = billpayRemindersOuter.getData().getBillReminders();
        // Payment reminders are left out.
        ArrayList<BillReminderOuter> filtered = new ArrayList<>();
        for (BillReminderOuter reminder : billReminders) {
            // Only the exact type "PAYMENT" is dropped; a reminder with a null type is kept.
            if (!Intrinsics.areEqual(reminder.getReminderType(), "PAYMENT")) {
                filtered.add(reminder);
            }
        }
        ArrayList<BillPayReminder> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (BillReminderOuter outer : filtered) {
            PayeeDetailsOuter payee = outer.getPayee();
            // Each kept reminder must have a payee, whose name, nickname, identifier and masked
            // number become its PayeeDetails.
            converted.add(BillPayReminder.create(PayeeDetails.create(payee.getFullName(), payee.getNickname(),
                    payee.getPayeeIdentifier(), payee.getMaskedAccountNumber()), outer.getPaymentDate(),
                    outer.getAmountDue(), outer.getEbillId(), outer.getReminderType()));
        }
        BillPayReminders reminders = BillPayReminders.create(converted, payFlowModel.getRealTimePaymentReminders());
        // The model keeps the raw kept reminders, not the converted ones.
        payFlowModel.setBillReminderOuters(filtered);
        BillPayPresenter billPayPresenter = presenter;
        Intrinsics.checkNotNull(reminders);
        BillPayPresenter.accessOnRemindersLoaded(billPayPresenter, reminders, payFlowModel);
    }
}
