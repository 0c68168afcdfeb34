package SelvoFen.aclsHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import SelvoFen.acls7.ProcessedPaymentHistoryViewModel;
import SelvoFen.paymenthistory2.PaymentHistoryService;
import io.reactivex.rxjava3.core.Single;

/**
 * What a loan's payment history page is told of the bank's answer: an empty history reaches it
 * (then the loading ends); a failed load is told as a first attempt twice and as a repeated one
 * from the third on (the page's error dialog words them apart); a second load-more while one runs
 * asks for no page.
 * The view model needs none of the app, so a plain application runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaymentHistoryStatesTest {

    /** A history service whose first-page answer is the given one. */
    private static PaymentHistoryService answering(Single<ACLSPaymentHistoryResponse> answer) {
        return (PaymentHistoryService) Proxy.newProxyInstance(PaymentHistoryService.class.getClassLoader(),
                new Class<?>[]{PaymentHistoryService.class},
                (proxy, method, args) -> method.getName().equals("fetchPaymentHistory") ? answer : null);
    }

    private static List<Object> observe(PaymentHistoryViewModel model) {
        List<Object> states = new ArrayList<>();
        model.getPaymentsState().observeForever(states::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return states;
    }

    @Test
    public void emptyHistoryReachesThePage() {
        List<Object> states = observe(new ProcessedPaymentHistoryViewModel(answering(Single.just(new ACLSPaymentHistoryResponse()))));

        assertTrue(states.toString(), states.contains(PaymentsResult.Empty.EMPTY));
        Object last = states.get(states.size() - 1);
        assertTrue(last instanceof PaymentsState.Progress && !((PaymentsState.Progress) last).inProgress);
    }

    @Test
    public void thirdFailureIsARepeatedAttempt() {
        PaymentHistoryViewModel model = new ProcessedPaymentHistoryViewModel(answering(Single.error(new RuntimeException("offline"))));
        List<Object> states = observe(model);
        model.loadInitialPayments();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        model.loadInitialPayments();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<Boolean> shown = new ArrayList<>();
        for (Object state : states) {
            if (state instanceof PaymentsState.Failure) {
                shown.add(((PaymentsState.Failure) state).getShowError());
            }
        }
        assertEquals(List.of(false, false, true), shown);
    }

    @Test
    public void aSecondLoadMoreWhileOneRunsAsksForNoPage() {
        List<Object> pages = new ArrayList<>();
        PaymentHistoryService service = (PaymentHistoryService) Proxy.newProxyInstance(PaymentHistoryService.class.getClassLoader(),
                new Class<?>[]{PaymentHistoryService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("fetchPaymentHistoryPage")) {
                        pages.add(args[1]);
                        return Single.never();
                    }
                    return method.getName().equals("fetchPaymentHistory") ? Single.just(new ACLSPaymentHistoryResponse()) : null;
                });
        PaymentHistoryViewModel model = new ProcessedPaymentHistoryViewModel(service);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        model.loadMorePayments();
        model.loadMorePayments();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), pages);
    }
}
