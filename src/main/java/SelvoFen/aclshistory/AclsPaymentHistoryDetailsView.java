/*
 * Renders the details of one payment as a ConstraintLayout that serves as the View side of
 * PaymentContract. A presenter given to setPresenter pushes data into it, and it calls
 * presenter.cancelPayment back when a user confirms or retries a cancellation. The layout is
 * inflated lazily into this view on first use of the binding, and most status methods show one
 * message block while hiding a group. setPaymentDetails clears the detail container and adds
 * label/value rows through addDetailRow, and the single or split payment-type methods append more
 * rows to that same container. Three static return-code lists choose the failed-status text, and
 * the cancel flows use GenericDialog with static click handlers.
 */
package SelvoFen.aclshistory;

import kotlin.jvm.functions.Function0;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.DateUtils2;
import androidx.core.view.ViewCompat;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import SelvoFen.analytics.AclsPayment;
import SelvoFen.aclspayment3.AclsPaymentHistoryPaymentsViewData;
import SelvoFen.binding3.AclsPaymentHistoryDetailBinding;
import SelvoFen.customtabs.PhoneUtils;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import SelvoFen.imagespan.SpannableTextKt;
import kotlin.collections.CollectionsKt;
import SelvoFen.routes.AclsPaymentRoute;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryDetailCancelPopupBinding;
import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryDetailRowBinding;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.ui.MainActivity;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension("SMAP\nACLSPaymentHistoryDetailsView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSPaymentHistoryDetailsView.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/details/ACLSPaymentHistoryDetailsView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,270:1\n262#2,2:271\n262#2,2:273\n262#2,2:275\n262#2,2:277\n262#2,2:279\n262#2,2:281\n262#2,2:283\n262#2,2:285\n262#2,2:287\n262#2,2:289\n262#2,2:291\n262#2,2:294\n262#2,2:296\n1#3:293\n1855#4,2:298\n*S KotlinDebug\n*F\n+ 1 ACLSPaymentHistoryDetailsView.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/details/ACLSPaymentHistoryDetailsView\n*L\n75#1:271,2\n76#1:273,2\n77#1:275,2\n105#1:277,2\n106#1:279,2\n112#1:281,2\n113#1:283,2\n127#1:285,2\n128#1:287,2\n134#1:289,2\n135#1:291,2\n159#1:294,2\n162#1:296,2\n202#1:298,2\n*E\n")
public final class AclsPaymentHistoryDetailsView extends ConstraintLayout implements PaymentContract.View {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Return codes that choose the failed-status message in setPaymentFailedView. The
     * insufficient-fund list is checked first, then this list, then unauthorizedCodes, so a code
     * placed in more than one list would take its first match.
     */
    @NotNull
    public static final List<String> invalidAccountCodes = CollectionsKt.listOf(new String[]{"R02", "R03", "R04", "R13", "R16", "R20"});
    @NotNull
    public static final List<String> insufficientFundCodes = CollectionsKt.listOf("R01");
    @NotNull
    public static final List<String> unauthorizedCodes = CollectionsKt.listOf(new String[]{"R05", "R07", "R10", "R29"});

    /**
     * Set by setPresenter and null until then; the cancel handlers throw an uninitialized-property
     * exception if they run before it is set.
     */
    public PaymentContract.Presenter presenter;

    /**
     * Created on first getValue, which inflates the detail layout against this view; every
     * binding-based method goes through getRootViewBinding, so the first such call triggers the
     * inflation.
     */
    @NotNull
    public final Lazy<AclsPaymentHistoryDetailBinding> rootViewBinding;

    /**
     * Callback for the clickable help text in the failed-to-cancel dialog; it dials the
     * unformatted help number through the current activity.
     */
    @NotNull
    public final Function0<Unit> onHelpClick;

    public AclsPaymentHistoryDetailsView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation is deferred until first access and uses this view as parent with attach set to
        // true.
        rootViewBinding = LazyKt.lazy(() -> AclsPaymentHistoryDetailBinding.inflateWithParent(LayoutInflater.from(context), this, true));
        onHelpClick = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                MainActivity activity = NavigationEngine.getInstance().getActivity();
                // Throws when NavigationEngine has no activity, so null never reaches the dialer;
                // the number is read from the constructor's context at click time.
                Intrinsics.checkNotNull(activity);
                PhoneUtils.dialNumber(activity, context.getString(com.sytarix.ecommerce.mobile.R.string.acls_help_phone_unformatted));
                return Unit.INSTANCE;
            }
        };
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void showConfirmation() {
        // Shows the processed message and hides processedGroup; if nothing has touched the binding
        // yet, the layout is inflated here.
        final AclsPaymentHistoryDetailBinding viewBinding = getRootViewBinding();
        viewBinding.paymentProcessedMessage.setVisibility(View.VISIBLE);
        viewBinding.processedGroup.setVisibility(View.GONE);
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void showCancelled() {
        final AclsPaymentHistoryDetailBinding viewBinding = getRootViewBinding();

        final RippleButton cancelButton = viewBinding.cancelPaymentButton;
        // The listener is bound again on each call, and setOnClickListener replaces the earlier
        // one, so repeated calls do not stack click handlers.
        bindCancelClick(cancelButton);

        viewBinding.cancelPaymentButton.setVisibility(View.VISIBLE);

        viewBinding.paymentCancelMessage.setVisibility(View.VISIBLE);

        // pendingGroup is hidden while the cancel button and cancel message are shown.
        viewBinding.pendingGroup.setVisibility(View.GONE);
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void showError() {
        final AclsPaymentHistoryDetailBinding viewBinding = getRootViewBinding();
        viewBinding.paymentCompletedMessage.setVisibility(View.VISIBLE);
        viewBinding.completedGroup.setVisibility(View.GONE);
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void hideContent() {
        final AclsPaymentHistoryDetailBinding viewBinding = getRootViewBinding();
        // Both incomplete-status views are set clickable here, and disableViewClick below strips
        // the click action only from what accessibility services see; the title is also marked as
        // an accessibility heading.
        viewBinding.paymentIncompleteMessage.aclsIncompleteTitle.setClickable(true);
        ViewCompat.setAccessibilityHeading(viewBinding.paymentIncompleteMessage.aclsIncompleteTitle, true);
        final AppCompatTextView textView = viewBinding.paymentIncompleteMessage.aclsIncompleteText;
        textView.setClickable(true);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The status text is built by toLinkedText from a string resource, the same helper that
        // addDetailRow uses for its key labels.
        textView.setText(SpannableTextKt.toLinkedText(context, R.string.acls_payment_details_incomplete_status_text));

        AppCompatTextView aclsIncompleteText = viewBinding.paymentIncompleteMessage.aclsIncompleteText;
        Intrinsics.checkNotNullExpressionValue(aclsIncompleteText, "aclsIncompleteText");
        disableViewClick(aclsIncompleteText);

        AppCompatTextView aclsIncompleteTitle = viewBinding.paymentIncompleteMessage.aclsIncompleteTitle;
        Intrinsics.checkNotNullExpressionValue(aclsIncompleteTitle, "aclsIncompleteTitle");
        disableViewClick(aclsIncompleteTitle);

        // The message block is shown and incompleteGroup is hidden only after both text views have
        // been set up.
        View root = viewBinding.paymentIncompleteMessage.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(View.VISIBLE);

        View incompleteGroup = viewBinding.incompleteGroup;
        Intrinsics.checkNotNullExpressionValue(incompleteGroup, "incompleteGroup");
        incompleteGroup.setVisibility(View.GONE);
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void setPaymentCanceledView(boolean errorState) {
        final AclsPaymentHistoryDetailBinding viewBinding = getRootViewBinding();
        View root = viewBinding.cancelPaymentSuccessMessage.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // errorState true shows the cancel-success block and false hides it; canceledGroup is
        // hidden in both cases.
        root.setVisibility(errorState ? View.VISIBLE : View.GONE);
        View canceledGroup = viewBinding.canceledGroup;
        Intrinsics.checkNotNullExpressionValue(canceledGroup, "canceledGroup");
        canceledGroup.setVisibility(View.GONE);
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void setPaymentDetails(@NotNull AclsPaymentHistoryPaymentsViewData aclsPaymentHistoryPaymentsViewData) {
        Intrinsics.checkNotNullParameter(aclsPaymentHistoryPaymentsViewData, "aclsPaymentHistoryPaymentsViewData");

        // Clearing first means a second call does not duplicate rows. Because of this, rows from
        // setSinglePaymentTypeView or setSplitPaymentTypeView must be added after this call, or
        // this call removes them.
        getRootViewBinding().paymentDetailContainer.removeAllViews();

        // Each row passes flags 12, which sets bits 4 and 8, so addDetailRow$default replaces
        // keyGrey with false and the drawable with null and gives a plain row.
        addDetailRow$default(this, R.string.acls_payment_history_details_confirmations, aclsPaymentHistoryPaymentsViewData.getConfirmationNumber(), false, null, 12, null);

        // The status row shows the enum constant name as returned by name(), not a localized
        // label.
        addDetailRow$default(this, R.string.acls_payment_history_details_status, aclsPaymentHistoryPaymentsViewData.getPostingStatus().name(), false, null, 12, null);


        addDetailRow$default(this, R.string.acls_payment_history_details_from, aclsPaymentHistoryPaymentsViewData.getNickName(), false, null, 12, null);
        addDetailRow$default(this, R.string.acls_payment_history_details_to, aclsPaymentHistoryPaymentsViewData.getAccountDisplayName(), false, null, 12, null);

        String string = getContext().getString(R.string.acls_payment_history_details_one_time_payment);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The type row always shows the one-time-payment label, whatever the view data holds.
        addDetailRow$default(this, R.string.acls_payment_history_details_type, string, false, null, 12, null);

        String formatLongDate = DateUtils2.formatAsFullFormMonthDayCommaYear(aclsPaymentHistoryPaymentsViewData.getDateOfPayment());
        Intrinsics.checkNotNullExpressionValue(formatLongDate, "formatAsFullFormMonthDayCommaYear(...)");
        addDetailRow$default(this, R.string.acls_payment_history_details_date_of_payment, formatLongDate, false, null, 12, null);
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void setPaymentFailedView(@NotNull String errorCode) {
        String failedText;
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        final AclsPaymentHistoryDetailBinding viewBinding = getRootViewBinding();

        // The lists are checked in a fixed order: insufficient funds, then invalid account, then
        // unauthorized, with the not-satisfied-payment-due text as the fallback. Each scan stops
        // at the first element equal to errorCode ignoring case, or else leaves matchedCode null,
        // and a branch is taken only when that element also equals errorCode exactly.
        Iterator codes = insufficientFundCodes.iterator();

        Object matchedCode;
        while (true) {
            if (codes.hasNext()) {
                Object element = codes.next();
                if (!StringsKt.equals((String) element, errorCode, true)) {
                    continue;
                }

                matchedCode = element;
                break;
            }

            // Reached when the iterator runs out without a match; null never equals the non-null
            // errorCode, so the next list is tried.
            matchedCode = null;
            break;
        }

        // Example: for R07, the first two scans find nothing, so both areEqual checks fail; the
        // third scan finds R07 and gives the unauthorized text. A code in none of the lists ends
        // with the not-satisfied text.
        if (!Intrinsics.areEqual(errorCode, matchedCode)) {
            codes = invalidAccountCodes.iterator();

            while (true) {
                if (codes.hasNext()) {
                    Object element = codes.next();
                    if (!StringsKt.equals((String) element, errorCode, true)) {
                        continue;
                    }

                    matchedCode = element;
                    break;
                }

                matchedCode = null;
                break;
            }

            if (Intrinsics.areEqual(errorCode, matchedCode)) {
                failedText = getContext().getString(R.string.acls_payment_details_failed_status_invalid_account_text);
            } else {
                codes = unauthorizedCodes.iterator();

                while (true) {
                    if (codes.hasNext()) {
                        Object element = codes.next();
                        if (!StringsKt.equals((String) element, errorCode, true)) {
                            continue;
                        }

                        matchedCode = element;
                        break;
                    }

                    matchedCode = null;
                    break;
                }

                if (Intrinsics.areEqual(errorCode, matchedCode)) {
                    failedText = getContext().getString(R.string.acls_payment_details_failed_status_unauthorized_text);
                } else {
                    failedText = getContext().getString(R.string.acls_payment_details_failed_status_not_satisfied_payment_due_text);
                }
            }
        } else {
            // R01, the only insufficient-fund code, lands here.
            failedText = getContext().getString(R.string.acls_payment_details_failed_status_insufficient_fund_text);
        }

        // The chosen text is shown in paymentFailedMessage while failedGroup is hidden.
        View paymentFailedMessage = viewBinding.paymentFailedMessage;
        Intrinsics.checkNotNullExpressionValue(paymentFailedMessage, "paymentFailedMessage");
        paymentFailedMessage.setVisibility(View.VISIBLE);

        viewBinding.paymentFailedMessage.setText(failedText);

        View failedGroup = viewBinding.failedGroup;
        Intrinsics.checkNotNullExpressionValue(failedGroup, "failedGroup");
        failedGroup.setVisibility(View.GONE);
    }

    /**
     * Inflates one row for paymentDetailContainer, fills the key from a string resource and the
     * value from valueText, then appends the row, so rows appear in call order. A non-null
     * leftDrawableRes puts that drawable on the key's left, and keyGrey switches the key to the
     * grey_dark colour; otherwise both are left as the layout defines them.
     */
    public final void addDetailRow(@StringRes int keyRes, String valueText, boolean keyGrey, @DrawableRes Integer leftDrawableRes) {
        LinearLayout container = getRootViewBinding().paymentDetailContainer;
        final LayoutInflater from = LayoutInflater.from(container.getContext());

        // attach is false so that the row is added once, explicitly, by addView at the end.
        AclsPaymentHistoryDetailRowBinding detailRowBinding = AclsPaymentHistoryDetailRowBinding.inflate(from, container, false);

        final TextView detailKey = detailRowBinding.historyDetailKey;
        final Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        detailKey.setText(SpannableTextKt.toLinkedText(context, keyRes));

        if (leftDrawableRes != null) {
            // Zeros for the other three sides mean no drawable on those sides.
            detailRowBinding.historyDetailKey.setCompoundDrawablesWithIntrinsicBounds(leftDrawableRes, 0, 0, 0);
        }

        if (keyGrey) {
            detailRowBinding.historyDetailKey.setTextColor(container.getContext().getColor(R.color.grey_dark));
        }

        detailRowBinding.historyDetailValue.setText(valueText);

        container.addView(detailRowBinding.getRoot());
    }

    /**
     * Fills in defaults for the two optional arguments: bit 4 of flags forces keyGrey to false,
     * bit 8 forces leftDrawableRes to null, and marker is ignored. Example: flags 12 equals 4 plus
     * 8, so both defaults apply, while flags 0 would keep the caller's values.
     */
    public static void addDetailRow$default(AclsPaymentHistoryDetailsView view, int keyRes, String valueText, boolean keyGrey, Integer leftDrawableRes, final int flags, Object marker) {
        if ((flags & 4) != 0) {
            keyGrey = false;
        }
        if ((flags & 8) != 0) {
            leftDrawableRes = null;
        }
        view.addDetailRow(keyRes, valueText, keyGrey, leftDrawableRes);
    }

    public final void bindCancelClick(RippleButton cancelPaymentButton) {
        // A click opens the cancel-confirmation dialog through onCancelClicked.
        cancelPaymentButton.setOnClickListener(clickedView -> onCancelClicked(this, clickedView));
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void setSinglePaymentTypeView(@NotNull PaymentTypeViewData paymentTypeViewData) {
        Intrinsics.checkNotNullParameter(paymentTypeViewData, "paymentType");

        // Adds two rows: the payment-type row, whose value is the label for this type, and then
        // the amount string as given.
        String string = getContext().getString(paymentTypeViewData.getPaymentTypeLabelRes());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        addDetailRow$default(this, R.string.acls_payment_history_details_payment_type, string, false, null, 12, null);

        addDetailRow$default(this, R.string.acls_payment_history_details_amount, paymentTypeViewData.getAmount(), false, null, 12, null);
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void setSplitPaymentTypeView(@NotNull List<PaymentTypeViewData> payments) {
        Intrinsics.checkNotNullParameter(payments, "payments");

        // The payment-type header row gets an empty value. Each part of the split then follows as
        // its own row, keyed by its type label, with a grey key and the failed icon when that part
        // was rejected or returned. An empty list leaves only the header row.
        addDetailRow$default(this, R.string.acls_payment_history_details_payment_type, "", false, null, 12, null);

        for (PaymentTypeViewData it : payments) {
            addDetailRow(it.getPaymentTypeLabelRes(), it.getAmount(), true, it.getFailedStatusIcon());
        }
    }


    private final AclsPaymentHistoryDetailBinding getRootViewBinding() {
        // Returns the lazily created binding, inflating the layout on the first call.
        return (AclsPaymentHistoryDetailBinding) rootViewBinding.getValue();
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void setPresenter(@NotNull PaymentContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;

        // Each assignment also records the payment-details state for analytics, so setting a
        // presenter twice tracks the state twice.
        AdobeAnalytics.trackState(AclsPaymentRoute.paymentDetails());
    }

    @Override
    public String getString(int resId, Object... args) {
        return ViewHelper.getString(this, resId, args);
    }

    public final void navigateToHelp() {
        // Only records a failed-cancel analytics action; it is reached from the try-again button
        // when the failed-cancel dialog was shown with errorState true.
        AdobeAnalytics.trackAction(AclsPayment.failedCancelPayment());
    }

    public final void showCancelScheduleDialog() {
        // The body is the cancel popup layout; the positive button confirms through
        // onCancelConfirmed and the neutral button only dismisses.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.cancel_schedule_payment)
                .setCustomView(AclsPaymentHistoryDetailCancelPopupBinding.inflate(LayoutInflater.from(getContext())).getRoot())
                .setPositiveButton(R.string.cancel_payment, dialog -> onCancelConfirmed(this, dialog))
                .setNeutralButton(R.string.close, dialog -> onCloseCancelDialog(dialog))
                .show();
    }

    public static final void onCloseCancelDialog(GenericDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    public static final void onCancelConfirmed(AclsPaymentHistoryDetailsView detailsView, GenericDialog dialog) {
        Intrinsics.checkNotNullParameter(detailsView, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The dialog is dismissed before the presenter check, so it closes even when presenter was
        // never set and the call then throws.
        dialog.dismiss();
        if (detailsView.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        detailsView.presenter.cancelPayment();
    }

    public final void disableViewClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Keeps the view from being announced or activated as clickable by accessibility services.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfo info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The parent's node setup runs first, and then the click action and clickable flag
                // are removed, so these changes override what the view itself reported.
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setClickable(false);
            }


        });
    }

    @Override // SelvoFen.aclshistory.PaymentContract.View
    public void setLoadingVisible(boolean errorState) {
        // errorState picks one of two try-again messages; the same flag later decides whether try
        // again retries the cancel or records a help action.
        int string = errorState ? R.string.cancel_tryagain_more_error_message : R.string.cancel_tryagain_error_message;
        final GenericDialog.Builder tryAgain = new GenericDialog.Builder(getContext());
        AclsPaymentHistoryDetailCancelPopupBinding binding = AclsPaymentHistoryDetailCancelPopupBinding.inflate(LayoutInflater.from(getContext()));

        AppCompatTextView aclsCancelMessage = binding.aclsCancelMessage;
        Intrinsics.checkNotNullExpressionValue(aclsCancelMessage, "aclsCancelMessage");
        // Part of the message becomes clickable and runs onHelpClick, which dials the help number.
        SpannableTextKt.setClickableText(aclsCancelMessage, string, onHelpClick);

        tryAgain.setCustomView(binding.getRoot())
                .setTitleRes(R.string.failed_to_cancel_payment)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.try_again, dialog -> onTryAgainClicked(errorState, this, dialog))
                .setNeutralButton(R.string.back_to_accounts, dialog -> onBackToAccountsClicked(dialog))
                .show();
    }

    public static final void onTryAgainClicked(boolean errorState, AclsPaymentHistoryDetailsView detailsView, GenericDialog dialog) {
        Intrinsics.checkNotNullParameter(detailsView, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // errorState false retries presenter.cancelPayment, which throws if presenter was never
        // set; errorState true calls navigateToHelp instead.
        if (!errorState) {
            if (detailsView.presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            detailsView.presenter.cancelPayment();
        } else detailsView.navigateToHelp();
    }

    public static final void onBackToAccountsClicked(GenericDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // After dismissing, navigation pops back to the hub page root.
        NavigationEngine.getInstance().popToHubPageRoot();
    }

    public static final void onCancelClicked(AclsPaymentHistoryDetailsView detailsView, View clickedView) {
        Intrinsics.checkNotNullParameter(detailsView, "this$0");
        detailsView.showCancelScheduleDialog();
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
