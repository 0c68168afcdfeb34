/*
 * Shows the off-us payment agreement screen, where a checkbox gates an agree button and the button
 * hands the flow to a presenter. The presenter is injected through setPresenter after
 * construction, and every handler that reaches it throws if that has not happened yet. The
 * presenter asks this view for error dialogs about duplicate payments, adjusted payment dates and
 * failed PDF downloads. Their buttons route back into cancelPayment or continuePayment.
 * Construction inflates the layout at once, wires both listeners and records an analytics screen
 * state.
 */
package SelvoFen.acls.agreement;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.analytics.AclsPayment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import SelvoFen.routes.AclsPaymentRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;
import com.sytarix.mbl.android.module.acls.databinding.AclsErrorModalBinding;
import com.sytarix.mbl.android.module.acls.databinding.AclsExternalAccountPaymentAgreementViewBinding;

@SourceDebugExtension({"SMAP\nACLSOffUsAggrementView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSOffUsAggrementView.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/create/review/offus/agreement/ACLSOffUsAggrementView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,102:1\n262#2,2:103\n*S KotlinDebug\n*F\n+ 1 ACLSOffUsAggrementView.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/create/review/offus/agreement/ACLSOffUsAggrementView\n*L\n77#1:103,2\n*E\n"})
public final class AclsOffUsAgreementView extends ConstraintLayout implements PaymentAgreementContract.View {
    // Set only through setPresenter and null until then, so the click and dialog handlers below
    // throw an uninitialized-property error if they run first.
    public PaymentAgreementContract.Presenter presenter;
    // Lazy holder for the inflated layout; the constructor reads it straight away, so inflation
    // happens during construction rather than on some later access.
    @NotNull
    public final Lazy<AclsExternalAccountPaymentAgreementViewBinding> binding;

    public AclsOffUsAgreementView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = LazyKt.lazy(() -> {
            return AclsOffUsAgreementView.binding$lambda$0(context, this);
        });
        // Reading the binding here inflates and attaches the layout before any listener is put on
        // its widgets.
        AclsExternalAccountPaymentAgreementViewBinding aclsExternalAccountPaymentAgreementViewBinding = getAclsExternalAccountPaymentAgreementViewBinding();
        // A click only advances the flow while the checkbox is ticked, and the checked listener
        // also keeps the button disabled while it is unticked.
        aclsExternalAccountPaymentAgreementViewBinding.agreeBtn.setOnClickListener((view) -> {
            onAgreeClicked$lambda$3(aclsExternalAccountPaymentAgreementViewBinding, this, view);
        });
        aclsExternalAccountPaymentAgreementViewBinding.checkbox.setOnCheckedChangeListener((checkBox, z) -> {
            onAgreeCheckedChanged$lambda$6(aclsExternalAccountPaymentAgreementViewBinding, checkBox, z);
        });
        // Records the agreement screen as an analytics state each time a view of this type is
        // constructed.
        downloadAgreement();
    }

    // Inflates the agreement layout into this view.
    public static final AclsExternalAccountPaymentAgreementViewBinding binding$lambda$0(Context context, AclsOffUsAgreementView aclsOffUsAgreementView) {
        AclsExternalAccountPaymentAgreementViewBinding inflate = AclsExternalAccountPaymentAgreementViewBinding.inflate(LayoutInflater.from(context), aclsOffUsAgreementView, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    // With the checkbox ticked, asks the presenter to continue; with it unticked, the click does
    // nothing. Example: a tap with the box ticked before setPresenter has run throws instead of
    // navigating.
    public static final void onAgreeClicked$lambda$3(AclsExternalAccountPaymentAgreementViewBinding aclsExternalAccountPaymentAgreementViewBinding, AclsOffUsAgreementView aclsOffUsAgreementView, View view) {
        Intrinsics.checkNotNullParameter(aclsExternalAccountPaymentAgreementViewBinding, "$this_with");
        Intrinsics.checkNotNullParameter(aclsOffUsAgreementView, "this$0");
        if (aclsExternalAccountPaymentAgreementViewBinding.checkbox.isChecked()) {
            PaymentAgreementContract.Presenter presenter = aclsOffUsAgreementView.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                presenter = null;
            }
            presenter.continuePayment();
        }
    }

    // Copies the checkbox state onto the button's enabled flag, so ticking enables agree and
    // unticking disables it again.
    public static final void onAgreeCheckedChanged$lambda$6(AclsExternalAccountPaymentAgreementViewBinding aclsExternalAccountPaymentAgreementViewBinding, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(aclsExternalAccountPaymentAgreementViewBinding, "$this_with");
        aclsExternalAccountPaymentAgreementViewBinding.agreeBtn.setEnabled(z);
    }

    // Handler for the only button of the adjusted-date dialog: it closes the dialog first, then
    // calls cancelPayment on the presenter.
    public static final void showPaymentDateAdjustedError$lambda$14(AclsOffUsAgreementView aclsOffUsAgreementView, GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(aclsOffUsAgreementView, "this$0");
        Intrinsics.checkNotNullParameter(genericDialog, "dialog");
        genericDialog.dismiss();
        PaymentAgreementContract.Presenter presenter = aclsOffUsAgreementView.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.cancelPayment();
    }

    // Neutral (submit) button of the duplicate dialog: closes it, logs the submit action, then
    // calls continuePayment, so the payment proceeds despite the warning.
    public static final void showDuplicatePaymentError$lambda$17(AclsOffUsAgreementView aclsOffUsAgreementView, GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(aclsOffUsAgreementView, "this$0");
        Intrinsics.checkNotNullParameter(genericDialog, "dialog");
        genericDialog.dismiss();
        AdobeAnalytics.trackAction(AclsPayment.duplicatePaymentSubmit());
        PaymentAgreementContract.Presenter presenter = aclsOffUsAgreementView.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.continuePayment();
    }

    // Positive (adjust) button of the duplicate dialog: closes it, logs the adjust action, then
    // leaves the flow through cancelPayment.
    public static final void showDuplicatePaymentError$lambda$18(AclsOffUsAgreementView aclsOffUsAgreementView, GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(aclsOffUsAgreementView, "this$0");
        Intrinsics.checkNotNullParameter(genericDialog, "dialog");
        genericDialog.dismiss();
        AdobeAnalytics.trackAction(AclsPayment.duplicatePaymentAdjust());
        PaymentAgreementContract.Presenter presenter = aclsOffUsAgreementView.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.cancelPayment();
    }

    // OK handler for the PDF error dialog, which only dismisses it and makes no presenter call.
    public static final void showPdfDownloadError$lambda$24(GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        genericDialog.dismiss();
    }

    public final void downloadAgreement() {
        AdobeAnalytics.trackState(AclsPaymentRoute.reviewPaymentExternalAgreement());
    }

    // Builds a non-cancelable dialog whose body is HTML from a string resource, and
    // LinkMovementMethod makes links in that body tappable. The title is set on the builder and
    // the custom view's own title row is made visible as well.
    @Override
    public void showDuplicatePaymentError(@NotNull ACLSCreatePaymentPageData aCLSCreatePaymentPageData) {
        Intrinsics.checkNotNullParameter(aCLSCreatePaymentPageData, "aclsCreatePaymentPageData");
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.acls_error_dialog_title_duplicate_payment);
        AclsErrorModalBinding inflate = AclsErrorModalBinding.inflate(LayoutInflater.from(getContext()));
        View view = inflate.aclsErrorModalTitle;
        Intrinsics.checkNotNullExpressionValue(view, "aclsErrorModalTitle");
        view.setVisibility(View.VISIBLE);
        inflate.aclsErrorModalMessage.setText(TextFormatter.fromHtml(getContext().getString(R.string.acls_error_dialog_body_duplicate_payment)));
        inflate.aclsErrorModalMessage.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setCustomView(inflate.getRoot());
        builder.setPositiveButton(R.string.acls_error_dialog_button_adjust_duplicate_payment, (genericDialog) -> {
            showDuplicatePaymentError$lambda$18(this, genericDialog);
        });
        builder.setNeutralButton(R.string.acls_error_dialog_button_submit_duplicate_payment, (genericDialog) -> {
            showDuplicatePaymentError$lambda$17(this, genericDialog);
        });
        // With cancelable false, back presses cannot close the dialog, so one of the two buttons
        // always decides between continuing and cancelling.
        builder.setCancelable(false).show();
    }

    // The body is plain text fetched through getString without format arguments, and the single
    // button cancels the payment.
    @Override
    public void showPaymentDateAdjustedError(@NotNull ACLSCreatePaymentPageData aCLSCreatePaymentPageData) {
        Intrinsics.checkNotNullParameter(aCLSCreatePaymentPageData, "aclsCreatePaymentPageData");
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.acls_error_dialog_title_payment_date_adjusted);
        AclsErrorModalBinding inflate = AclsErrorModalBinding.inflate(LayoutInflater.from(getContext()));
        inflate.aclsErrorModalMessage.setText(getString(R.string.acls_error_dialog_body_payment_date_adjusted));
        builder.setCustomView(inflate.getRoot());
        builder.setPositiveButton(R.string.acls_error_dialog_button_resubmit_payment_date_adjusted, (genericDialog) -> {
            showPaymentDateAdjustedError$lambda$14(this, genericDialog);
        });
        builder.setCancelable(false).show();
    }

    // Neither cancelable nor closed by outside touches, so only the OK button removes it.
    @Override
    public void showPdfDownloadError() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setMessageRes(R.string.pdf_download_error_message);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, (genericDialog) -> {
            showPdfDownloadError$lambda$24(genericDialog);
        });
        builder.setButtonMode(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    // Meets the contract getter; the first call triggers the lazy inflation and later calls return
    // the same binding.
    @Override
    @NotNull
    public AclsExternalAccountPaymentAgreementViewBinding getAclsExternalAccountPaymentAgreementViewBinding() {
        return this.binding.getValue();
    }

    // Delegates resource lookup to ViewHelper with this view as the source, and objArr fills any
    // format placeholders.
    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString(this, i, objArr);
    }

    // Loading-state display is handed entirely to ViewHelper.
    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    // Must run before any button or dialog handler fires, and a later call replaces the stored
    // presenter.
    @Override
    public void setPresenter(@NotNull PaymentAgreementContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }
}
