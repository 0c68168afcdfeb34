/*
 * Specializes the shared payment-history fragment for scheduled payments and reports screen views
 * and retries to Adobe Analytics. The constructor hands the view model to the base class and sets
 * up a lazy screen name that getClassName reads. Base-class callbacks decide what appears:
 * onPaymentsError reveals an inline no-payments message, while hideLoading and showLoading both
 * open a blocking error dialog, each with its own message resource. The dialog's try-again button
 * dismisses it, asks the view model to load the initial payments again and records an analytics
 * action, while its close button only dismisses it.
 */
package SelvoFen.acls8;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.AclsPayment;
import SelvoFen.aclsHistory.AclsPaymentHistoryFragmentBase;
import SelvoFen.imagespan.SpannableTextKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import javax.annotation.Nonnull;
import SelvoFen.routes.AclsPaymentRoute;
import androidx.annotation.StringRes;
import SelvoFen.widgets.GenericDialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryErrorBinding;

@SourceDebugExtension("SMAP\nACLSScheduledPaymentsFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSScheduledPaymentsFragment.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/scheduled/ACLSScheduledPaymentsFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,60:1\n262#2,2:61\n262#2,2:63\n*S KotlinDebug\n*F\n+ 1 ACLSScheduledPaymentsFragment.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/scheduled/ACLSScheduledPaymentsFragment\n*L\n27#1:61,2\n45#1:63,2\n*E\n")
public final class ACLSScheduledPaymentsFragment extends AclsPaymentHistoryFragmentBase {

    /**
     * Computed on first use from the runtime class's simple name, for example
     * "ACLSScheduledPaymentsFragment", then cached for later getClassName calls.
     */
    @Nonnull
    public final Lazy<String> screenName;

    // Dismisses the dialog, reloads the payments and tracks the unavailable state.
    public static final void retryAndDismiss(final ACLSScheduledPaymentsFragment fragment, final GenericDialog genericDialog) {
        // Static, with the fragment passed in explicitly, so the try-again button lambda can call
        // it with the fragment it captured.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        genericDialog.dismiss();
        Unit obj = Unit.INSTANCE;
        fragment.getViewModel().loadInitialPayments();
        AdobeAnalytics.trackAction(AclsPayment.scheduledUnavailable());
    }


    public ACLSScheduledPaymentsFragment(@Nonnull
                                              ScheduledPaymentsViewModel scheduledPaymentsViewModel) {
        super(scheduledPaymentsViewModel);
        Intrinsics.checkNotNullParameter(scheduledPaymentsViewModel, "viewModel");
        this.screenName = LazyKt.lazy(new Function0<String>() {

            @Override
            public final String invoke() {
                return ACLSScheduledPaymentsFragment.this.getClass().getSimpleName();
            }

        });
    }

    /**
     * Builds and shows the error dialog. The title is always the scheduled-payments-unavailable
     * string, and i only picks the body text, which is set through setSpannableText together with
     * the base class's help-phone callback.
     */
    private final void showErrorModal(@StringRes int i) {
        GenericDialog.Builder titleRes = new GenericDialog.Builder(requireContext()).setTitleRes(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_error_scheduled_payments_unavailable);

        AclsPaymentHistoryErrorBinding inflate = AclsPaymentHistoryErrorBinding.inflate(
                LayoutInflater.from(getContext()));

        View aclsErrorModalTitle = inflate.aclsErrorModalTitle;
        Intrinsics.checkNotNullExpressionValue(aclsErrorModalTitle, "aclsErrorModalTitle");
        // The layout's own title view is hidden, so the only title shown is the one set on the
        // builder.
        aclsErrorModalTitle.setVisibility(View.GONE);

        AppCompatTextView aclsErrorModalMessage = inflate.aclsErrorModalMessage;
        Intrinsics.checkNotNullExpressionValue(aclsErrorModalMessage, "aclsErrorModalMessage");
        SpannableTextKt.setSpannableText(aclsErrorModalMessage, i, getHelpPhoneCallback());

        ACLSScheduledPaymentsFragment fragment = this;
        GenericDialog.Builder customView = titleRes.setCustomView(inflate.getRoot());

        // Not cancelable and not closed by an outside touch, so the dialog can only be left
        // through its two buttons.
        GenericDialog.Builder canceledOnTouchOutside = customView.setPositiveButton(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_try_again,
                genericDialog -> retryAndDismiss(fragment, genericDialog))
                .setNeutralButton(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_error_close,
                        genericDialog -> closeDialog(genericDialog))
                .setCancelable2(false).setCanceledOnTouchOutside(false);
        canceledOnTouchOutside.show();
    }

    /**
     * Handler for the close button; unlike retry, it triggers no reload and no analytics.
     */
    private static final void closeDialog(final GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        genericDialog.dismiss();
    }

    @Override

    @Nonnull

    public String getClassName() {
        return (String) this.screenName.getValue();
    }

    @Override
    public void onPaymentsError() {
        // Shown with the no-scheduled-payment text; nothing here hides the view again once it is
        // made visible.
        AppCompatTextView aclsPaymentHistoryNoPaymentsErrorText = getBinding().aclsPaymentHistoryNoPaymentsErrorText;
        aclsPaymentHistoryNoPaymentsErrorText.setVisibility(View.VISIBLE);
        aclsPaymentHistoryNoPaymentsErrorText.setText(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_no_scheduled_payment);
    }

    @Override
    public void hideLoading() {
        // Each call builds and shows a fresh dialog; nothing here checks whether one is already
        // open.
        showErrorModal(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_error_scheduled_initial_attempt);
    }

    @Override
    public void showLoading() {
        showErrorModal(com.sytarix.ecommerce.mobile.R.string.acls_payment_history_error_scheduled_multiple_attempt);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen records the scheduled-history page
        // state again.
        AdobeAnalytics.trackState(AclsPaymentRoute.paymentHistoryScheduled());
    }

}
