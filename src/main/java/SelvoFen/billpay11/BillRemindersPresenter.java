/*
 * Implements the reminder presenter on top of the PayFlowModel that NavigationEngine currently
 * holds. It sorts both reminder lists in place by date, stores a clicked or selected reminder in
 * the flow model, and navigates forward to the matching page. For a non-PAYMENT bill reminder it
 * finds the eBill payee in one of three places before opening the pay bill worksheet: the session
 * payee map, the flow model's reminder outers, or a network call. The only asynchronous state is
 * that call's Disposable, which dispose() cancels.
 */
package SelvoFen.billpay11;

import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.billpay12.FileEBillFragment;
import SelvoFen.billpayapi.BillPayApi;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.billpay.model.request.BillReminderOuter;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill.EBillReminderWorkSheetFragment;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill.PayBillFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BillRemindersPresenter implements BillReminderContract.Presenter {

    public BillReminderContract.View2 view;
    /**
     * Holds the latest payee request. Each new request overwrites it, so dispose() cancels only
     * the newest one.
     */
    public Disposable disposable;

    public BillRemindersPresenter(@NonNull BillReminderContract.View2 view) {
        this.view = view;
        // Registers with the view so its rows can call back into this presenter.
        view.setPresenter(this);
    }

    @Override
    public PayFlowModel getPayFlowModel() {
        // The cast throws ClassCastException if the current flow model is not a PayFlowModel.
        return (PayFlowModel) NavigationEngine.getInstance().getFlowModel();
    }

    @Override
    public void sortRealTimeReminders(List<RealTimePaymentReminder> realTimeReminderList) {
        // Collections.sort is stable and works in place, so the caller's list is reordered and
        // ties keep their input order.
        Collections.sort(realTimeReminderList, (x, y) -> compareRealTimeReminders(x, y));
    }

    // Orders by payment date; on the same date E_BILL reminders come first.
    public static int compareRealTimeReminders(RealTimePaymentReminder x, RealTimePaymentReminder y) {
        // Dates and types must be non-null, or this throws NullPointerException. Example: two
        // reminders with the same date and types "E_BILL" and "PAYMENT" give res 0 and subRes -1,
        // so the E_BILL one sorts first. Two different types where neither is E_BILL compare as 0.
        int res = x.getPaymentDate().compareTo(y.getPaymentDate());
        int subRes = 0;
        if (!x.getReminderType().equalsIgnoreCase(y.getReminderType())) {
            if (x.getReminderType().equalsIgnoreCase("E_BILL")) {
                subRes = -1;
            } else if (y.getReminderType().equalsIgnoreCase("E_BILL")) {
                subRes = 1;
            }
        }
        return res == 0 ? subRes : res;
    }

    @Override
    public void onRealTimeReminderClicked(RealTimePaymentReminder realTimePaymentReminder) {
        getPayFlowModel().setToRealTimePaymentReminder(realTimePaymentReminder);
        // The target page is fetched as an instance from PluginRegistry rather than named by
        // class, unlike the other navigations here.
        Page realTimePaymentPage = PluginRegistry.getPlugin(RequestForPaymentFragment2.class);
        NavigationEngine.newAction().asForward().withToPageController(realTimePaymentPage).withEnterAnimationFlag(true).navigate();
    }

    @Override
    public void onBillReminderClicked(@NonNull BillPayReminder billPayReminder) {
        // Both flags are set on the flow model before navigating, so they are in place when the
        // forward action runs.
        getPayFlowModel().setRequireRightExitIconForBillPay(true);
        getPayFlowModel().setToBillPayReminder(billPayReminder);
        NavigationEngine.newAction().asForward().withToPageControllerClass(FileEBillFragment.class).navigate();
    }

    @Override
    public void sortBillReminders(List<BillPayReminder> billPayReminderList) {
        Collections.sort(billPayReminderList, (x, y) -> compareBillReminders(x, y));
    }

    // Orders by payment date; on the same date E_BILL reminders come first.
    public static int compareBillReminders(BillPayReminder x, BillPayReminder y) {
        // Same ordering as compareRealTimeReminders, applied to the record-style accessors of
        // BillPayReminder; nulls throw NullPointerException.
        int res = x.paymentDate().compareTo(y.paymentDate());
        int subRes = 0;
        if (!x.reminderType().equalsIgnoreCase(y.reminderType())) {
            if (x.reminderType().equalsIgnoreCase("E_BILL")) {
                subRes = -1;
            } else if (y.reminderType().equalsIgnoreCase("E_BILL")) {
                subRes = 1;
            }
        }
        return res == 0 ? subRes : res;
    }

    @Override
    public void dispose() {
        // Allows dispose() to be called before any payee request has been made.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onBillReminderSelected(@NonNull BillPayReminder billPayReminder) {
        // PAYMENT reminders open the eBill reminder worksheet directly and skip the payee lookup.
        if ("PAYMENT".equalsIgnoreCase(billPayReminder.reminderType())) {
            openWorksheet(billPayReminder, EBillReminderWorkSheetFragment.class);
        } else {
            HashMap<String, EBillPayPayee> payees = AppSessionState.getInstance().getBillPayPayees();
            // The session map is keyed by eBill id; a hit opens the pay bill worksheet with no
            // further lookup.
            if (payees != null && payees.containsKey(billPayReminder.eBillId())) {
                openWorksheet(billPayReminder, PayBillFragment.class);
                return;
            }
            if (getPayFlowModel().hasBillReminderOuters()) {
                // Builds a payee from the first outer whose eBill id matches; the payee's full
                // name fills two arguments and the other two are null.
                HashMap<String, EBillPayPayee> payeesMock = new HashMap<>();
                for (BillReminderOuter outer : getPayFlowModel().getBillReminderOuters()) {
                    if (outer.getEbillId().equals(billPayReminder.eBillId())) {
                        EBillPayPayee payee = EBillPayPayee.create(outer.getEbillId(), outer.getPayee().getFullName(), outer.getPayee().getFullName(), outer.getPayee().getNickname(), null, null, outer.getAmountDue(), outer.getMinAmountDue(), outer.getBalance(), outer.getPayee().getStatus(), outer.getPayee().getPayeeIdentifier(), outer.getPaymentDate());
                        payeesMock.put(billPayReminder.eBillId(), payee);
                        // Replaces the whole session payee map with this single entry.
                        AppSessionState.getInstance().setBillPayPayees(payeesMock);
                        break;
                    }
                }
                // Opens the worksheet whether or not an outer matched, and no network request is
                // made.
                openWorksheet(billPayReminder, PayBillFragment.class);
                return;
            }
            // The loading dialog appears before the request, and both callbacks hide it.
            view.showLoading();
            // Results are delivered on the main thread because both callbacks update the view.
            this.disposable = ApiClient.getInstance().api(BillPayApi.class).getEBillPayees().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<List<EBillPayPayee>>() {

                @Override
                public void onError(Throwable throwable) {
                    UndeliverableErrorLogger.logUndeliverable(throwable);
                    view.hideLoading();
                    view.showError(R.string.mbl_general_service_unavailable);
                }

                @Override
                public void onSuccess(List<EBillPayPayee> payees) {
                    view.hideLoading();
                    // Rebuilds the payee map keyed by billId; if two payees share an id, the later
                    // one wins.
                    HashMap<String, EBillPayPayee> payeeMap = new HashMap<>();
                    for (EBillPayPayee payee : payees) {
                        payeeMap.put(payee.billId(), payee);
                    }
                    // Stores the fresh map in the session, so the next selection of a listed
                    // reminder takes the cache branch above.
                    AppSessionState.getInstance().setBillPayPayees(payeeMap);
                    if (payeeMap.containsKey(billPayReminder.eBillId())) {
                        // Inside the anonymous observer, the enclosing presenter is passed
                        // explicitly to reach openWorksheet.
                        openWorksheetFor(BillRemindersPresenter.this, billPayReminder, PayBillFragment.class);
                    } else {
                        // The same generic error appears when the refreshed payees still lack this
                        // reminder's eBill id.
                        view.showError(R.string.mbl_general_service_unavailable);
                    }
                }
            });
        }
    }

    /**
     * Static forwarder to openWorksheet on the given presenter.
     */
    public static void openWorksheetFor(BillRemindersPresenter billRemindersPresenter, BillPayReminder billPayReminder, Class<? extends PayBillFragment> clazz) {
        billRemindersPresenter.openWorksheet(billPayReminder, clazz);
    }

    /**
     * Sets the exit-icon flag and the chosen reminder before navigating to clazz, so the flow
     * model holds them when the forward action runs.
     */
    public final void openWorksheet(@NonNull BillPayReminder billPayReminder, @NonNull Class<? extends PayBillFragment> clazz) {
        getPayFlowModel().setRequireRightExitIconForBillPay(true);
        getPayFlowModel().setToBillPayReminder(billPayReminder);
        NavigationEngine.newAction().asForward().withToPageControllerClass(clazz).navigate();
    }

}
