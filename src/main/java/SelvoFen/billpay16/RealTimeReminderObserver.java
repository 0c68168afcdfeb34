/*
 * Converts the real-time payment reminders response into RealTimePaymentReminder objects of type
 * "RTP", replaces the model's real-time list with them and passes them, with the model's bill
 * reminders, to onRemindersLoaded. Missing payee data becomes null fields, while a missing payee
 * identifier or RFP ID becomes an empty string. A null payment list in the response yields an
 * empty list rather than null, so onRemindersLoaded's not-null check passes and the list adds
 * nothing to the reminder count. A failure is only logged and leaves the model unchanged.
 */
package SelvoFen.billpay16;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.billpay.model.request.PayeeDetailsOuter;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminders;
import com.sytarix.mbl.android.module.models.billpay.PayeeDetails;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.models.billpay.response.RealTimePaymentRemindersResponse;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nPayPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayPagePresenter.kt\ncom/pnc/mbl/functionality/ux/pay/payhub/PayPagePresenter$billPayRFPReminders$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,797:1\n1855#2,2:798\n*S KotlinDebug\n*F\n+ 1 PayPagePresenter.kt\ncom/pnc/mbl/functionality/ux/pay/payhub/PayPagePresenter$billPayRFPReminders$1\n*L\n492#1:798,2\n*E\n")
public final class RealTimeReminderObserver extends DisposableSingleObserver<ResponseDto<RealTimePaymentRemindersResponse>> {
    public final PayFlowModel payFlowModel;
    public final BillPayPresenter presenter;

    public RealTimeReminderObserver(PayFlowModel payFlowModel, BillPayPresenter presenter) {
        this.payFlowModel = payFlowModel;
        this.presenter = presenter;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        UndeliverableErrorLogger.logUndeliverable(throwable);
    }

    @Override
    public void onSuccess(@NotNull ResponseDto<RealTimePaymentRemindersResponse> billpayRemindersOuter) {
        Intrinsics.checkNotNullParameter(billpayRemindersOuter, "billpayRemindersOuter");
        List<RealTimePaymentReminder> reminders = new ArrayList<>();
        // Two RealTimePaymentReminder types are involved: the response type read here and the
        // model type built below, hence the full name.
        List<com.sytarix.mbl.android.module.models.billpay.response.RealTimePaymentReminder> realTimePayments = billpayRemindersOuter.getData()
                .getRealTimePayments();
        if (realTimePayments != null) {
            for (com.sytarix.mbl.android.module.models.billpay.response.RealTimePaymentReminder reminder : realTimePayments) {
                PayeeDetailsOuter payee = reminder.getPayee();
                String fullName = payee != null ? payee.getFullName() : null;
                String nickname = payee != null ? payee.getNickname() : null;
                String payeeIdentifier = payee != null ? payee.getPayeeIdentifier() : null;
                // The identifier falls back to an empty string, while name, nickname and masked
                // number stay null when the payee is missing.
                if (payeeIdentifier == null) {
                    payeeIdentifier = "";
                }
                PayeeDetails details = PayeeDetails.create(fullName, nickname, payeeIdentifier,
                        payee != null ? payee.getMaskedAccountNumber() : null);
                String phoneNumber = payee != null ? payee.getPhoneNumber() : null;
                String rfpId = reminder.getRfpId();
                // The type is "RTP" for every entry; due date, amount, requested date, expiry date
                // and reference ID are copied as they are, and a null RFP ID becomes empty.
                reminders.add(new RealTimePaymentReminder(details, reminder.getPaymentDueDate(), reminder.getAmountDue(),
                        "RTP", reminder.getRequestedDate(), reminder.getExpiryDate(), reminder.getReferenceId(),
                        phoneNumber, rfpId == null ? "" : rfpId));
            }
        }
        BillPayReminders billPayReminders = BillPayReminders.create(payFlowModel.getBillReminders(), reminders);
        // An empty list stored here does not count as cached: billPayRFPReminders reuses only a
        // non-empty list, so a later call requests again.
        payFlowModel.setRealTimePaymentReminders(reminders);
        BillPayPresenter billPayPresenter = presenter;
        Intrinsics.checkNotNull(billPayReminders);
        BillPayPresenter.accessOnRemindersLoaded(billPayPresenter, billPayReminders, payFlowModel);
    }
}
