/*
 * Shows the processed-payments tab of the payment history screen. It is built on a shared base
 * fragment that drives loading through the ProcessedPaymentHistoryViewModel passed to the
 * constructor. The base class calls the overridden hooks: onPaymentsError reveals an inline
 * no-payments message, while hideLoading and showLoading each open the same non-cancelable error
 * dialog, with the initial-attempt or the multiple-attempt message. The dialog's two buttons call
 * the static handlers: one reloads the initial payments and logs an analytics action, and the
 * other sends the user to the account detail screen. onResume records the processed-history screen
 * state for analytics.
 */
package SelvoFen.acls7;

import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.aclsHistory.AclsPaymentHistoryFragmentBase;
import SelvoFen.analytics.AclsPayment;
import androidx.annotation.StringRes;
import kotlin.jvm.functions.Function0;
import SelvoFen.imagespan.SpannableTextKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.AclsPaymentRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryErrorBinding;

public final class AclsProcessedPaymentsFragment extends AclsPaymentHistoryFragmentBase {
    /**
     * Holds the simple class name, computed on the first getClassName call and reused afterwards;
     * it is assigned in the constructor, so it is never null when read.
     */
    public final Lazy tagLazy;

    public AclsProcessedPaymentsFragment(ProcessedPaymentHistoryViewModel processedPaymentHistoryViewModel) {
        super(processedPaymentHistoryViewModel);
        // Supplies the fragment's simple class name on first use
        final class ClassNameProvider extends Lambda<String> implements Function0<String> {
            public ClassNameProvider() {
                // The 0 passed to Lambda is the function's arity, matching the no-argument invoke
                // of Function0.
                super(0);
            }

            @Override
            public final String invoke() {
                // Reads the class of the enclosing fragment instance that created this provider.
                return AclsProcessedPaymentsFragment.this.getClass().getSimpleName();
            }
        }
        this.tagLazy = LazyKt.lazy(new ClassNameProvider());
    }

    // Shows the error dialog with options to retry or go back to the account
    private void showErrorModal(@StringRes int i) {
        // The title comes from the builder as the fixed processed-payments-unavailable string,
        // which is why the layout's own title view is hidden below; only the message changes with
        // the caller's resource id.
        GenericDialog.Builder builder = new GenericDialog.Builder(requireContext())
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_error_processed_payments_unavailable);
        AclsPaymentHistoryErrorBinding inflate = AclsPaymentHistoryErrorBinding.inflate(LayoutInflater.from(getContext()));
        View textView = inflate.aclsErrorModalTitle;
        textView.setVisibility(View.GONE);
        AppCompatTextView textView2 = inflate.aclsErrorModalMessage;
        // Renders the caller's string resource into the message view, wiring its links to the
        // help-phone callback from the base class.
        SpannableTextKt.setLinkedText(textView2, i, getHelpPhoneCallback());
        // Cancel and outside taps are both disabled, so the dialog closes only through one of its
        // two buttons, and each button handler dismisses it before acting.
        builder.setCustomView(inflate.getRoot())
                .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_try_again,
                        dialog -> onTryAgainClicked(this, dialog))
                .setNeutralButton(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_back_to_account,
                        dialog -> onBackToAccountClicked(dialog))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
                .show();
    }

    /**
     * Dismisses first, then asks the view model to load the initial payments again and logs the
     * service-unavailable action; the fragment is passed in explicitly because the method is
     * static.
     */
    public static final void onTryAgainClicked(AclsProcessedPaymentsFragment aclsProcessedPaymentsFragment, GenericDialog genericDialog) {
        genericDialog.dismiss();
        aclsProcessedPaymentsFragment.getViewModel().loadInitialPayments();
        AdobeAnalytics.trackAction(AclsPayment.paymentHistoryServiceUnavailable());
    }

    public static final void onBackToAccountClicked(GenericDialog genericDialog) {
        genericDialog.dismiss();
        // Builds one navigation action from the root that pops back to the accounts summary and
        // then pushes account detail on top of it.
        NavigationEngine.newAction().root().popTo(AccountsSummaryFragment.class).push(AccountDetailFragment.class).navigate();
    }

    @Override
    public String getClassName() {
        // Runs the provider only on the first call; the cast is needed because tagLazy is declared
        // as a raw Lazy.
        Object value = this.tagLazy.getValue();
        return (String) value;
    }

    @Override
    public void onPaymentsError() {
        // Makes the no-payments text view visible and sets the no-processed-payment string;
        // nothing in this class hides it again.
        AppCompatTextView appCompatTextView = getBinding().aclsPaymentHistoryNoPaymentsErrorText;
        appCompatTextView.setVisibility(View.VISIBLE);
        appCompatTextView.setText(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_no_processed_payment);
    }

    @Override
    public void hideLoading() {
        // Uses the initial-attempt message here and the multiple-attempt message in showLoading;
        // both share the same layout and buttons.
        showErrorModal(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_error_processed_initial_attempt);
    }

    @Override
    public void showLoading() {
        showErrorModal(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_error_processed_multiple_attempt);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placed after super.onResume, so the state is tracked every time the fragment resumes,
        // not only the first time.
        AdobeAnalytics.trackState(AclsPaymentRoute.paymentHistoryProcessed());
    }

}
