/*
 * Shows the review page for a bill payment. Each constructor caches four localized labels and then
 * calls initViews, which inflates the layout, binds its children and wires the two buttons.
 * setPresenter must be called before any click, because the positive button and the discard
 * dialog's OK both call the presenter. showPayFlow clears the cards and rebuilds them from the
 * model on every call, and its flag picks both the heading and the positive button label.
 */
package SelvoFen.payReview;

import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public final class PaymentReviewPageView extends LinearLayout implements PaymentReviewContract.View {
    public ViewGroup paperBillerTextLayout;
    public TextView instructionalText;
    public HorizontalButtonBar horizontalButtonBar;
    public TransferDetailCardView transferDetailsCard;
    public TransferDetailCardView reviewFrequencyCard;
    public ViewGroup pageContents;
    public PaymentReviewContract.Presenter presenter;
    public String submitButtonText;
    public String confirmButtonText;
    public String payReviewCardTitle;
    public String editPayReviewCardTitle;

    /**
     * All three constructors do the same work, so a change to one must be repeated in the other
     * two.
     */
    public PaymentReviewPageView(Context context) {
        super(context);
        String string = getContext().getString(R.string.submit);
        this.submitButtonText = string;
        String string1 = getContext().getString(R.string.confirm_btn);
        this.confirmButtonText = string1;
        String string2 = getContext().getString(R.string.pay_review_card_title);
        this.payReviewCardTitle = string2;
        String string3 = getContext().getString(R.string.edit_pay_review_card_title);
        this.editPayReviewCardTitle = string3;
        initViews();
    }

    public PaymentReviewPageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        String string = getContext().getString(R.string.submit);
        this.submitButtonText = string;
        String string1 = getContext().getString(R.string.confirm_btn);
        this.confirmButtonText = string1;
        String string2 = getContext().getString(R.string.pay_review_card_title);
        this.payReviewCardTitle = string2;
        String string3 = getContext().getString(R.string.edit_pay_review_card_title);
        this.editPayReviewCardTitle = string3;
        initViews();
    }

    public PaymentReviewPageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        String string = getContext().getString(R.string.submit);
        this.submitButtonText = string;
        String string1 = getContext().getString(R.string.confirm_btn);
        this.confirmButtonText = string1;
        String string2 = getContext().getString(R.string.pay_review_card_title);
        this.payReviewCardTitle = string2;
        String string3 = getContext().getString(R.string.edit_pay_review_card_title);
        this.editPayReviewCardTitle = string3;
        initViews();
    }

    private final void initViews() {
        // The layout is inflated into this view, and the lookups below depend on its ids. A
        // missing id gives null, which for the button bar fails at the listener setup just below.
        LayoutInflater.from(getContext()).inflate(R.layout.bill_pay_payment_review_page, this);
        View findViewById = findViewById(R.id.instructional_text);
        this.instructionalText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.review_contents);
        this.transferDetailsCard = (TransferDetailCardView) findViewById2;
        View findViewById3 = findViewById(R.id.review_contents_frequency);
        this.reviewFrequencyCard = (TransferDetailCardView) findViewById3;
        View findViewById4 = findViewById(R.id.review_horizontal_button_bar);
        this.horizontalButtonBar = (HorizontalButtonBar) findViewById4;
        View findViewById5 = findViewById(R.id.page_contents);
        this.pageContents = (ViewGroup) findViewById5;
        View findViewById6 = findViewById(R.id.paper_biller_text_layout);
        this.paperBillerTextLayout = (ViewGroup) findViewById6;
        // Only the positive button reaches the presenter directly. The negative button opens the
        // discard dialog first, so a cancel needs a second confirmation.
        this.horizontalButtonBar.getPositiveButton().setOnClickListener(view -> onPositiveButtonClick(this, view));
        this.horizontalButtonBar.getNegativeButton().setOnClickListener(view -> onNegativeButtonClick(this, view));
    }

    /**
     * These click handlers are static and take the page as an argument; the lambdas in initViews
     * and in the dialogs pass this.
     */
    public static final void onPositiveButtonClick(PaymentReviewPageView paymentReviewPageView, View view) {
        // The presenter is null until setPresenter runs, so a click before then throws.
        paymentReviewPageView.presenter.onConfirm();
    }

    public static final void onNegativeButtonClick(final PaymentReviewPageView paymentReviewPageView, View view) {
        paymentReviewPageView.showDiscardDialog();
    }

    public static final void onPaperBillerTextClick(final PaymentReviewPageView paymentReviewPageView, View view) {
        paymentReviewPageView.showPaperBillTooltip();
    }

    public static final void onDiscardConfirmed(PaymentReviewPageView paymentReviewPageView, GenericDialog genericDialog) {
        paymentReviewPageView.presenter.onCancel();
    }

    private final void setUpPayCard(PayFlowModel payFlowModel) {
        this.transferDetailsCard.setUpPayView(payFlowModel);
        // The frequency card appears only when an existing recurring payment is edited. For a new
        // payment it stays GONE, as showPayFlow left it.
        if (!payFlowModel.isNewPaymentFlow() && payFlowModel.isRecurringPayment()) {
            this.reviewFrequencyCard.setVisibility(View.VISIBLE);
            this.reviewFrequencyCard.setUpPayReviewFrequencyView(payFlowModel);
        }
        // A payment tied to a bill pay reminder hides the paper-bill note, and the early return
        // skips the tooltip listener as well.
        if (payFlowModel.getToBillPayReminder() != null) {
            this.paperBillerTextLayout.setVisibility(View.GONE);
            return;
        }
        this.paperBillerTextLayout.setVisibility(View.VISIBLE);
        ((TextView) this.paperBillerTextLayout.findViewById(R.id.paper_bill_timeline_text)).setGravity(8388611);
        // Each call sets a fresh listener that replaces the earlier one, so repeated showPayFlow
        // calls do not stack handlers.
        this.paperBillerTextLayout.setOnClickListener(view -> onPaperBillerTextClick(this, view));
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void showDiscardDialog() {
        // The dialog can't be dismissed by back or by touching outside, so the user must choose:
        // OK calls presenter.onCancel, and Cancel has no listener attached.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.destruction_dialog_title);
        builder.setTitleLayoutType(1);
        builder.setMessageRes(R.string.destruction_dialog_body);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, genericDialog -> onDiscardConfirmed(this, genericDialog));
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setButtonMode(1);
        builder.show();
    }

    public final void showPaperBillTooltip() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.important);
        builder.setMessageRes(R.string.paper_bill_tooltip_text);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        // As with the discard dialog, OK is the only way to close the tooltip, because cancelling
        // is turned off.
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, GenericDialog::dismiss);
        builder.show();
    }

    public final void updatePositiveButtonText(boolean z) {
        // true gives the submit label and false the confirm label, the same flag that showPayFlow
        // uses for the heading.
        this.horizontalButtonBar.getPositiveButton().setText(z ? this.submitButtonText : this.confirmButtonText);
    }

    @Override
    public ViewGroup getPageChildView() {
        return this.pageContents;
    }

    @Override
    public ViewGroup getPageView() {
        // The page view is this whole layout, while getPageChildView returns only the inner
        // contents container.
        return this;
    }

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    @Override
    public void setPresenter(PaymentReviewContract.Presenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void showPayFlow(PayFlowModel payFlowModel, boolean z) {
        // With isFromSubmit true the heading uses the review title; with false it uses the
        // edit-review title.
        this.instructionalText.setText(z ? this.payReviewCardTitle : this.editPayReviewCardTitle);
        // Both cards are emptied and the frequency card is hidden before setUpPayCard runs.
        // Otherwise a second call would add rows on top of the old ones, and a recurring payment's
        // frequency card would stay visible for a later non-recurring model.
        this.transferDetailsCard.removeAllViews();
        this.reviewFrequencyCard.removeAllViews();
        this.reviewFrequencyCard.setVisibility(View.GONE);
        setUpPayCard(payFlowModel);
        updatePositiveButtonText(z);
    }
}
