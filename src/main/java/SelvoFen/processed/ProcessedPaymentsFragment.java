/*
 * Shows a customer's processed payments on top of the shared payment history screen, with data
 * supplied by a ProcessedPaymentsViewModel. The class gives the base class a log tag that is
 * computed lazily once. It also gives two failure reactions: an error modal when a refresh is
 * needed, and an inline message when the feature is unavailable.
 */
package SelvoFen.processed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import SelvoFen.payments.history.PaymentHistoryFragmentBase;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Kotlin source-mapping metadata read by debugging tools. None of this class's methods read it.
 */
@SourceDebugExtension("SMAP\nCCAProcessedPaymentsFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CCAProcessedPaymentsFragment.kt\ncom/pnc/mbl/functionality/ux/account/cca/ui/history/processed/CCAProcessedPaymentsFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,30:1\n262#2,2:31\n*S KotlinDebug\n*F\n+ 1 CCAProcessedPaymentsFragment.kt\ncom/pnc/mbl/functionality/ux/account/cca/ui/history/processed/CCAProcessedPaymentsFragment\n*L\n18#1:31,2\n*E\n")
public final class ProcessedPaymentsFragment extends PaymentHistoryFragmentBase {

    /**
     * Holds a Lazy that yields the simple class name, and getLogTag returns it.
     */
    @NotNull
    public final Lazy screenName;

    public ProcessedPaymentsFragment(@NotNull ProcessedPaymentsViewModel viewModel) {
        super(viewModel);
        // The check runs after super has already received the argument, and it throws if the
        // argument is null.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Lazily resolves the log tag from the runtime class name
        final class SimpleNameProvider extends Lambda<String> implements Function0<String> {
            public SimpleNameProvider() {
                // Zero declares the lambda's arity, matching Function0.
                super(0);
            }

            @Override
            public final String invoke() {
                // The class is final, so this always yields the simple name of
                // ProcessedPaymentsFragment.
                return ProcessedPaymentsFragment.this.getClass().getSimpleName();
            }
        }
        // Kotlin's lazy with no mode argument is synchronized, so the name is computed once even
        // if several threads call getLogTag.
        this.screenName = LazyKt.lazy(new SimpleNameProvider());
    }

    @Override
    @NotNull
    public String getLogTag() {
        // The first call runs SimpleNameProvider, and later calls return the cached string.
        Object value = this.screenName.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    @Override
    public void onDataRefreshNeeded() {
        // Shows an error modal built from the processed-payment string resources, with null passed
        // as the middle argument.
        showErrorModal(R.string.cca_payment_history_error_processed_payments_unavailable, null, R.string.cca_payment_history_error_processed);
    }

    @Override
    public void onFeatureUnavailable() {
        AppCompatTextView appCompatTextView = getBinding().noPaymentsErrorText;
        // Throws if the binding has no such text view.
        Intrinsics.checkNotNull(appCompatTextView);
        // Made visible first, then filled with the no-processed-payments message.
        appCompatTextView.setVisibility(View.VISIBLE);
        appCompatTextView.setText(R.string.cca_payment_history_no_processed_payment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
