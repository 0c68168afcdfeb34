/*
 * Shows the scheduled-payments list by handing a scheduled-filter view model to the shared payment
 * history fragment base and supplying what that base calls back for: a log tag, an error modal and
 * empty-state text.
 */
package SelvoFen.ccapayments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.payments.history.PaymentHistoryFragmentBase;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * This is the fragment that displays the scheduled payments
 */
@SourceDebugExtension({ "SMAP\nCCAScheduledPaymentsFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CCAScheduledPaymentsFragment.kt\ncom/pnc/mbl/functionality/ux/account/cca/ui/history/scheduled/CCAScheduledPaymentsFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,30:1\n262#2,2:31\n*S KotlinDebug\n*F\n+ 1 CCAScheduledPaymentsFragment.kt\ncom/pnc/mbl/functionality/ux/account/cca/ui/history/scheduled/CCAScheduledPaymentsFragment\n*L\n18#1:31,2\n*E\n" })
public final class CcaScheduledPaymentsFragment extends PaymentHistoryFragmentBase {

    // Built at most once, on the first getLogTag call, from the runtime class's simple name;
    // because the class is final this is always "CcaScheduledPaymentsFragment".
    @NotNull
    public final Lazy scheduledPaymentsTag;

    public CcaScheduledPaymentsFragment(@NotNull ScheduledPaymentsViewModel scheduledPaymentsViewModel) {
        super(scheduledPaymentsViewModel);
        // The null check runs only after super has already received the argument, and a failure
        // reports the name "viewModel".
        Intrinsics.checkNotNullParameter(scheduledPaymentsViewModel, "viewModel");
        this.scheduledPaymentsTag = LazyKt.lazy(new Function0<String>() {
            public final String invoke() {
                return CcaScheduledPaymentsFragment.this.getClass().getSimpleName();
            }
        });
    }

    @Override
    @NotNull
    public String getLogTag() {
        Object value = this.scheduledPaymentsTag.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    @Override
    public void onDataRefreshNeeded() {

        // Shows an error modal with the scheduled-payments-unavailable text instead of reloading;
        // the middle argument is left null.
        showErrorModal(R.string.cca_payment_history_error_scheduled_payments_unavailable, null,
                R.string.cca_payment_history_error_scheduled);
    }

    @Override
    public void onFeatureUnavailable() {
        // Shows the shared no-payments text view with the scheduled-specific wording; checkNotNull
        // throws if the binding has no such view.
        AppCompatTextView appCompatTextView = getBinding().noPaymentsErrorText;
        Intrinsics.checkNotNull(appCompatTextView);
        appCompatTextView.setVisibility(View.VISIBLE);
        appCompatTextView.setText(R.string.cca_payment_history_no_scheduled_payment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
