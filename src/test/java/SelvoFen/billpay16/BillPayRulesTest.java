package SelvoFen.billpay16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import SelvoFen.billpay14.BillPaySchedulePresenter;
import SelvoFen.billpay14.PayBillContract;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.billpay6.BillPayService;
import com.sytarix.mbl.launch.StartApplication;

/**
 * The rules the bill-pay page and its pay form rest on: which payments the page lists as scheduled
 * and which as recent, in what order; how payees are grouped; when the form lets the user go on.
 * The pay flow's model reads the app's strings, so the app runs as the program starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BillPayRulesTest {

    @SuppressWarnings("unchecked")
    private static <T> T nothing(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
    }

    /** A payment as the bank's answer gives it (BillPayPaymentOuter passes create its values in this order). */
    private static BillPayPayment payment(String id, String status, String date, Boolean owner) {
        OffsetDateTime day = OffsetDateTime.parse(date + "T00:00Z");
        return BillPayPayment.create(new BigDecimal("10.00"), id, id, day, day, day, day, null, null, "*0200",
                "City Electric", null, "P1", "CHK-1001", null, null, status, id, false, null, owner, null, null);
    }

    private static BillPayPayee payee(String id, int group) {
        return BillPayPayee.create("ELECTRONIC", "2026-12-16T00:00Z", group, "G" + group, 0, "*0200", null, false, id, "Payee " + id, null, false, null);
    }

    @Before
    public void startsOnce() {
        AppConfigManager.instance = null;   // the app starts again for each test, in one process
    }

    @Test
    public void pendingOwnedAndInProcessPaymentsAreScheduledMadeOnesRecentCancelledNeither() {
        BillPayPresenter presenter = new BillPayPresenter(nothing(BillPayContract.BillPayView.class), nothing(BillPayService.class), false);
        PayFlowModel model = new PayFlowModel();
        List<BillPayPayment> payments = List.of(
                payment("A", "PENDING", "2027-01-09", null), payment("B", "PENDING", "2027-01-02", true),
                payment("C", "INPROCESS", "2026-12-20", true), payment("D", "PENDING", "2027-01-01", false),
                payment("E", "PROCESSED", "2026-11-01", true), payment("F", "DECLINE", "2026-12-01", true),
                payment("G", "CANCELLED", "2026-12-02", true));

        presenter.updatePayments(model, payments, null);

        assertEquals(List.of("C", "B", "A"), ids(model.getScheduledPayments()));   // oldest first
        assertEquals(List.of("F", "E"), ids(model.getRecentPayments()));           // newest first
    }

    @Test
    public void aScheduledPaymentWithoutADateIsListedLast() {
        BillPayPresenter presenter = new BillPayPresenter(nothing(BillPayContract.BillPayView.class), nothing(BillPayService.class), false);
        PayFlowModel model = new PayFlowModel();
        BillPayPayment undated = BillPayPayment.create(new BigDecimal("10.00"), "U", "U", null, null, null, null, null, null, "*0200",
                "City Electric", null, "P1", "CHK-1001", null, null, "PENDING", "U", false, null, true, null, null);

        presenter.updatePayments(model, List.of(undated, payment("A", "PENDING", "2027-01-09", true), payment("B", "PENDING", "2027-01-02", true)), null);

        assertEquals(List.of("B", "A", "U"), ids(model.getScheduledPayments()));
    }

    @Test
    public void payeesAreGroupedByTheirGroupInTheOrderFirstSeen() {
        BillPayPresenter presenter = new BillPayPresenter(nothing(BillPayContract.BillPayView.class), nothing(BillPayService.class), false);
        Map<String, List<BillPayPayee>> groups = presenter.groupPayeesByLetter(List.of(payee("1", 2), payee("2", 1), payee("3", 2)));

        assertEquals(List.of("2", "1"), new ArrayList<>(groups.keySet()));
        assertEquals(List.of("1", "3"), groups.get("2").stream().map(BillPayPayee::payeeId).toList());
    }

    @Test
    public void theFormGoesOnOnlyWithAPositiveAmountAndACompleteEndCondition() {
        BillPaySchedulePresenter presenter = new BillPaySchedulePresenter(nothing(PayBillContract.PayBillView.class), null);
        PayFlowModel model = new PayFlowModel();
        presenter.initialize(model);   // a new payment starts as one time only
        model.setDestination(TransferDestination.create("CHK-1001", null, null, null, null, BigDecimal.TEN, "", 0, "DEPOSIT"));
        model.setToSelectedAccount(payee("1", 1));
        model.setSelectedDate(OffsetDateTime.parse("2026-12-16T00:00Z"));

        model.setAmount(BigDecimal.ZERO);
        assertFalse(presenter.isContinueAllowed());
        model.setAmount(new BigDecimal("25.00"));
        assertTrue(presenter.isContinueAllowed());

        model.setFrequency(Frequency.MONTHLY);
        model.setRecurringBillPayEndType("After number of payments");
        assertFalse(presenter.isContinueAllowed());   // no count and no final amount yet
        model.setNumberOfBillPayments(3);
        model.setFinalBillPaymentAmount(new BigDecimal("25.00"));
        assertTrue(presenter.isContinueAllowed());
    }

    private static List<String> ids(List<BillPayPayment> payments) {
        return payments.stream().map(BillPayPayment::transactionId).toList();
    }
}
