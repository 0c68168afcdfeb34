/*
 * Implements the review screen view as a LinearLayout that inflates its own layout into itself,
 * caches the child views in fields and turns presenter calls into text, visibility and dialog
 * changes. Every constructor runs initViews, so the cached views exist before any view method
 * runs. The presenter must be supplied through setPresenter before the submit button, a popup
 * button or setPaidReturnedAdapterAndExpandList uses it. Popups go through showPopup, whose OK
 * action is a small function object bound to the presenter that calls one presenter method. Some
 * error popups first send an analytics action.
 */
package SelvoFen.paymentcontrol;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.analytics.PaymentControl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.lowcashmode.LCMPaymentControlReviewSummary;

public final class PaymentControlReviewLayout extends LinearLayout
    implements PaymentControlReviewContract.PaymentControlReviewView {

    /**
     * Set by initViews. This class only ever hides it, through hidePaidDisclaimer;
     * returnDisclaimer is likewise only hidden, through hideReturnDisclaimer.
     */
    public TextView paidDisclaimer;

    public TextView returnDisclaimer;

    /**
     * Receives a new PaymentControlReviewAdapter on each setPaidReturnedAdapterAndExpandList call.
     */
    public ExpandableListView expandableListView;

    public TextView startingAvailableBalanceTextView;

    public TextView endingAvailableBalanceTextView;

    public TextView returnFeeTextView;

    /**
     * The whole return-fee row, hidden as one unit by hideReturnFeeRow, while returnFeeTextView
     * holds only the amount.
     */
    public RelativeLayout returnFeeRow;

    /**
     * Taps go to presenter.onSubmitClicked; setButtonIsEnabled toggles the button.
     */
    public RippleButton submitButton;

    /**
     * Holds the dialog from the latest showLoading and stays null until then. dismissLoading acts
     * only on this reference.
     */
    @Nullable
    public GenericDialog loadingDialog;

    /**
     * Null until setPresenter runs. Some methods check for that and throw; others call it
     * directly.
     */
    public PaymentControlReviewContract.PaymentControlReviewPresenter presenter;

    /**
     * Inflating with this as the root attaches the layout's children to this view, so the returned
     * view is this and the lookups below search it.
     */
    private final void initViews() {
        View view =
            LayoutInflater.from(getContext()).inflate(R.layout.lcm_payment_control_review, this);
        // Each cached view is checked for null, so a missing id fails during construction rather
        // than on first use.
        View paidDisclaimerView = view.findViewById(R.id.lcm_important_information_paid);
        Intrinsics.checkNotNullExpressionValue(paidDisclaimerView, "findViewById(...)");
        paidDisclaimer = (TextView) paidDisclaimerView;
        View returnDisclaimerView = view.findViewById(R.id.lcm_important_information_return);
        Intrinsics.checkNotNullExpressionValue(returnDisclaimerView, "findViewById(...)");
        returnDisclaimer = (TextView) returnDisclaimerView;
        View listView = view.findViewById(R.id.paid_returned_expandable_list);
        Intrinsics.checkNotNullExpressionValue(listView, "findViewById(...)");
        expandableListView = (ExpandableListView) listView;
        View startingBalanceView = view.findViewById(R.id.starting_available_balance_amount);
        Intrinsics.checkNotNullExpressionValue(startingBalanceView, "findViewById(...)");
        startingAvailableBalanceTextView = (TextView) startingBalanceView;
        View endingBalanceView = view.findViewById(R.id.ending_available_balance_amount);
        Intrinsics.checkNotNullExpressionValue(endingBalanceView, "findViewById(...)");
        endingAvailableBalanceTextView = (TextView) endingBalanceView;
        View returnFeeView = view.findViewById(R.id.lcm_pc_review_return_fee_amount);
        Intrinsics.checkNotNullExpressionValue(returnFeeView, "findViewById(...)");
        returnFeeTextView = (TextView) returnFeeView;
        View returnFeeRowView = view.findViewById(R.id.lcm_pc_return_fee_row);
        Intrinsics.checkNotNullExpressionValue(returnFeeRowView, "findViewById(...)");
        returnFeeRow = (RelativeLayout) returnFeeRowView;
        View submitButtonView = view.findViewById(R.id.lcm_payment_control_review_submit_button);
        Intrinsics.checkNotNullExpressionValue(submitButtonView, "findViewById(...)");
        submitButton = (RippleButton) submitButtonView;
        // This header is not null-checked. It is marked as an accessibility heading so screen
        // readers can navigate to it.
        TextView paymentControlInfoHeader =
            (TextView) view.findViewById(R.id.lcm_payment_control_information_header);
        ViewCompat.setAccessibilityHeading(paymentControlInfoHeader, true);

        RippleButton button = submitButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitBtn");
            button = null;
        }
        // Clicks go through the static onSubmitClicked, which reads presenter at click time. So
        // setPresenter only has to run before the first tap.
        button.setOnClickListener(v -> onSubmitClicked(this, v));
    }

    public static void onSubmitClicked(PaymentControlReviewLayout this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.presenter.onSubmitClicked();
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString10(this, resId, formatArgs);
    }

    @Override
    public void showServiceUnavailableError() {
        // Goes through the default-argument bridge with mask 8, so the OK button runs no callback.
        showPopupWithDefaults(this, R.string.lcm_service_unavailable_title, R.string.lcm_service_unavailable_body, com.qualevik.fidosdklib.R.string.ok,
            null, 8, null);
    }

    @Override
    public void showInvalidSubmissionError(int errorMessage) {
        // Analytics are sent before the presenter check, so the action is tracked even if the
        // popup then fails for a missing presenter.
        sendInvalidSubmissionAnalytics();
        PaymentControlReviewContract.PaymentControlReviewPresenter paymentControlReviewPresenter = presenter;
        if (paymentControlReviewPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            paymentControlReviewPresenter = null;
        }
        // The caller's resource id becomes the message, and OK calls
        // presenter.navigateToPaymentControl.
        showPopup(R.string.lcm_payment_control_invalid_submission_title, errorMessage, com.qualevik.fidosdklib.R.string.ok,
            new InvalidSubmissionFunction(paymentControlReviewPresenter));
    }

    @Override
    public void showDecisionsExpiredError() {
        PaymentControlReviewContract.PaymentControlReviewPresenter paymentControlReviewPresenter = presenter;
        if (paymentControlReviewPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            paymentControlReviewPresenter = null;
        }
        // OK calls presenter.redirectAndRefreshDataOnOKButtonClick; no analytics are sent for this
        // case.
        showPopup(R.string.lcm_payment_control_popup_decisions_expired_title,
            R.string.lcm_payment_control_popup_decisions_expired_description, com.qualevik.fidosdklib.R.string.ok,
            new RedirectAndRefreshOkFunction(paymentControlReviewPresenter));
    }

    @Override
    public void showNewActivityError() {
        sendNewActivityAnalytics();
        PaymentControlReviewContract.PaymentControlReviewPresenter paymentControlReviewPresenter = presenter;
        if (paymentControlReviewPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            paymentControlReviewPresenter = null;
        }
        // Same OK action as the decisions-expired popup, but preceded by the new-activity
        // analytics action.
        showPopup(R.string.lcm_payment_control_popup_new_activity_occurred_title,
            R.string.lcm_payment_control_popup_new_activity_occurred_description,
            com.qualevik.fidosdklib.R.string.ok,
            new NewActivityOkFunction(paymentControlReviewPresenter));
    }

    /**
     * Builds and shows a titled message dialog that cannot be closed by touching outside it. The
     * positive button passes function0, which may be null, to invokeCallback.
     */
    public final void showPopup(int titleRes, int messageRes, int buttonText, final Function0<Unit> function0) {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(titleRes);
        builder.setTitleLayoutType(1);
        builder.setMessageRes2(messageRes);
        builder.setMessageType(1);
        builder.setPositiveButton(buttonText, genericDialog -> invokeCallback(function0, genericDialog));
        builder.setButtonMode(1);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    @Override
    public void setPresenter(@NotNull PaymentControlReviewContract.PaymentControlReviewPresenter paymentControlReviewPresenter) {
        Intrinsics.checkNotNullParameter(paymentControlReviewPresenter, "presenter");
        presenter = paymentControlReviewPresenter;
    }

    @Override
    public void hideReturnDisclaimer() {
        TextView textView = returnDisclaimer;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("returnDisclaimer");
            textView = null;
        }
        // GONE also frees the view's space in the layout, not just its drawing.
        textView.setVisibility(View.GONE);
    }

    @Override
    public void setAvailableBalances(
        @NotNull String startingAvailableBalance, @NotNull String endingAvailableBalance) {
        Intrinsics.checkNotNullParameter(startingAvailableBalance, "startingAvailableBalance");
        Intrinsics.checkNotNullParameter(endingAvailableBalance, "endingAvailableBalance");
        // The text is set first, then the accessibility descriptions are derived from the same
        // strings through AccessibilityUtil.
        TextView startingTextView = startingAvailableBalanceTextView;
        if (startingTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startingAvailableBalanceTextView");
            startingTextView = null;
        }
        startingTextView.setText(startingAvailableBalance);

        TextView endingTextView = endingAvailableBalanceTextView;
        if (endingTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endingAvailableBalanceTextView");
            endingTextView = null;
        }
        endingTextView.setText(endingAvailableBalance);

        AccessibilityUtil.AccessibilityUtilCompanion companion = AccessibilityUtil.Companion;
        TextView startingAccessibilityView = startingAvailableBalanceTextView;
        if (startingAccessibilityView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startingAvailableBalanceTextView");
            startingAccessibilityView = null;
        }
        companion.setAmountDescriptionFromText(startingAccessibilityView, startingAvailableBalance);

        TextView endingAccessibilityView = endingAvailableBalanceTextView;
        if (endingAccessibilityView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endingAvailableBalanceTextView");
            endingAccessibilityView = null;
        }
        companion.setAmountDescriptionFromText(endingAccessibilityView, endingAvailableBalance);
    }

    @Override
    public void showRemoveTransactionConfirmation(
        int messageRes, final int groupPosition, final int childPosition
    ) {
        // Yes calls presenter.removeTransaction with the positions captured here. No has no
        // listener, so declining reaches no presenter method.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.lcm_remove_transaction);
        builder.setTitleLayoutType(1);
        builder.setMessageRes2(messageRes);
        builder.setMessageType(1);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.yes,
                genericDialog -> onRemoveTransactionConfirmed(this, groupPosition, childPosition, genericDialog));
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.no, null);
        builder.setButtonMode(1);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    @Override
    public void showOfflinePopup() {
        // Offline tracking happens before the popup. OK calls presenter.navigateToPaymentControl,
        // like the invalid-submission popup.
        sendOfflineAnalytics();
        PaymentControlReviewContract.PaymentControlReviewPresenter paymentControlReviewPresenter = presenter;
        if (paymentControlReviewPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            paymentControlReviewPresenter = null;
        }
        showPopup(R.string.lcm_payment_control_offline_popup_title,
            R.string.lcm_payment_control_offline_popup_description, com.qualevik.fidosdklib.R.string.ok,
            new OfflinePopupFunction(paymentControlReviewPresenter));
    }

    @Override
    public void hidePaidDisclaimer() {
        TextView textView = paidDisclaimer;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paidDisclaimer");
            textView = null;
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Static bridge for the Yes button; it reads presenter without the uninitialized check used
     * elsewhere.
     */
    public static void onRemoveTransactionConfirmed(
        PaymentControlReviewLayout this$0, int groupPosition, int childPosition, GenericDialog it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.presenter.removeTransaction(groupPosition, childPosition);
    }

    /**
     * A null function0, as the mask-8 bridge produces, leaves the button with no callback work.
     */
    public static void invokeCallback(Function0<Unit> function0, GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (function0 != null) {
            function0.invoke();
        }
    }

    // Default-argument bridge for showPopup: bit 8 of the mask drops the callback.
    public static void showPopupWithDefaults(
        PaymentControlReviewLayout this$0, int titleRes, int messageRes, int buttonText,
        Function0 function0, int mask, Object obj) {
        // obj is ignored; only mask bit 8 changes the call.
        this$0.showPopup(
            titleRes,
            messageRes,
            buttonText,
            (mask & 8) == 0 ? function0 : null
        );
    }

    /**
     * Each send method tracks one analytics action built by PaymentControl with a null argument.
     */
    public final void sendInvalidSubmissionAnalytics() {
        AdobeAnalytics.trackAction(PaymentControl.invalidForSubmission(null));
    }

    @Override
    public void showServiceUnavailableWithAction(
        @NotNull Function0<Unit> onPositiveButtonClickListener) {
        Intrinsics.checkNotNullParameter(onPositiveButtonClickListener, "onPositiveButtonClickListener");
        // Differs from showServiceUnavailableError in its body text and in running the caller's
        // callback on OK.
        showPopup(
            R.string.lcm_service_unavailable_title,
            R.string.lcm_dashboard_service_unavailable_body,
            com.qualevik.fidosdklib.R.string.ok,
            onPositiveButtonClickListener);
    }

    @Override
    public void expandGroup(int groupPosition) {
        ExpandableListView listView = expandableListView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
            listView = null;
        }
        // Valid positions run from 0 up to one less than the group count reported through
        // onGroupCountLoaded.
        listView.expandGroup(groupPosition);
    }

    public final void sendNewActivityAnalytics() {
        AdobeAnalytics.trackAction(PaymentControl.newActivity(null));
    }

    public final void sendOfflineAnalytics() {
        AdobeAnalytics.trackAction(PaymentControl.offline(null));
    }

    @Override
    public void showLoading() {
        // Outside touches and cancelling are both turned off, so this progress dialog stays up
        // until dismissLoading closes it.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setMessageRes2(R.string.loading);
        builder.asProgress();
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable2(false);
        loadingDialog = builder.show();
    }

    @NotNull
    @Override
    public ViewGroup getPageView() {
        // The layout itself is the page, so callers get this view as the ViewGroup.
        return this;
    }

    @Override
    public void dismissLoading() {
        // Does nothing before the first showLoading. The reference is not cleared, so a second
        // call targets the same dialog again.
        GenericDialog genericDialog = loadingDialog;
        if (genericDialog != null) {
            Intrinsics.checkNotNull(genericDialog);
            genericDialog.dismiss();
        }
    }

    @Override
    public void showSuccessDialog() {
        PaymentControlReviewContract.PaymentControlReviewPresenter paymentControlReviewPresenter = presenter;
        if (paymentControlReviewPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            paymentControlReviewPresenter = null;
        }
        // The button reads back_to_accounts instead of OK, and pressing it calls
        // presenter.manageCacheAndNavigateToAccountSummary.
        showPopup(R.string.lcm_success, R.string.lcm_payment_control_review_success_body,
            R.string.back_to_accounts, new AccountSummaryFunction(paymentControlReviewPresenter));
    }

    @Override
    public void hideReturnFeeRow() {
        RelativeLayout relativeLayout = returnFeeRow;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("returnFeeRow");
            relativeLayout = null;
        }
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void setButtonIsEnabled(boolean enabled) {
        RippleButton rippleButton = submitButton;
        if (rippleButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitBtn");
            rippleButton = null;
        }
        rippleButton.setEnabled(enabled);
    }

    @Override
    public void setReturnFee(
        @NotNull String returnFee) {
        Intrinsics.checkNotNullParameter(returnFee, "returnFee");
        TextView textView = returnFeeTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("returnFeeTextView");
            textView = null;
        }
        textView.setText(returnFee);
    }

    @Override
    public void setPaidReturnedAdapterAndExpandList(
        @NotNull LCMPaymentControlReviewSummary lcmPaymentControlReviewSummary) {
        Intrinsics.checkNotNullParameter(lcmPaymentControlReviewSummary, "pageData");
        // Each call builds a fresh adapter from the given summary and the current presenter. A
        // null presenter makes the adapter constructor's parameter check throw.
        PaymentControlReviewAdapter paymentControlReviewAdapter =
            new PaymentControlReviewAdapter(getContext(), lcmPaymentControlReviewSummary, presenter);
        ExpandableListView listView = expandableListView;
        PaymentControlReviewContract.PaymentControlReviewPresenter paymentControlReviewPresenter = null;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
            listView = null;
        }

        // The group count is reported only after the adapter is attached: 2 when both paid and
        // returned items exist, 1 when one list is empty, 0 when both are empty.
        listView.setAdapter(paymentControlReviewAdapter);
        PaymentControlReviewContract.PaymentControlReviewPresenter currentPresenter =
            presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        } else {
            paymentControlReviewPresenter = currentPresenter;
        }
        paymentControlReviewPresenter.onGroupCountLoaded(paymentControlReviewAdapter.getGroupCount());
    }

    public PaymentControlReviewLayout(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Views are inflated and cached right after super, so the fields are set once construction
        // returns.
        initViews();
    }

    public PaymentControlReviewLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public PaymentControlReviewLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    /**
     * Zero-argument callable bound to the presenter passed in; invoke calls
     * navigateToPaymentControl and returns Unit. The other nested function classes follow the same
     * pattern with a different presenter method.
     */
    public static final class InvalidSubmissionFunction extends FunctionReferenceImpl
        implements Function0 {

        @Override
        public Object invoke() {
            callPresenter();
            return Unit.INSTANCE;
        }

        public final void callPresenter() {
            ((PaymentControlReviewContract.PaymentControlReviewPresenter) receiver).navigateToPaymentControl();
        }

        /**
         * The superclass stores obj as the receiver, and callPresenter casts it back to the
         * presenter type, so obj must be a presenter.
         */
        public InvalidSubmissionFunction(Object obj) {
            super(
                0,
                obj,
                PaymentControlReviewContract.PaymentControlReviewPresenter.class,
                "navigateToPaymentControl",
                "navigateToPaymentControl()V",
                0
            );
        }
    }

    /**
     * OK action for the decisions-expired popup, calling redirectAndRefreshDataOnOKButtonClick.
     */
    public static final class RedirectAndRefreshOkFunction extends FunctionReferenceImpl
        implements Function0 {

        @Override
        public Object invoke() {
            callPresenter();
            return Unit.INSTANCE;
        }

        public final void callPresenter() {
            ((PaymentControlReviewContract.PaymentControlReviewPresenter) receiver).redirectAndRefreshDataOnOKButtonClick();
        }

        public RedirectAndRefreshOkFunction(Object obj) {
            super(
                0,
                obj,
                PaymentControlReviewContract.PaymentControlReviewPresenter.class,
                "redirectAndRefreshDataOnOKButtonClick",
                "redirectAndRefreshDataOnOKButtonClick()V",
                0
            );
        }
    }

    /**
     * Calls the same presenter method as RedirectAndRefreshOkFunction and is used by the
     * new-activity popup.
     */
    public static final class NewActivityOkFunction extends FunctionReferenceImpl
        implements Function0 {

        @Override
        public Object invoke() {
            callPresenter();
            return Unit.INSTANCE;
        }

        public final void callPresenter() {
            ((PaymentControlReviewContract.PaymentControlReviewPresenter) receiver).redirectAndRefreshDataOnOKButtonClick();
        }

        public NewActivityOkFunction(Object obj) {
            super(
                0,
                obj,
                PaymentControlReviewContract.PaymentControlReviewPresenter.class,
                "redirectAndRefreshDataOnOKButtonClick",
                "redirectAndRefreshDataOnOKButtonClick()V",
                0
            );
        }
    }

    /**
     * Makes the same call as InvalidSubmissionFunction and is used by the offline popup.
     */
    public static final class OfflinePopupFunction extends FunctionReferenceImpl
        implements Function0 {

        @Override
        public Object invoke() {
            callPresenter();
            return Unit.INSTANCE;
        }

        public final void callPresenter() {
            ((PaymentControlReviewContract.PaymentControlReviewPresenter) receiver).navigateToPaymentControl();
        }

        public OfflinePopupFunction(Object obj) {
            super(
                0,
                obj,
                PaymentControlReviewContract.PaymentControlReviewPresenter.class,
                "navigateToPaymentControl",
                "navigateToPaymentControl()V",
                0
            );
        }
    }

    /**
     * OK action for the success popup, calling manageCacheAndNavigateToAccountSummary.
     */
    public static final class AccountSummaryFunction extends FunctionReferenceImpl
        implements Function0 {

        @Override
        public Object invoke() {
            callPresenter();
            return Unit.INSTANCE;
        }

        public final void callPresenter() {
            ((PaymentControlReviewContract.PaymentControlReviewPresenter) receiver).manageCacheAndNavigateToAccountSummary();
        }

        public AccountSummaryFunction(Object obj) {
            super(
                0,
                obj,
                PaymentControlReviewContract.PaymentControlReviewPresenter.class,
                "manageCacheAndNavigateToAccountSummary",
                "manageCacheAndNavigateToAccountSummary()V",
                0
            );
        }
    }
}
