/*
 * Drives the review. When it is shown, payments in the flow model are split into scheduled and
 * recent lists, and the model goes to the view, which then asks for the scheduled payments grouped
 * by source account. Submitting marks the review item completed through the onboarding repository
 * while progress is shown. Success posts an event and leaves the screen, and failure shows a
 * service error.
 */
package SelvoFen.billpayreview;

import SelvoFen.pncpay.checklist.OnboardingRepository;
import org.greenrobot.eventbus.EventBus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Presenter for the onboarding bill pay review.
 *
 */
public final class BillPayReviewPresenter implements BillPayReviewContract.Presenter {

    @NonNull
    public final BillPayReviewContract.View view;

    public BillPayReviewPresenter(@NonNull BillPayReviewContract.View view2) {
        view = view2;
    }

    /**
     * Orders by date, oldest first. A null date sorts after any real date, and two null dates tie.
     */
    private static final int compareByDate(BillPayPayment lhs, BillPayPayment rhs) {
        final OffsetDateTime lhsDate = lhs.date();
        final OffsetDateTime rhsDate = rhs.date();
        if (lhsDate != null && rhsDate != null) {
            return lhsDate.compareTo(rhsDate);
        }
        return lhsDate == null ? (rhsDate == null ? 0 : 1) : -1;
    }

    @Override
    public void submitReview() {
        OnboardingItemInfo itemInfo = new OnboardingItemInfo("BILL_PAY_REVIEW", "COMPLETED", "");
        final OnboardingItemStatusUpdateRequest request = new OnboardingItemStatusUpdateRequest(Collections.singletonList(itemInfo));
        // Both callbacks hide the progress shown here, so it stays up until the request succeeds
        // or fails.
        view.showProgress();
        final BillPayReviewPresenter sub = this;
        OnboardingRepository.INSTANCE.updateOnboardingItemStatus(request, (ResponseDto<Void> r) -> onSubmitSuccess(sub, r), (Throwable t) -> onSubmitError(sub, t));
    }

    private static void onSubmitSuccess(BillPayReviewPresenter sub, ResponseDto responseDto) {
        EventBus.getDefault().post("BILL_PAY_REVIEW");
        sub.view.hideProgress();
        sub.view.navigateToNextScreen();
    }

    private static void onSubmitError(BillPayReviewPresenter sub, Throwable t) {
        sub.view.hideProgress();
        sub.view.showServiceUnavailableError();
    }

    @Override
    public void onReviewShown(boolean displayed, @Nullable PayFlowModel flowModel) {
        // Acts only when displayed is true and a model exists; the fragment passes whether its
        // animation is beginning.
        if (!displayed || flowModel == null) {
            return;
        }

        final PayFlowModel paymentsFlowModel = splitPaymentsByStatus(flowModel);

        view.setupReviewInfo(paymentsFlowModel);
    }

    @NonNull
    @Override
    public List<BillPayReviewAdapter.BillPayGroup> groupScheduledPayments(@NonNull List<? extends BillPayPayment> scheduledPayments) {
        // Group payments by source account, keeping the order in which accounts first appear
        final Map<String, List<BillPayPayment>> paymentsByAccount = new LinkedHashMap<>();
        // LinkedHashMap keeps accounts in the order they are first seen, and each list keeps input
        // order: payments X1, Y1, X2 give groups X [X1, X2] then Y [Y1]. Null account IDs share
        // one group, and empty input yields an empty list.
        for (final BillPayPayment payment : scheduledPayments) {
            final String accountId = payment.srcAccountId();
            List<BillPayPayment> accountPayments = paymentsByAccount.get(accountId);
            if (accountPayments == null) {
                accountPayments = new ArrayList<>();
                paymentsByAccount.put(accountId, accountPayments);
            }
            accountPayments.add(payment);
        }

        final List<BillPayReviewAdapter.BillPayGroup> groups = new ArrayList<>();
        for (final Map.Entry<String, List<BillPayPayment>> entry : paymentsByAccount.entrySet()) {
            final String sourceAccountId = entry.getKey();
            final List<BillPayPayment> accountPayments = entry.getValue();
            groups.add(new BillPayReviewAdapter.BillPayGroup(sourceAccountId, accountPayments));
        }

        return groups;
    }

    public final PayFlowModel splitPaymentsByStatus(PayFlowModel flowModel) {
        final List<BillPayPayment> allPayments = flowModel.getBillPayPayments();
        // Clearing first stops a repeat call, which happens each time the review is shown, from
        // duplicating entries; the model is changed in place and returned.
        flowModel.getScheduledPayments().clear();
        flowModel.getRecentPayments().clear();

        // A null payment list throws here, after both lists were already emptied.
        Objects.requireNonNull(allPayments);
        for (final BillPayPayment payment : allPayments) {
            final List<BillPayPayment> targetList;
            // Cancellable or in-process wins over processed because it is tested first; payments
            // matching neither go to no list.
            if (payment.isPaymentCancellable() || payment.isPaymentInProcess()) {
                targetList = flowModel.getScheduledPayments();
            } else if (payment.isPaymentProcessed()) {
                targetList = flowModel.getRecentPayments();
            } else {
                continue;
            }
            targetList.add(payment);
        }

        final List<BillPayPayment> scheduledPayments = flowModel.getScheduledPayments();
        // Only scheduled payments are sorted, oldest date first with undated ones last.
        Collections.sort(scheduledPayments,
                (Comparator<BillPayPayment>) (lhs, rhs) -> compareByDate(lhs, rhs));
        return flowModel;
    }
}
