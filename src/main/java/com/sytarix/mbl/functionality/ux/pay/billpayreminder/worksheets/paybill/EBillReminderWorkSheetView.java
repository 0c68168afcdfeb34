/*
 * Renders and drives the e-bill reminder payment worksheet: a scroll view whose inflated layout
 * holds a details container for the to-account, from-account, amount and date selectors and an
 * inline error. The payment-date view and the review button go into the outer worksheet.
 * setPresenter must be called before buildWorksheet, because each add step reads account items,
 * the due date or the reminder from the presenter. User actions push values into the presenter
 * through updateAmount, setFromAccount and setSelectedDate. updateReviewButtonState then enables
 * Review only when a from-account and a non-zero amount are present. refreshWorksheet re-reads
 * presenter state into the selectors already built.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill;

import static com.sytarix.mbl.framework.ux.components.itemselector.DropDownSelectorItem.DisplayMode.DROP_DOWN;

import SelvoFen.PaymentDatePicker.DueDateDecorator;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import androidx.core.content.ContextCompat;
import SelvoFen.billpay10.BillPayViewFactory;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.DropDownSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EBillReminderWorkSheetView extends ScrollView
        implements EBillReminderWorkSheetContract.View {

    /**
     * Pixel sizes taken from dimension resources during binding and used as margins for the
     * payment-date view and the review button.
     */
    @Dimension
    @BindDimen(R.dimen.padding_margin_16)
    int dimen16;
    @Dimension
    @BindDimen(R.dimen.padding_margin_36)
    int dimen36;
    @BindString(R.string.ebill_due)
    String billDueString;
    @BindString(R.string.ebill_past_due)
    String billPastDueString;
    /**
     * These option strings serve twice: as label prefixes in populateAmountOptions, and as
     * contains() keys in onAccordionItemSelected, so each built label must keep its prefix intact.
     */
    @BindString(R.string.ebill_amount_due_option)
    String eBillAmountDue;
    @BindString(R.string.ebill_minimum_due_option)
    String eBillMinimumDue;
    @BindString(R.string.ebill_account_balance_option)
    String eBillAccountBalance;
    @BindString(R.string.ebill_other_option)
    String eBillOtherString;
    @BindString(R.string.pay_details_review)
    String reviewText;
    @BindView(R.id.bill_pay_work_sheet)
    LinearLayout billPayWorkSheet;
    @BindView(R.id.bill_pay_worksheet_details_container)
    LinearLayout worksheetDetailContainer;
    /**
     * Assigned through setPresenter; nearly every method dereferences it, so it must be set first.
     */
    public EBillReminderWorkSheetContract.Presenter presenter;
    public AccountSelectorAccordionView toAccountSelector;
    public AccountSelectorAccordionView fromAccountSelector;
    public ItemSelectorAccordionView<DropDownSelectorItem<Integer>> amountSelector;
    public ItemSelectorAccordionView<DropDownSelectorItem<Integer>> dueDateSelector;
    public RippleButton reviewButton;
    public TextView paymentDateView;
    /**
     * Recreated on each buildWorksheet; the subclass checks for null before use, while the methods
     * here assume it exists.
     */
    public InlineErrorView inlineErrorView;

    public EBillReminderWorkSheetView(Context context) {
        super(context);
        initView();
    }

    public EBillReminderWorkSheetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EBillReminderWorkSheetView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating into this view and then binding fills billPayWorkSheet, the container and the
     * resource fields; every constructor runs this before any other method can touch them.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.bill_pay_worksheet, this);
        ButterKnife.bind(this);
    }

    /**
     * Expects an amount option to be selected. In DROP_DOWN mode it parses the formatted label
     * text (e.g. "$125.50" set by updateSelectedAmount); otherwise it parses the text the user
     * typed in the editable field.
     */
    public BigDecimal getSelectedAmount() {
        final BigDecimal amount;
        DropDownSelectorItem<Integer> amountSelector = this.amountSelector.getSelectedItem();

        amount =
                ModelViewUtil.parseAmount(
                        amountSelector.getDisplayMode() == DROP_DOWN
                                ? amountSelector.getPrimaryText().getText().toString()
                                : amountSelector
                                        .getPrimaryEditableText()
                                        .getText()
                                        .toString());

        return amount;
    }

    public final void showAfterDueDateDialog(final OffsetDateTime offsetDateTime) {
        // The dialog is non-cancelable and ignores outside touches, so the user must press
        // Continue, which commits the date, or Cancel, which has no listener.
        final GenericDialog.Builder builder = new GenericDialog.Builder(getContext()).setMessageRes2(R.string.after_duedate_info_message);
        builder.setPositiveButton(R.string.continue_button, dialog -> onAfterDueDateConfirmed(offsetDateTime, dialog));
        builder.setNegativeButton(R.string.cancel_, null);
        builder.setCancelable2(false).setCanceledOnTouchOutside(false);
        builder.setButtonMode(1);
        builder.show();
    }

    private void updateSelectedAmount(
            ItemSelectorAccordionView<DropDownSelectorItem<Integer>> accordionView,
            BigDecimal amountDue) {
        // Formats for US currency, e.g. 125.5 becomes "$125.50"; a null amount sets null text and
        // stores null in the presenter, which disables Review.
        String currencyAmount =
                amountDue != null
                        ? NumberFormat.getCurrencyInstance(Locale.US).format(amountDue)
                        : null;
        accordionView.getSelectedItem().getPrimaryText().setText(currencyAmount);
        presenter.updateAmount(amountDue);
        // The error is hidden before the review state is recalculated, so a fresh pick starts
        // without a stale message.
        inlineErrorView.hideError();
        updateReviewButtonState();
    }

    @Override
    public String getString2(final int resId, final Object... formatArgs) {
        // Delegates string lookup to ViewHelper.getString10 with this view as the source.
        return ViewHelper.getString10(this, resId, formatArgs);
    }

    public final void onAccordionItemSelected(
            ItemSelectorAccordionView<DropDownSelectorItem<Integer>> accordionView, DropDownSelectorItem<Integer> item) {
        // The item is selected first, because the apply methods below read getSelectedItem rather
        // than the item passed in.
        accordionView.setSelectedItem(item);
        if (accordionView.getSelectedItem().getPrimaryText() != null) {
            EBillPayPayee ebillPayee =
                    presenter.findEBillPayee(presenter.getBillPayReminder());
            // Options are matched by label prefix; any label that matches none of the three known
            // strings, such as the "other" option, falls through to free entry.
            if (item.getPrimaryLabel().toString().contains(eBillAmountDue)) {
                applyAmountDue(accordionView);
            } else if (item.getPrimaryLabel().toString().contains(eBillMinimumDue)) {
                applyMinimumDue(accordionView);
            } else if (item.getPrimaryLabel().toString().contains(eBillAccountBalance)) {
                accordionView.getSelectedItem().setDisplayMode(DROP_DOWN);
                // Account balance is handled inline like applyAmountDue, but reads the payee's
                // balance; with no payee, null is stored.
                BigDecimal amount = ebillPayee != null ? ebillPayee.balance() : null;
                updateSelectedAmount(accordionView, amount);
            } else {
                applyEnterAmountOption(accordionView);
            }
        }
    }

    public final void onFromAccountSelected(BaseSelectorItem item) {
        fromAccountSelector.setSelectedItem(item);
        // Assumes each from-account item wraps a TransferDestination; any other payload fails the
        // cast.
        presenter.setFromAccount((TransferDestination) item.getItem());
        updateReviewButtonState();
    }

    public final void onReviewClicked(View view) {
        // Submits the amount currently shown in the widget, not the value the presenter last
        // received through updateAmount.
        BigDecimal amount = getSelectedAmount();
        presenter.submitAmount(amount);
    }

    /**
     * Only records the date; the due-date text is refreshed later by refreshWorksheet.
     */
    public final void onDateSelected(OffsetDateTime selectedDate) {
        presenter.setSelectedDate(selectedDate);
    }

    public final void onAfterDueDateConfirmed(final OffsetDateTime selectedDate,
                                              GenericDialog dialog) {
        presenter.setSelectedDate(selectedDate);
        // Stores the confirmed date and navigates back from the picker that onDueDateClicked
        // pushed onto the back stack.
        NavigationEngine.getInstance().goBack().start();
    }

    @Override
    public void refreshWorksheet() {
        // Re-applies presenter state to selectors that already exist, so buildWorksheet must have
        // run first.
        toAccountSelector.setSelectedItem(presenter.getSelectedToAccount());
        fromAccountSelector.setSelectedItem(presenter.getSelectedFromAccount());
        populateAmountOptions();
        dueDateSelector
                .getSelectedItem()
                .getPrimaryText()
                .setText(presenter.getDueDate() != null
                        ? DateUtils2.getLongMonthDayYearFormatter().format(presenter.getDueDate())
                        : "");

        // The index is captured before removal so the new view takes the old position; if the view
        // is not a child, indexOfChild gives -1 and addView appends it at the end.
        int index = billPayWorkSheet.indexOfChild(paymentDateView);
        billPayWorkSheet.removeView(paymentDateView);
        paymentDateView =
                ViewFactory.createEbillDueDateView(
                        getContext(), presenter.getBillPayReminder().paymentDate());
        billPayWorkSheet.addView(paymentDateView, index);
        final LinearLayout.MarginLayoutParams paymentDateParams =
                (LinearLayout.LayoutParams) paymentDateView.getLayoutParams();
        // The new view has fresh layout params, so the 16-pixel-resource margins are applied
        // again.
        paymentDateParams.setMargins(dimen16, dimen16, dimen16, dimen16);
        if (inlineErrorView != null) {
            // The error is hidden only when there is no amount or it is at least 1; e.g. 0.50
            // keeps a less-than-one error visible.
            if (Objects.isNull(presenter.getAmount())
                    || BigDecimal.ONE.compareTo(presenter.getAmount()) <= 0) {
                inlineErrorView.hideError();
            }
        }
        updateReviewButtonState();
    }

    public final void onDueDateClicked(ItemSelectorAccordionView<DropDownSelectorItem<Integer>> accordionView, View v) {
        accordionView.setEnabled(true);
        PaymentDatePickerFragment paymentDatePickerFragment =
                PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        String description =
                getContext()
                        .getString(R.string.select_date_instruction);
        // The previous selection is read before clearDateSelection wipes it; if none was set, the
        // picker starts from the current time.
        OffsetDateTime fromDate = presenter.getSelectedDate();
        presenter.clearDateSelection();

        if (Objects.isNull(fromDate)) {
            fromDate = OffsetDateTime.now();
        }

        Context context = getContext();
        OffsetDateTime paymentDate = presenter.getBillPayReminder().paymentDate();
        Drawable selectorDrawable =
                ContextCompat.getDrawable(getContext(), R.drawable.due_date_picker_selector);
        // Fails fast if the selector drawable resource cannot be loaded, before the decorator
        // receives it.
        Objects.requireNonNull(selectorDrawable);
        ShapeDrawable warningDrawable =
                ViewUtil.createOvalDrawable(
                        0, 0, ContextCompat.getColor(getContext(), R.color.pnc_warning_red));
        DueDateDecorator dueDateDecorator =
                new DueDateDecorator(context, paymentDate, selectorDrawable, warningDrawable);
        // When a due date is known, the decorator marks that day as selected.
        if (presenter.getDueDate() != null) {
            dueDateDecorator.setSelectedDate(presenter.getDueDate().toLocalDate());
        }

        // The query carries the due date as start date, the payment date as cutoff, the
        // presenter's option labels as tags, and onDateSelected and showAfterDueDateDialog as the
        // builder's callbacks.
        StatementQuery query =
                new StatementQuery.StatementQueryBuilder(
                        getResources().getString(R.string.select_date_title), description)
                        .setStartDate(presenter.getDueDate())
                        .setAccountFilter(this::onDateSelected)
                        .setFromDate(fromDate)
                        .setCutoffDate(presenter.getBillPayReminder().paymentDate())
                        .setReadOnly(true)
                        .setSortOrder(this::showAfterDueDateDialog)
                        .setTags(presenter.getOptionLabels())
                        .setArchived(true)
                        .setDelivery(dueDateDecorator)
                        .build();
        paymentDatePickerFragment.bindModel(query);

        // Added to the back stack, so onAfterDueDateConfirmed's goBack returns to this worksheet.
        NavigationEngine.getInstance()
                .goForward()
                .setFragment(paymentDatePickerFragment)
                .setAddToBackStack(true)
                .start();
    }

    public final void onAmountEntered(String amount) {
        // Null or zero input leaves any error showing but is still passed to the presenter, so
        // Review stays disabled; e.g. "0" keeps Review off, while "12" hides the error.
        BigDecimal amountEntered = ModelViewUtil.parseAmount(amount);
        if ((amountEntered != null) && (BigDecimal.ZERO.compareTo(amountEntered) != 0)) {
            inlineErrorView.hideError();
        }
        presenter.updateAmount(amountEntered);
        updateReviewButtonState();
    }

    @Override
    public void showAmountLessThanOneError() {
        // Sets the message only; the shown code does not decide when the amount is under one.
        inlineErrorView.setErrorResId(R.string.billpay_amount_less_than_one_error);
    }

    public void addInlineError(LinearLayout worksheet) {
        // A new error view is made on each build; the old one was removed when the details
        // container was cleared.
        inlineErrorView = new InlineErrorView(getContext());
        worksheet.addView(inlineErrorView);
    }

    /**
     * Runs after all four selectors have been created by the add steps in buildWorksheet.
     */
    public void setupAccordionGroup() {
        AccordionGroup accordionGroup = new AccordionGroup();
        accordionGroup.setItems(
                toAccountSelector, fromAccountSelector, amountSelector, dueDateSelector);
    }

    public void addAmountSelector(LinearLayout worksheet) {
        // Created without items; populateAmountOptions fills the options later.
        ItemSelectorAccordionView<DropDownSelectorItem<Integer>> amountSelector =
                BillPayViewFactory.createGenericSelector(getContext(), null, null, R.string.amount);
        amountSelector.setHintText(getResources().getString(R.string.required));
        // The listener hands this selector to onAccordionItemSelected along with the chosen item.
        amountSelector.setItemSelectedListener(item -> onAccordionItemSelected(amountSelector,item));
        worksheet.addView(amountSelector);
        this.amountSelector = amountSelector;
    }

    public final void applyEnterAmountOption(ItemSelectorAccordionView<DropDownSelectorItem<Integer>> amountSelector) {
        DropDownSelectorItem<Integer> selectedItem = amountSelector.getSelectedItem();
        // Switches to the editable mode and clears the presenter amount, so Review stays off until
        // onAmountEntered receives a non-zero value.
        selectedItem.setDisplayMode(DropDownSelectorItem.DisplayMode.DROP_DOWN_AND_EDITABLE_AMOUNT);
        presenter.updateAmount(null);
        reviewButton.setEnabled(false);
        inlineErrorView.hideError();
        amountSelector.getSelectedItem().setListener(this::onAmountEntered);
    }

    public void addDueDateSelector(LinearLayout worksheet) {
        dueDateSelector = createDueDateSelector();
        worksheet.addView(dueDateSelector);
    }

    public void addPaymentDateView(LinearLayout worksheet) {
        // Removes an earlier instance so repeated builds do not stack duplicate views.
        if (paymentDateView != null) {
            worksheet.removeView(paymentDateView);
        }
        paymentDateView =
                ViewFactory.createEbillDueDateView(
                        getContext(), presenter.getBillPayReminder().paymentDate());
        // Goes into the outer worksheet, not the details container, so clearing the container does
        // not remove it.
        worksheet.addView(paymentDateView);
        final LinearLayout.MarginLayoutParams paymentDateParams =
                (LinearLayout.LayoutParams) paymentDateView.getLayoutParams();
        paymentDateParams.setMargins(dimen16, dimen16, dimen16, dimen16);
    }

    public void addFromAccountSelector(LinearLayout worksheet) {
        // Built with the presenter's current choice preselected; selections are reported through
        // onFromAccountSelected.
        fromAccountSelector =
                BillPayViewFactory.createAccountSelector(
                        getContext(),
                        presenter.getFromAccountItems(),
                        presenter.getSelectedFromAccount(),
                        R.string.from_);
        fromAccountSelector.setItemSelectedListener(this::onFromAccountSelected);
        fromAccountSelector.setContentDescriptionForState(AccordionState.COLLAPSED);
        worksheet.addView(fromAccountSelector);
        worksheet.addView(ViewFactory.createDivider(getContext()));
    }

    public void populateAmountOptions() {
        // With no payee, each label is just its prefix; otherwise the amount is appended in US
        // currency, e.g. prefix + "$80.00".
        EBillPayPayee ebillPayee =
                presenter.findEBillPayee(presenter.getBillPayReminder());

        String amountDue =
                eBillAmountDue
                        + (ebillPayee == null
                                ? ""
                                : NumberFormat.getCurrencyInstance(Locale.US)
                                        .format(ebillPayee.amountDue()));

        String minimumAmount =
                eBillMinimumDue
                        + (ebillPayee == null
                                ? ""
                                : NumberFormat.getCurrencyInstance(Locale.US)
                                        .format(ebillPayee.minAmountDue()));

        String amountDueText =
                eBillAccountBalance
                        + (ebillPayee == null
                                ? ""
                                : NumberFormat.getCurrencyInstance(Locale.US)
                                        .format(ebillPayee.balance()));

        // Option order is fixed: amount due, minimum, balance, then other at index 3, which the
        // selection below relies on.
        List<DropDownSelectorItem<Integer>> options = new ArrayList<>();
        options.add(new DropDownSelectorItem<>(amountDue, null, 0, 0));
        options.add(new DropDownSelectorItem<>(minimumAmount, null, 0, 0));
        options.add(new DropDownSelectorItem<>(amountDueText, null, 0, 0));
        options.add(new DropDownSelectorItem<>(eBillOtherString, null, 0, 0));
        amountSelector.setItems(options);
        // A stored non-zero amount is shown under the "other" option in DROP_DOWN mode, e.g.
        // 42.00. equals compares scale, so 0.00 is not taken as zero here, whereas compareTo
        // elsewhere treats 0 and 0.00 alike.
        if (presenter.getAmount() != null && !BigDecimal.ZERO.equals(presenter.getAmount())) {
            amountSelector.setSelectedItem(options.get(3));
            amountSelector.getSelectedItem().setDisplayMode(DROP_DOWN);
            amountSelector.getSelectedItem().setDisplayAmount(presenter.getAmount());
        } else {
            amountSelector.setSelectedItem(null);
        }
    }

    public void updateReviewButtonState() {
        // Both conditions are read from the presenter, not from the widgets; compareTo treats 0.00
        // as zero, and any other amount, including a negative one, passes.
        if ((presenter.getSelectedFromAccount() != null)
                && (presenter.getAmount() != null)
                && (BigDecimal.ZERO.compareTo(presenter.getAmount()) != 0)) {
            reviewButton.setEnabled(true);

            inlineErrorView.hideError();
        } else {
            reviewButton.setEnabled(false);
        }
    }

    public void addReviewButton(LinearLayout worksheet) {
        // Replaces an earlier button so a rebuild leaves only one.
        if (reviewButton != null) {
            worksheet.removeView(reviewButton);
        }
        reviewButton =
                ViewFactory.createRippleButton(getContext(), R.attr.buttonBlueRoundedStyle, reviewText, false);
        reviewButton.setOnClickListener(this::onReviewClicked);
        worksheet.addView(reviewButton);
        LinearLayout.MarginLayoutParams buttonParams =
                (LinearLayout.LayoutParams) reviewButton.getLayoutParams();
        // 36-pixel-resource side margins and 16-pixel-resource vertical margins.
        buttonParams.setMargins(dimen36, dimen16, dimen36, dimen16);
    }

    public void addToAccountSelector(LinearLayout worksheet) {
        toAccountSelector =
                BillPayViewFactory.createAccountSelector(
                        getContext(),
                        presenter.getToAccountItems(),
                        presenter.getSelectedToAccount(),
                        R.string.to_);
        // Shown for display only; there is no listener and the selector is disabled, so the payee
        // account cannot be changed here.
        toAccountSelector.setEnabled(false);
        worksheet.addView(toAccountSelector);
        worksheet.addView(ViewFactory.createDivider(getContext()));
    }

    public ItemSelectorAccordionView<DropDownSelectorItem<Integer>> createDueDateSelector() {
        // One fixed item carries the formatted due date, or empty text when none is known.
        DropDownSelectorItem<Integer> selectorItem =
                new DropDownSelectorItem<>(
                        presenter.getDueDate() != null
                                ? DateUtils2.getLongMonthDayYearFormatter().format(presenter.getDueDate())
                                : "",
                        null, 0, 0);
        ItemSelectorAccordionView<DropDownSelectorItem<Integer>> dueDateSelector =
                BillPayViewFactory.createGenericSelector(getContext(), null, selectorItem, R.string.date_);
        // The root is made clickable and focusable so taps and focus land on it and reach the
        // click listener that opens the picker.
        dueDateSelector.getItemSelectorView().getRootView().setClickable(true);
        dueDateSelector.getItemSelectorView().getRootView().setFocusable(true);
        dueDateSelector.getItemSelectorView().getRootView().setFocusableInTouchMode(true);
        dueDateSelector.getItemSelectorView().setOnClickListener(v -> onDueDateClicked(dueDateSelector, v));
        return dueDateSelector;
    }

    public final void applyAmountDue(ItemSelectorAccordionView<DropDownSelectorItem<Integer>> amountSelector) {
        EBillPayPayee ebillPayee =
                presenter.findEBillPayee(presenter.getBillPayReminder());
        // Switches back to label display, so getSelectedAmount parses the formatted text rather
        // than the editable field.
        amountSelector.getSelectedItem().setDisplayMode(DROP_DOWN);
        BigDecimal amount = ebillPayee != null ? ebillPayee.amountDue() : null;
        updateSelectedAmount(amountSelector, amount);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull EBillReminderWorkSheetContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void buildWorksheet() {
        // Clearing first lets buildWorksheet run more than once; the accordion group is set up
        // only after every selector exists, and the review button is added last so it sits below
        // the payment-date view.
        worksheetDetailContainer.removeAllViews();
        addToAccountSelector(worksheetDetailContainer);
        addFromAccountSelector(worksheetDetailContainer);
        addAmountSelector(worksheetDetailContainer);
        worksheetDetailContainer.addView(ViewFactory.createDivider(getContext()));
        addInlineError(worksheetDetailContainer);
        addDueDateSelector(worksheetDetailContainer);
        addPaymentDateView(billPayWorkSheet);
        setupAccordionGroup();
        addReviewButton(billPayWorkSheet);
    }

    /**
     * Same flow as applyAmountDue, but uses the payee's minimum amount due.
     */
    public final void applyMinimumDue(ItemSelectorAccordionView<DropDownSelectorItem<Integer>> amountSelector) {
        EBillPayPayee ebillPayee =
                presenter.findEBillPayee(presenter.getBillPayReminder());
        amountSelector.getSelectedItem().setDisplayMode(DROP_DOWN);
        BigDecimal amount = ebillPayee != null ? ebillPayee.minAmountDue() : null;
        updateSelectedAmount(amountSelector, amount);
    }

    @Override
    public ViewGroup getView() {
        return this;
    }
}
