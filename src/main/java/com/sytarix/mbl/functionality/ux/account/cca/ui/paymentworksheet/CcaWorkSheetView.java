/*
 * Renders the credit-card payment worksheet as a scrolling form and relays each user choice to a
 * PaymentWorksheetContract.Presenter, passing the shared pageData with every call. The form has
 * from and to account selectors, a payment type (one time or recurring), amount, frequency and
 * date rows. The presenter drives the screen through the view-interface methods; showSummary fills
 * the whole form, and showWarning, showConfirmPrompt and updateAmountItems build the option lists.
 * modernSessionEnabled is read once at construction and picks between fixed option lists and lists
 * filtered by the eligibility data in pageData. Date rows open a PaymentDatePickerFragment through
 * NavigationEngine and record datePickerTarget, so hideProgress can later return accessibility
 * focus to the matching row.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet;

import SelvoFen.accordion2.AccordionState;
import SelvoFen.accordion2.BasicAccordionItem;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.payment.PaymentScheduleType;
import SelvoFen.payment.PaymentType;
import SelvoFen.paymentworksheet.lambdas.FourItemListKt;
import SelvoFen.paymentworksheet.lambdas.OneItemListKt;
import SelvoFen.paymentworksheet.lambdas.SevenItemListKt;
import SelvoFen.paymentworksheet.lambdas.ThreeItemListKt;
import SelvoFen.paymentworksheet.lambdas.TwoItemListKt;
import androidx.core.content.ContextCompat;
import SelvoFen.binding3.CcaPaymentWorksheetBinding;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.paymentreview.CcaReviewPage;
import SelvoFen.utilities.PaymentDetailRows;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.cca.payment2.CcaMakePaymentFragment;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAAmountEligibility;
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEligibility;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.accordion.DefaultSelectionView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.DropDownSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.SingleLineSelectorItem;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.payment.cca.AmountPaymentTypePair;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class CcaWorkSheetView extends ScrollView implements PaymentWorksheetContract.PaymentWorksheetView {

    /**
     * Delay in milliseconds that hideProgress waits before sendFocusForDatePicker moves
     * accessibility focus.
     */
    public static final int DELAY_MS = 500;

    /**
     * Applied to selector titles, subtitles and accordion labels; initView assigns it from the
     * same color resource as the annotation.
     */
    @ColorInt
    @BindColor(R.color.pnc_black_text)
    int pncBlackTextColor;

    @BindString(R.string.onetime_only)
    String oneTimeOnly;

    @BindString(R.string.recurring_payment)
    String recurringPayment;
    @BindString(R.string.minimum_payment_option)
    String minimumPaymentString;
    @BindString(R.string.statement_balance_option)
    String statementBalanceString;
    @BindString(R.string.current_balance_option)
    String currentBalanceString;

    @BindString(R.string.other_option)
    String otherAmountString;

    /**
     * Used as a String.format pattern with two arguments, an option label and its
     * currency-formatted amount, to build the amount item titles.
     */
    @BindString(R.string.middle_semi_colon)
    String semicolonString;

    @BindString(R.string.weekly)
    String weekly;

    @BindString(R.string.every_two_weeks)
    String everyTwoWeeks;

    @BindString(R.string.monthly)
    String monthly;

    @BindString(R.string.every_two_months)
    String everyTwoMonths;

    @BindString(R.string.every_three_months)
    String everyThreeMonths;

    @BindString(R.string.every_six_months)
    String everySixMonths;

    @BindString(R.string.annually)
    String annually;

    /**
     * Records which date row the last opened picker belongs to; sendFocusForDatePicker reads it,
     * and NONE sends focus to the hub toolbar instead.
     */
    public DatePickerTarget datePickerTarget;
    public CcaPaymentWorksheetBinding binding;
    /**
     * Page state shared with the presenter and passed to nearly every presenter call; showSummary
     * replaces it, and it may still be null before that, which isNotCardHubFlow allows for.
     */
    public CcaMakePaymentPageData pageData;
    public View rootView;
    /**
     * Built by showConfirmPrompt and searched by selectFrequency, so showConfirmPrompt must run
     * before a non-null frequency is selected.
     */
    public List<BasicAccordionItem<Frequency>> frequencyOptions;
    /**
     * Written only by the global-layout listener that showConfirmation registers in legacy
     * sessions.
     */
    public boolean keyboardVisible;
    public PaymentWorksheetContract.Presenter presenter;
    /**
     * Holds the last progress or warning dialog built here; dismissDialog and navigateBack dismiss
     * it and set it back to null.
     */
    public GenericDialog messageDialog;
    public GenericDialog unavailableDialog;
    /**
     * Summary variants carry a bare label and a null subtitle, and have no current-balance
     * counterpart; updateAmountItems recreates both summary items on every call.
     */
    public DropDownSelectorItem<AmountPaymentTypePair> minimumPaymentSummaryItem;
    public DropDownSelectorItem<AmountPaymentTypePair> statementBalanceSummaryItem;
    /**
     * Recreated by updateAmountItems each time it runs, so lists from buildAmountItems,
     * showPaymentDetails or showEmptyState hold the objects from the latest run and contain nulls
     * before the first run.
     */
    public DropDownSelectorItem<AmountPaymentTypePair> minimumPaymentItem;
    public DropDownSelectorItem<AmountPaymentTypePair> statementBalanceItem;
    public DropDownSelectorItem<AmountPaymentTypePair> otherAmountItem;
    public DropDownSelectorItem<AmountPaymentTypePair> currentBalanceItem;
    public AccountSelectorAccordionView fromAccountSelection;
    public AccountSelectorAccordionView toAccountSelection;
    public AccordionSelectorView<String, BasicAccordionItem<String>, DefaultSelectionView<BasicAccordionItem<String>>> paymentTypeSelection;
    public ItemSelectorAccordionView<DropDownSelectorItem> amountSelection;
    public AccordionSelectorView<Frequency, BasicAccordionItem<Frequency>, DefaultSelectionView<BasicAccordionItem<Frequency>>> frequencySelection;
    public LabeledTextView paymentDate;
    /**
     * Read once in initView from session storage; it is not refreshed if the session mode changes
     * later.
     */
    public Boolean modernSessionEnabled = false;
    /**
     * Kept so a repeated showConfirmation can unregister the listener it added before.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    public enum DatePickerTarget {
        START_DATE,
        END_DATE,
        PAYMENT_DATE,
        NONE
    }

    /**
     * Each of the four constructors calls initView, so a view built in code or inflated from XML
     * gets the same binding and wiring.
     */
    public CcaWorkSheetView(Context context) {
        super(context);
        initView();
    }

    public CcaWorkSheetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CcaWorkSheetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CcaWorkSheetView(final Context context, final AttributeSet attrs,
                            final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void showFixedToAccount(@NonNull final TransferDestination destination) {
        // Builds the selector row from a one-element list holding only the given destination;
        // get(0) below relies on the helper returning at least one item for it.
        final List<BaseSelectorItem> selectorItems = TransferFormHelper.buildDestinationItemsExcluding(null, 
                Collections.singletonList(destination), null, isNotCardHubFlow());
        // The to-account selector is filled, collapsed, disabled and preselected, so the user sees
        // the target card but cannot change it.
        toAccountSelection.setNumberOfItemsToShow(selectorItems.size());
        toAccountSelection.setItems(selectorItems);
        toAccountSelection.collapse();
        toAccountSelection.setEnabled(false);
        toAccountSelection.setSelectedItem(selectorItems.get(0));
        // The selected item's title and subtitle are recolored only after it has been set, so the
        // fixed account keeps the black text color.
        toAccountSelection.getSelectedItem().getTitleView().setTextColor(pncBlackTextColor);
        toAccountSelection.getSelectedItem().getSubtitleView().setTextColor(pncBlackTextColor);
    }

    private void onPaymentDateClicked(final View view) {
        retryPaymentPage();
    }

    private void onPaymentStartDateClicked(final View view) {
        reviewPayment();
    }

    private void onPaymentEndDateClicked(final View view) {
        onPageDataReceived();
    }

    private void onReviewButtonClicked(final View view) {
        // Sends the current pageData to the presenter as the scheduled payment.
        presenter.onPaymentScheduled(pageData);
    }

    /**
     * Static accessors taking the view as a parameter; the anonymous layout listener in
     * showConfirmation reads and writes this view's state through them.
     */
    public static boolean isKeyboardVisible(CcaWorkSheetView self) {
        return self.keyboardVisible;
    }

    public static CcaMakePaymentPageData getPageData(CcaWorkSheetView self) {
        return self.pageData;

    }

    public static View getContentRoot(CcaWorkSheetView self) {
        return self.rootView;
    }

    public static void setKeyboardVisible(CcaWorkSheetView self, boolean value) {
        self.keyboardVisible = value;
    }

    /**
     * Initialize view and binding
     */
    private void initView() {
        // Inflates the layout with attachToParent true, so the binding root becomes this
        // ScrollView's child and rootView refers to that child.
        binding = CcaPaymentWorksheetBinding.inflate(LayoutInflater.from(getContext()), this, true);
        rootView = binding.getRoot();
        oneTimeOnly = getContext().getString(R.string.onetime_only);
        recurringPayment = getContext().getString(R.string.recurring_payment);
        minimumPaymentString = getContext().getString(R.string.minimum_payment_option);
        statementBalanceString = getContext().getString(R.string.statement_balance_option);
        currentBalanceString = getContext().getString(R.string.current_balance_option);
        otherAmountString = getContext().getString(R.string.other_option);
        semicolonString = getContext().getString(R.string.middle_semi_colon);
        weekly = getContext().getString(R.string.weekly);
        everyTwoWeeks = getContext().getString(R.string.every_two_weeks);
        monthly = getContext().getString(R.string.monthly);
        everyTwoMonths = getContext().getString(R.string.every_two_months);
        everyThreeMonths = getContext().getString(R.string.every_three_months);
        everySixMonths = getContext().getString(R.string.every_six_months);
        annually = getContext().getString(R.string.annually);
        pncBlackTextColor = getContext().getColor(R.color.pnc_black_text);
        fromAccountSelection = binding.fromAccountSelection;
        toAccountSelection = binding.toAccountSelection;
        paymentTypeSelection = binding.paymentTypeSelection;
        amountSelection = binding.amountSelection;
        frequencySelection = binding.recurringPaymentFrequencySelection;
        paymentDate = binding.paymentDate;
        // Groups the account and amount selectors together at construction; showSummary later
        // builds a second group that adds the payment type and frequency selectors and leaves out
        // the to-account selector.
        new AccordionGroup()
                .setItems(fromAccountSelection, toAccountSelection, amountSelection);

        binding.paymentDate.setOnClickListener(this::onPaymentDateClicked);
        binding.paymentStartDate.setOnClickListener(this::onPaymentStartDateClicked);
        binding.paymentEndDate.setOnClickListener(this::onPaymentEndDateClicked);
        binding.reviewButton.setOnClickListener(this::onReviewButtonClicked);
        // No picker has been opened yet, so focus restoration would target the toolbar.
        datePickerTarget = DatePickerTarget.NONE;
        modernSessionEnabled = SessionStorageKt.getSessionStorage().isModernSessionEnabled();
    }

    /**
     * Enables the payment type selection and passes the selected payment account to the
     * presenter.
     *
     * @param item the selected item
     * @see PaymentWorksheetContract.Presenter#onDestinationSelected(TransferDestination, CcaMakePaymentPageData)
     */
    public final void onDestinationItemSelected(final BaseSelectorItem item) {
        // A chosen from-account enables the payment type selector and gives it a white background.
        paymentTypeSelection.setEnabled(true);
        paymentTypeSelection.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.pnc_white));
        item.getTitleView().setTextColor(pncBlackTextColor);
        item.getSubtitleView().setTextColor(pncBlackTextColor);
        // requireNonNull throws if the item has no data, and the cast assumes each from-account
        // item carries a TransferDestination.
        presenter.onDestinationSelected((TransferDestination) Objects.requireNonNull(item.getData()), pageData);
    }

    /**
     * Selects the amount item and passes its amount and payment type to the presenter.
     *
     * @param item the selected amount item
     * @see PaymentWorksheetContract.Presenter#onAmountPaymentTypeSelected(AmountPaymentTypePair, CcaMakePaymentPageData)
     */
    public final void onAmountItemSelected(@NonNull final DropDownSelectorItem<AmountPaymentTypePair> item) {

        // The item is selected and switched to plain drop-down mode before the presenter hears of
        // it; showConfirmation and showAmount may change the mode afterwards.
        amountSelection.setSelectedItem(item);
        amountSelection.getSelectedItem().setDisplayMode(DropDownSelectorItem.DisplayMode.DROP_DOWN);
        AmountPaymentTypePair amountPytTypePair = item.getModel();

        // Any exception thrown by the presenter is discarded, so the selection made above remains
        // on screen either way.
        try {
            presenter.onAmountPaymentTypeSelected(amountPytTypePair, pageData);
        } catch (Exception ignored) {

        }

    }

    /**
     * Passes the selected payment type to the presenter.
     *
     * @param item the selected type of payment
     * @see PaymentWorksheetContract.Presenter#onAccountSelected(String, CcaMakePaymentPageData)
     */
    public final void onPaymentTypeSelected(final BasicAccordionItem<String> item) {
        // The value is the schedule key that showWarning gave the item, "one time" or "recurring".
        presenter.onAccountSelected(item.getValue(), pageData);
    }

    /**
     * Passes the selected payment frequency to the presenter.
     *
     * @param data the page data
     * @param item the selected frequency item
     * @see PaymentWorksheetContract.Presenter#onFrequencySelected(Frequency, CcaMakePaymentPageData)
     */
    public final void onFrequencyItemSelected(
            final CcaMakePaymentPageData data,
            final BasicAccordionItem<Frequency> item) {
        // Uses the page data captured when showConfirmPrompt registered the listener, which can be
        // a different object from the current pageData field.
        presenter.onFrequencySelected(item.getValue(), data);
    }

    public final void sendFocusForDatePicker() {
        View tempView = null;
        // Picks the date row that matches the last opened picker.
        switch (datePickerTarget) {
            case START_DATE:
                tempView = binding.paymentStartDate;
                break;
            case END_DATE:
                tempView = binding.paymentEndDate;
                break;
            case PAYMENT_DATE:
                tempView = paymentDate;
                break;
            case NONE:
                // With no picker target, the current hub page's toolbar requests accessibility
                // focus and no hover event is sent.
                NavigationEngine.getInstance().getCurrentHubPage().getToolbar().requestAccessibilityFocus();
                break;
        }
        if (tempView != null) {
            // A hover-enter event on the row moves accessibility focus back to the date the user
            // just picked.
            tempView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        }

    }

    @Override
    public void showProgress() {
        unavailableDialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.payments_unavailable)
                .setTitleLayoutType(1)
                .setMessage(getContext().getString(R.string.network_error_check_connection))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .build();
    }

    @Override
    public void setPresenter(
            @NonNull final PaymentWorksheetContract.Presenter theCCAPresenter) {
        // Must be called before any user interaction or any show method that calls the presenter,
        // since those call it without a null check.
        presenter = theCCAPresenter;
    }

    @Override
    public void showDestinations(@NonNull final List<TransferDestination> theDestinations,
                                 final TransferFormHelper.DestinationListener theListener) {
        // Lists every destination, with none excluded, and sets the visible count to the list size
        // so all of them show when the selector opens.
        final List<BaseSelectorItem> selectorItems = TransferFormHelper.buildDestinationItemsExcluding(null, theDestinations,
                theListener, isNotCardHubFlow());
        fromAccountSelection.setNumberOfItemsToShow(selectorItems.size());
        fromAccountSelection.setItems(selectorItems);
        fromAccountSelection.collapse();
        // Selecting a from-account then runs onDestinationItemSelected.
        fromAccountSelection.setItemSelectedListener(this::onDestinationItemSelected);
    }

    @Override
    public void showFrequency(@Nullable final Frequency frequency) {
        // Selects the frequency, which also tells the presenter, then reveals the frequency
        // selector.
        selectFrequency(frequency);
        frequencySelection.setVisibility(VISIBLE);
    }

    /**
     * Creates the amount items from the amounts and amount eligibilities of the page data.
     *
     * @param pageData the payment page data
     */
    public final void updateAmountItems(CcaMakePaymentPageData pageData) {
        // Starts from the page's legacy amounts; in modern sessions the matching eligibility's
        // minimumAmount overrides each one, for example a MINIMUM_PAYMENT_DUE eligibility with
        // minimumAmount 25.00 replaces getMinPaymentDue.
        BigDecimal minimumAmount = pageData.getMinPaymentDue();
        BigDecimal statementAmount = pageData.getLastStatementBalance();
        BigDecimal currentAmount = pageData.getCreditCardBalance();

        if (modernSessionEnabled && pageData.getSelectedAccountAmountEligibilities() != null) {
            for (CCAAmountEligibility billDetail : pageData.getSelectedAccountAmountEligibilities()) {
                // Eligibilities whose amount type PaymentType does not recognize are skipped.
                PaymentType paymentType = PaymentType.fromType(billDetail.getAmountType());
                if (paymentType != null) {
                    switch (paymentType) {
                        case MINIMUM_PAYMENT_DUE:
                            minimumAmount = billDetail.getMinimumAmount();
                            break;
                        case LAST_STATEMENT_BALANCE:
                            statementAmount = billDetail.getMinimumAmount();
                            break;
                        case CURRENT_BALANCE:
                            currentAmount = billDetail.getMinimumAmount();
                            break;
                    }
                }
            }
        }
        // Titles combine label and amount through semicolonString, formatted as currency in the
        // app's default locale.
        String minPaymentString = String.format(semicolonString, minimumPaymentString,
                NumberFormat.getCurrencyInstance(LocaleUtils.getDefaultLocale()).format(minimumAmount));
        String statementBalString = String.format(semicolonString, statementBalanceString,
                NumberFormat.getCurrencyInstance(LocaleUtils.getDefaultLocale()).format(
                        statementAmount));
        String currBalString = String.format(semicolonString, currentBalanceString,
                NumberFormat.getCurrencyInstance(LocaleUtils.getDefaultLocale()).format(
                        currentAmount));
        // A one-time future-dated eligibility shows all three labels without amounts; otherwise
        // each eligibility whose minimumAmount equals zero drops the amount from its own label
        // only.
        if (modernSessionEnabled && pageData.getSelectedAccountPaymentEligibility() != null) {
            if (PaymentScheduleType.ONE_TIME_FUTURE_DATED.getValue().equals(
                    pageData.getSelectedAccountPaymentEligibility().getPaymentType())) {
                minPaymentString = minimumPaymentString;
                statementBalString = statementBalanceString;
                currBalString = currentBalanceString;
            } else if (pageData.getSelectedAccountAmountEligibilities() != null) {
                for (CCAAmountEligibility billDetail : pageData.getSelectedAccountAmountEligibilities()) {
                    // compareTo ignores scale, so 0.00 and 0 both count as zero here.
                    if (BigDecimal.ZERO.compareTo(billDetail.getMinimumAmount()) == 0) {
                        if (PaymentType.MINIMUM_PAYMENT_DUE.getValue().equals(
                                billDetail.getAmountType())) {
                            minPaymentString = minimumPaymentString;
                        } else if (PaymentType.LAST_STATEMENT_BALANCE.getValue().equals(
                                billDetail.getAmountType())) {
                            statementBalString = statementBalanceString;
                        } else if (PaymentType.CURRENT_BALANCE.getValue().equals(
                                billDetail.getAmountType())) {
                            currBalString = currentBalanceString;
                        }
                    }
                }
            }
        }
        // Each pair carries the amount and a one-letter type code; the Other item always carries
        // zero, and its amount is entered by the user.
        minimumPaymentItem = new DropDownSelectorItem<>(minPaymentString,
                minimumPaymentString, 0, new AmountPaymentTypePair(minimumAmount,
                "M"));
        statementBalanceItem = new DropDownSelectorItem<>(statementBalString,
                statementBalanceString, 0, new AmountPaymentTypePair(statementAmount,
                "S"));
        otherAmountItem = new DropDownSelectorItem<>(otherAmountString,
                otherAmountString, 0, new AmountPaymentTypePair(BigDecimal.ZERO,
                "P"));
        currentBalanceItem = new DropDownSelectorItem<>(currBalString,
                currentBalanceString, 0, new AmountPaymentTypePair(currentAmount,
                "C"));
        // Summary items use the bare label as title and no subtitle, and they reuse the amounts
        // worked out above.
        minimumPaymentSummaryItem = new DropDownSelectorItem<>(minimumPaymentString,
                null, 0, new AmountPaymentTypePair(minimumAmount,
                "M"));
        statementBalanceSummaryItem = new DropDownSelectorItem<>(statementBalanceString,
                null, 0, new AmountPaymentTypePair(statementAmount,
                "S"));

        // Only legacy sessions set the amount list here. In modern sessions the list comes from
        // buildAmountItems through showPageData or showReceipt.
        if (!modernSessionEnabled) {
            // The "Other" option is always the last option
            final List<DropDownSelectorItem> amountItems = new ArrayList<>();
            amountItems.add(minimumPaymentItem);
            amountItems.add(statementBalanceItem);
            amountItems.add(currentBalanceItem);
            amountItems.add(otherAmountItem);
            amountSelection.setItems(amountItems);
        }

        // The listener is replaced on every call, so amount choices always reach
        // onAmountItemSelected.
        amountSelection.setItemSelectedListener(this::onAmountItemSelected);

        // A positive saved amount is restored as a new item whose title is the formatted amount,
        // for example 40.00 titled with the currency form of 40.00. It is labeled by
        // PaymentDetailRows and passed through onAmountItemSelected, which reports it to the
        // presenter again. A null or zero amount leaves nothing selected.
        if (pageData.getAmount() != null && BigDecimal.ZERO.compareTo(pageData.getAmount()) < 0) {
            String amountText = PaymentDetailRows.selectPaymentOptionLabel(pageData,
                    minimumPaymentString, statementBalanceString, currentBalanceString,
                    otherAmountString);
            DropDownSelectorItem amountTmp = new DropDownSelectorItem(NumberFormat.getCurrencyInstance(
                    LocaleUtils.getDefaultLocale()).format(pageData.getAmount()), amountText, 0,
                    new AmountPaymentTypePair(pageData.getAmount(), pageData.getPaymentType()));
            amountSelection.setSelectedItem(amountTmp);
            onAmountItemSelected(amountTmp);
        } else {
            amountSelection.setSelectedItem(null);
        }
    }

    @Override
    public void hideDestinationPicker() {
        // Clears the end-date row's value and removes it from the layout.
        binding.paymentEndDate.setValue(null);
        binding.paymentEndDate.setVisibility(GONE);
    }

    @Override
    public void showSubmitButton() {
        NavigationEngine.newAction()
                .forward()
                .setTransition(0)
                .setAnimated(true)
                .setPageClass(ShopPNCPageController.class)
                .start();
    }

    @Override
    public void showStartDate(@Nullable final OffsetDateTime startDate) {
        // A non-null date builds a progress dialog, writes the long date into the payment date row
        // and reports it to the presenter; null only clears the row and the presenter is not
        // called.
        if (startDate != null) {
            showProgressDialog(null);
            paymentDate.setValue(DateUtils2.formatLongDate(startDate));
            // Only the row's value view is excluded from accessibility.
            paymentDate.getValueView().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            presenter.onStartDateSelected(startDate, pageData);
        } else {
            paymentDate.setValue(null);
        }
    }

    @Override
    public void showDestinationDetails(final TransferDestination theDestination,
                                       final FreeBalanceDropdownRow theFreeBalanceView) {
        // Shows "label: balance" with the balance in bold, rendered from HTML.
        final String balanceLabel = TransferFormHelper.getBalanceLabel(theDestination.id());
        final String formattedBalanceString = ModelViewUtil.formatBalanceCurrency(
                theDestination.balance());
        theFreeBalanceView.showPlaceholder(
                TextFormatter.fromHtml(String.format("%s: <b>%s</b>", balanceLabel,
                        formattedBalanceString)));
    }

    @Override
    public void showEditMode() {
        // Locks the payment date row so the date cannot be changed.
        paymentDate.setEnabled(false);
    }

    @Override
    public void showPaymentDetails(final CcaMakePaymentPageData thePageData) {
        // Replaces the amount list with the two summary items plus Other; updateAmountItems must
        // have run first or the list holds nulls.
        amountSelection.clearSelection();
        hideKeyboard();
        final List<DropDownSelectorItem> amountItems =
                Arrays.asList(new DropDownSelectorItem[]{minimumPaymentSummaryItem,
                        statementBalanceSummaryItem, otherAmountItem});
        // A visible count of zero is set before the items, as in showReceipt, showPageData and
        // showEmptyState.
        amountSelection.setNumberOfItemsToShow(0);
        amountSelection.setItems(amountItems);
    }

    @Override
    public void clearInputs() {
        // Clears the frequency choice and removes the selector from the layout.
        frequencySelection.clearSelection();
        frequencySelection.setVisibility(GONE);
    }

    public final boolean isNotCardHubFlow() {
        // True when there is no page data yet, or when the entry page recorded in it is not
        // CardHubFragment by simple class name; for example "CardHubFragment" gives false and any
        // other name gives true.
        return pageData == null ||
                !CardHubFragment.class.getSimpleName().equals(pageData.getEntryPageControllerToMakePayment());
    }

    @Override
    public void showBalance(final FreeBalanceDropdownRow theFreeBalanceView,
                            final VirtualWalletBalance theBalance) {

        // Builds the free balance text from the month-day formatted date and the formatted balance
        // through a string resource that may contain HTML.
        final String dateText = DateUtils2.getMonthDayFormatter().format(theBalance.toFreeBalanceDate());
        final String balance = ModelViewUtil.formatBalanceCurrency(theBalance.freeBalance());
        final CharSequence freeBalanceText =
                TextFormatter.fromHtml(
                        getContext().getString(R.string.free_balance_text, dateText, balance));
        // The row keeps its account text as the subtitle.
        theFreeBalanceView.setFreeBalanceText(freeBalanceText,
                theFreeBalanceView.getAccountName().toString());
    }

    @Override
    public void hideKeyboard() {
        // Clears any message in the form's error view.
        binding.errorView.clear();
    }

    @Override
    public void hideProgress() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread; focus moves after DELAY_MS.
        new Handler().postDelayed(() ->
                sendFocusForDatePicker(), DELAY_MS);
    }

    @Override
    public void showAmountError() {
        // Resets the from-account, date and amount in both pageData and the widgets, and resets
        // the payment type to index 0 for "one time" or 1 for any other schedule type.
        pageData.setFromAccount(null);
        pageData.setPaymentDate(null);
        pageData.setAmount(null);
        fromAccountSelection.clearSelection();
        paymentDate.setValue(null);
        paymentTypeSelection.setSelection(
                "one time".equals(pageData.getPaymentScheduleType()) ? 0 : 1);
        amountSelection.clearSelection();
        binding.errorView.clear();
        // Payment type and amount stay disabled until a new from-account is chosen through
        // onDestinationItemSelected.
        paymentTypeSelection.setEnabled(false);
        amountSelection.setEnabled(false);
        // Because the amount was just set to null, the rebuild ends with no amount selected.
        updateAmountItems(pageData);
    }

    @Override
    public void setSubmitEnabled(final boolean isEnabled) {
        binding.reviewButton.setEnabled(isEnabled);
    }

    @Override
    public String getString(final int theId, final Object... theFormatArgs) {
        // Resolves the string through ViewHelper against this view.
        return ViewHelper.getString10(this, theId, theFormatArgs);
    }

    @Override
    public void showEndDate(@Nullable final OffsetDateTime now) {
        // Writes the long date, or clears the row when null; only a non-null date is reported to
        // the presenter.
        binding.paymentEndDate.setValue(now != null ?
                DateUtils2.formatLongDate(now) : null);
        String accessString;
        if (now != null) {
            presenter.onPaymentDateSelected(now, pageData);
            // The content description reads label then value when a date is set, or label then
            // hint when it is empty, so screen readers always hear the label.
            accessString =
                    String.format("%s %s", binding.paymentEndDate.getLblView().getText(),
                            binding.paymentEndDate.getValueView().getText());
        } else {
            accessString = String.format("%s %s",
                    binding.paymentEndDate.getLblView().getText(),
                    binding.paymentEndDate.getValueView().getHint());
        }
        binding.paymentEndDate.setContentDescription(accessString);
    }

    public final void onMemoChanged(String memoString) {
        // Receives text edits from the selected amount item and marks the amount selector's
        // description as collapsed.
        presenter.onMemoChanged(memoString, pageData);
        amountSelection.setContentDescriptionForState(AccordionState.COLLAPSED);
    }

    @Override
    public void showConfirmation() {
        // Needs an amount to be selected already, since getSelectedItem is used without a null
        // check here and at the end.
        amountSelection.getSelectedItem().setDisplayMode(
                DropDownSelectorItem.DisplayMode.DROP_DOWN_AND_EDITABLE_AMOUNT);
        if (!modernSessionEnabled) {
            // Registered only in legacy sessions, and only after the display mode above is set.
            // The previous call's listener is removed first.
            if (keyboardLayoutListener != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            }
            keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // A large gap between the window and the content height means the keyboard is shown
                            int heightDiff = getContentRoot(CcaWorkSheetView.this).getRootView()
                                    .getHeight() - getContentRoot(CcaWorkSheetView.this).getHeight();
                            if (heightDiff
                                    > ViewUtil.dpToPxTyped(CcaWorkSheetView.this.getContext(), 200.0F)) {
                                setKeyboardVisible(CcaWorkSheetView.this, true);
                            } else {
                                // Only the change from shown to hidden is acted on; layouts while
                                // the keyboard stays hidden do nothing.
                                if (isKeyboardVisible(CcaWorkSheetView.this)) {
                                    setKeyboardVisible(CcaWorkSheetView.this, false);
                                    // When the keyboard closes with a zero amount in the page
                                    // data, the amount selection is cleared and this listener
                                    // removes itself, so the check happens at most once per
                                    // registration.
                                    if (getPageData(CcaWorkSheetView.this).getAmount() != null &&
                                            BigDecimal.ZERO.compareTo(
                                                    getPageData(CcaWorkSheetView.this).getAmount()) == 0) {
                                        amountSelection.setSelectedItem(null);
                                        getContentRoot(CcaWorkSheetView.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                }
                            }
                        }
                    };
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        }
        // Text typed into the editable amount row reaches onMemoChanged on each change.
        amountSelection.getSelectedItem().setOnTextChangedListener(this::onMemoChanged);
    }

    @Override
    public void showProgressDialog(@Nullable final String theMessage) {
        // Builds a progress dialog that cannot be cancelled by back or an outside touch; the
        // message may be null.
        messageDialog = new GenericDialog.Builder(getContext())
                .setMessage(theMessage)
                .asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    @Override
    public void showSummary(@NonNull final CcaMakePaymentPageData thePageData) {

        // pageData must be assigned first because every later step reads the field rather than the
        // parameter.
        pageData = thePageData;
        // Modern sessions lock payment type, amount and payment date; legacy sessions restore the
        // from-account, which also tells the presenter.
        if (modernSessionEnabled) {
            paymentTypeSelection.setEnabled(false);
            amountSelection.setEnabled(false);
            showEditMode();
        } else {
            updateFromAccount(pageData);

        }
        // Builds the amount items that showWarning, buildAmountItems and the summary views depend
        // on.
        updateAmountItems(pageData);

        if (!modernSessionEnabled) {
            showWarning(pageData);
        }

        // A non-null saved frequency needs frequencyOptions from an earlier showConfirmPrompt; the
        // presenter is told of the frequency either way.
        selectFrequency(pageData.getFrequency());
        // getToAccount must be non-null here, since showFixedToAccount requires a destination.
        showFixedToAccount(pageData.getToAccount());
        updateDueDate(pageData.getPaymentDueDate());
        // The saved payment date fills the payment date row and the saved start date fills the
        // start date row; each non-null date is also reported to the presenter.
        showStartDate(pageData.getPaymentDate());
        showDeliveryDate(pageData.getPaymentStartDate());

        new AccordionGroup()
                .setItems(fromAccountSelection, paymentTypeSelection, frequencySelection,
                        amountSelection);

        // Runs last, after every row and selector reflects the page data.
        presenter.onSubmitPayment(pageData);

    }

    @Override
    public void reloadData() {
        // Opens the make-payment page again with the current page data.
        NavigationEngine.newAction()
                .forward()
                .setPageClass(CcaMakePaymentFragment.class)
                .setAnimated(true)
                .setPageData(pageData)
                .start();
    }

    @Override
    public void clearErrors() {
        // Clears the start date row and removes it from the layout.
        binding.paymentStartDate.setValue(null);
        binding.paymentStartDate.setVisibility(GONE);
    }

    public final void selectFrequency(@Nullable final Frequency frequency) {
        if (frequency != null) {
            // Matches options by equals; if none matches, the previous selection stays as it was.
            for (final BasicAccordionItem<Frequency> option : frequencyOptions) {
                if (option.getValue().equals(frequency)) {
                    frequencySelection.setSelectedItem(option);
                    break;
                }
            }
        } else {
            frequencySelection.clearSelection();
        }
        // The presenter is told even when the frequency is null or matched no option.
        presenter.onFrequencySelected(frequency, pageData);
    }

    @Override
    public void showReceipt(final CcaMakePaymentPageData thePageData) {
        amountSelection.clearSelection();
        hideKeyboard();

        // Summary mode: minimum and statement items appear only for the selected frequency, and
        // summary variants are used.
        List<DropDownSelectorItem> amountItems = buildAmountItems(thePageData.getSelectedAccountAmountEligibilities(), true);

        amountSelection.setNumberOfItemsToShow(0);
        amountSelection.setItems(amountItems);
    }

    @Override
    public void showPageData(final CcaMakePaymentPageData thePageData) {
        amountSelection.clearSelection();
        hideKeyboard();
        amountSelection.setNumberOfItemsToShow(0);
        // Full mode: every eligible amount type is offered regardless of frequency.
        amountSelection.setItems(buildAmountItems(thePageData.getSelectedAccountAmountEligibilities(), false));
    }

    @Override
    public void setLoading(final boolean isLoading) {
        // Loading state is applied to the whole view through ViewHelper.
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void showScheduleDates(@NonNull final OffsetDateTime now,
                                  @Nullable final OffsetDateTime end,
                                  @NonNull final OffsetDateTime theSelectedDate) {
        // Opens the start date picker; the chosen date goes to showDeliveryDate, which fills the
        // start date row and calls presenter.onEndDateSelected.
        final String instructions = getContext().getString(
                R.string.select_date_instruction);
        final String title = getResources().getString(R.string.start_date_caps);
        final PaymentDatePickerFragment.DateSelectionListener theListener = this::showDeliveryDate;
        datePickerTarget = DatePickerTarget.START_DATE;
        // theSelectedDate is passed in the cutoff position and no selected date is given, so the
        // query's start date is the selected date and its cutoff is null.
        showDatePickerDialog(instructions, title, now, end, theSelectedDate, null, false,
                theListener);
    }

    @Override
    public void showMessageResource(final int theId) {
        // Any shown message disables the review button until setSubmitEnabled turns it back on.
        binding.errorView.setErrorResId(theId);
        binding.reviewButton.setEnabled(false);
    }

    @Override
    public void showSuccess() {
        // Clears the payment date row and removes it from the layout.
        paymentDate.setValue(null);
        paymentDate.setVisibility(GONE);
    }

    @Override
    public void showWarning(@NonNull final CcaMakePaymentPageData theSource) {
        // Item values "one time" and "recurring" are the schedule keys compared against
        // getPaymentScheduleType elsewhere.
        final BasicAccordionItem<String> oneTimeItem =
                createPaymentTypeItem(oneTimeOnly, "one time");
        final BasicAccordionItem<String> recurringItem
                = createPaymentTypeItem(recurringPayment, "recurring");
        List<BasicAccordionItem<String>> paymentTypes;

        // A credit-card target that is an Onyx product offers one-time payment only, in every
        // session mode.
        if ("CREDIT_CARD".equals(theSource.getToAccount().accountType()) &&
                theSource.isOnyxProduct()) {
            paymentTypes = OneItemListKt.immutableListOf(oneTimeItem);
        } else {
            paymentTypes = new ArrayList<>();
            if (modernSessionEnabled) {
                boolean oneTime = false;
                boolean recurring = false;
                // Any eligible ONE_TIME or ONE_TIME_FUTURE_DATED entry enables one time, and an
                // eligible STANDING_ORDER entry enables recurring; ineligible entries add nothing.
                for (CCAPaymentEligibility payment : theSource.getAccountPaymentEligibilities()) {
                    if ((PaymentScheduleType.ONE_TIME.getValue().equals(payment.getPaymentType())
                            || PaymentScheduleType.ONE_TIME_FUTURE_DATED.getValue().equals(payment.getPaymentType())) &&
                            payment.getPaymentEligibilityIndicator()) {
                        oneTime = true;
                    } else if (PaymentScheduleType.STANDING_ORDER.getValue().equals(payment.getPaymentType()) &&
                            payment.getPaymentEligibilityIndicator()) {
                        recurring = true;
                    }
                }
                if (oneTime) {
                    paymentTypes.add(oneTimeItem);
                }
                // Recurring also needs the feature flag; for example eligible one-time plus
                // eligible standing order with the flag off yields only the one-time item.
                if (recurring && Feature.FDR_PAY_RECURRING.isEnabled()) {
                    paymentTypes.add(recurringItem);
                }
            } else {
                // Legacy sessions always offer both types, one time first.
                paymentTypes = TwoItemListKt.immutableListOf(oneTimeItem, recurringItem);
            }
        }
        paymentTypeSelection.setItems(paymentTypes);
        // Index 0 is chosen for "one time" and 1 for anything else, matching the list order built
        // above.
        paymentTypeSelection.setSelection(
                "one time".equals(pageData.getPaymentScheduleType()) ? 0 : 1);
        paymentTypeSelection.setItemSelectedListener(this::onPaymentTypeSelected);
        // The presenter is told about the current schedule type even if the user has not chosen
        // one.
        presenter.onAccountSelected(pageData.getPaymentScheduleType(), pageData);
    }

    @Override
    public void showError(@NonNull final PncError theError) {
        // Builds a non-cancellable single-button dialog whose message is the error's message.
        unavailableDialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.payments_unavailable)
                .setTitleLayoutType(1)
                .setMessage(theError.getMessage())
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .build();
    }

    @Override
    public void showEmptyState() {
        // Offers only the Other option, so the user must type an amount.
        amountSelection.clearSelection();
        hideKeyboard();
        amountSelection.setNumberOfItemsToShow(0);
        amountSelection.setItems(Collections.singletonList(otherAmountItem));
    }

    @Override
    public void showAmount(@NonNull final BigDecimal theAmount,
                           final boolean isEditable) {
        // Editable amounts hide the primary text; otherwise plain drop-down mode. A selected
        // amount item must already exist.
        amountSelection.getSelectedItem().setDisplayMode(
                isEditable
                        ? DropDownSelectorItem.DisplayMode.DROP_DOWN_AND_HIDE_PRIMARY
                        : DropDownSelectorItem.DisplayMode.DROP_DOWN);
        updateSelectedAmountText(amountSelection, theAmount);
    }

    @Override
    public void showNextPaymentDate(@Nullable final OffsetDateTime nextPaymentDate) {
        // Fills the end date row, reporting a non-null date to the presenter, and then makes the
        // row visible.
        showEndDate(nextPaymentDate);
        binding.paymentEndDate.setVisibility(VISIBLE);
    }

    @Override
    public void showRecurringSchedule(@NonNull final OffsetDateTime now,
                                      @Nullable final OffsetDateTime end,
                                      @NonNull final OffsetDateTime selected) {
        // Opens the end date picker; when no end bound is given the range runs to DateUtils2's far
        // future date, and the result goes to showEndDate.
        final String instructions = getContext().getString(
                R.string.select_end_date_instruction);
        final String title = getResources().getString(R.string.end_date_caps);
        final PaymentDatePickerFragment.DateSelectionListener theListener = this::showEndDate;
        datePickerTarget = DatePickerTarget.END_DATE;
        showDatePickerDialog(
                instructions,
                title,
                now,
                end == null ? DateUtils2.getFarFutureDate() : end,
                selected,
                null,
                false,
                theListener);
    }

    @Override
    public void showCancelDialog() {
        // Opens the review page with the current page data, the same navigation as
        // proceedWithPayment.
        NavigationEngine.newAction()
                .forward()
                .setPageClass(CcaReviewPage.class)
                .setAnimated(true)
                .setPageData(pageData)
                .start();
    }

    @Override
    public void showFrequencyEndDate(@NonNull final OffsetDateTime frequencyEndDate) {
        // Fills the payment date row through showStartDate, including the presenter call, and
        // makes the row visible.
        showStartDate(frequencyEndDate);
        paymentDate.setVisibility(VISIBLE);
    }

    /*  UI interaction methods redirected to presenter */

    public void retryPaymentPage() {
        // Retry, page-data and review requests pass the current pageData to the presenter
        // unchanged.
        presenter.onRetry(pageData);
    }

    public void onPageDataReceived() {
        presenter.onPageDataReceived(pageData);
    }

    public void reviewPayment() {
        presenter.onReviewPayment(pageData);
    }

    @Override
    public void showFullSchedule(@NonNull final OffsetDateTime now,
                                 @Nullable final OffsetDateTime end,
                                 @NonNull final OffsetDateTime selected,
                                 @NonNull final OffsetDateTime cutoff) {
        // Opens the payment date picker with isStartDate true; the chosen date goes to
        // showStartDate.
        final String instructions = getContext().getString(
                R.string.select_date_instruction);
        final String title = getResources().getString(R.string.choose_date_page_title);
        final PaymentDatePickerFragment.DateSelectionListener theListener = this::showStartDate;
        datePickerTarget = DatePickerTarget.PAYMENT_DATE;
        // Unlike the other two pickers, both cutoff and selected are given here.
        showDatePickerDialog(instructions, title, now, end, cutoff, selected, true,
                theListener);
    }

    @NonNull
    public final BasicAccordionItem<Frequency> createFrequencyItem(final String theText,
                                                                   final Frequency theFrequency) {
        // The three factory methods differ only in item type and share the black label or title
        // color.
        final BasicAccordionItem<Frequency> item = new BasicAccordionItem<>(theText,
                theFrequency);
        item.setLabelColor(pncBlackTextColor);
        return item;
    }

    @NonNull
    public final SingleLineSelectorItem createSingleLineItem(final String theText, final String theValue) {
        final SingleLineSelectorItem item = new SingleLineSelectorItem(theText, theValue);
        item.setTitleColor(pncBlackTextColor);
        return item;
    }

    @NonNull
    public final BasicAccordionItem<String> createPaymentTypeItem(final String theText, final String theValue) {
        final BasicAccordionItem<String> item = new BasicAccordionItem<>(theText,
                theValue);
        item.setLabelColor(pncBlackTextColor);
        return item;
    }

    /**
     * Updates the selected amount item with an amount.
     *
     * @param theView   the amount selector
     * @param theAmount the amount
     */
    public final void updateSelectedAmountText(
            final ItemSelectorAccordionView<DropDownSelectorItem> theView,
            @NonNull final BigDecimal theAmount) {
        // Rewrites the selected item's title with the amount in the default locale's currency
        // form; a null title view is skipped, but a missing selected item is not checked.
        final TextView amountTextView = theView.getSelectedItem().getTitleView();
        if (amountTextView != null) {
            amountTextView.setText(
                    NumberFormat.getCurrencyInstance(LocaleUtils.getDefaultLocale()).format(
                            theAmount));
        }
    }

    @Override
    public void showDeliveryDate(@Nullable final OffsetDateTime now) {
        // The value is written or cleared, and always hidden from accessibility; only a non-null
        // date calls presenter.onEndDateSelected.
        binding.paymentStartDate.setValue(now != null ?
                DateUtils2.formatLongDate(now) : null);
        binding.paymentStartDate.getValueView().
                setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        if (now != null) {
            presenter.onEndDateSelected(now, pageData);
        }
    }

    @Override
    public void showScheduledDate(@Nullable final OffsetDateTime now) {
        // Fills the start date row, which may call the presenter, then makes it visible.
        showDeliveryDate(now);
        binding.paymentStartDate.setVisibility(VISIBLE);
    }

    @Override
    public void showLimitExceeded() {
        // The amount selector ends enabled only when eligibilities exist and are non-empty; modern
        // sessions with none, or an empty list in any mode, disable it without rebuilding.
        boolean activeAmount = true;
        if (!modernSessionEnabled || pageData.getSelectedAccountAmountEligibilities() != null) {
            if (pageData.getSelectedAccountAmountEligibilities().isEmpty()) {
                activeAmount = false;
            }
        } else {
            activeAmount = false;
        }
        if (activeAmount) {
            // Enabled amounts are rebuilt from pageData first, which may also reselect a saved
            // positive amount.
            updateAmountItems(pageData);
        }
        amountSelection.setEnabled(activeAmount);
    }

    @Override
    public void showMessageFor() {
        // Re-enables the payment date row locked by showEditMode.
        binding.paymentDate.setEnabled(true);
    }

    @Override
    public void showPaymentWarning() {
        // Builds the over-balance warning; Continue goes on to the review page through
        // proceedWithPayment, and Cancel does nothing further.
        messageDialog = new GenericDialog.Builder(getContext())
                .setMessage(R.string.cca_payment_amount_over_balance_warning)
                .setPositiveButton(R.string.cca_payment_continue, dialog -> proceedWithPayment())
                .setNegativeButton(R.string.cancel_, null)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void dismissDialog() {
        // Clearing the reference makes a second call a no-op until a new dialog is built.
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
    }

    @Override
    public void showMessage(@Nullable final String message) {
        // As showMessageResource, with a text: the review button stays off until setSubmitEnabled.
        binding.errorView.showTextError(message);
        binding.reviewButton.setEnabled(false);
    }

    @Override
    public void proceedWithPayment() {
        // Moves forward to the review page carrying the current pageData.
        NavigationEngine.newAction()
                .forward()
                .setPageClass(CcaReviewPage.class)
                .setAnimated(true)
                .setPageData(pageData)
                .start();
    }

    @Override
    public void navigateBack() {
        // Dismisses and forgets the stored dialog, exactly as dismissDialog does.
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
    }

    @Override
    public void showTitledMessage(final int theId, final String theMessage) {
        // The message is inserted as the format argument of the given resource, and the review
        // button is disabled like the other message methods.
        binding.errorView.showErrorText(getContext().getString(theId, theMessage));
        binding.reviewButton.setEnabled(false);
    }

    public final void updateDueDate(@Nullable final OffsetDateTime now) {
        // Writes the long form of the due date, or clears the row when null.
        binding.paymentDueDate.setValue(
                now != null ? DateUtils2.formatLongDate(now) : null);
    }


    @Override
    public boolean isFormValid() {
        // Validity is decided solely by the error view's state.
        return binding.errorView.isValid();
    }

    @Override
    public void showConfirmPrompt(CcaMakePaymentPageData theSource) {
        // All seven items are built on every call, even when only some are offered.
        BasicAccordionItem<Frequency> weeklyItem =
                createFrequencyItem(weekly, Frequency.WEEKLY);
        BasicAccordionItem<Frequency> biWeeklyItem =
                createFrequencyItem(everyTwoWeeks, Frequency.BI_WEEKLY);
        BasicAccordionItem<Frequency> monthlyItem =
                createFrequencyItem(monthly, Frequency.MONTHLY);
        BasicAccordionItem<Frequency> biMonthlyItem =
                createFrequencyItem(everyTwoMonths, Frequency.BI_MONTHLY);
        BasicAccordionItem<Frequency> quarterlyItem =
                createFrequencyItem(everyThreeMonths, Frequency.QUARTERLY);
        BasicAccordionItem<Frequency> semiAnnualItem =
                createFrequencyItem(everySixMonths, Frequency.SEMI_ANNUALLY);
        BasicAccordionItem<Frequency> annualItem =
                createFrequencyItem(annually, Frequency.ANNUALLY);
        // Modern sessions offer only the frequencies listed in the page's payment parameters, in
        // their order; unknown strings are skipped, and a repeated string adds the same item
        // twice.
        if (theSource != null && modernSessionEnabled) {
            frequencyOptions = new ArrayList<>();
            for (String frequency : theSource.getPaymentParameters().getFrequency()) {
                Frequency temp = Frequency.fromString(frequency);
                if (temp != null) {
                    switch (temp) {
                        case WEEKLY:
                            frequencyOptions.add(weeklyItem);
                            break;
                        case BI_WEEKLY:
                            frequencyOptions.add(biWeeklyItem);
                            break;
                        case MONTHLY:
                            frequencyOptions.add(monthlyItem);
                            break;
                        case BI_MONTHLY:
                            frequencyOptions.add(biMonthlyItem);
                            break;
                        case QUARTERLY:
                            frequencyOptions.add(quarterlyItem);
                            break;
                        case SEMI_ANNUALLY:
                            frequencyOptions.add(semiAnnualItem);
                            break;
                        case ANNUALLY:
                            frequencyOptions.add(annualItem);
                            break;
                    }
                }
            }
        } else {
            // Without page data or in legacy sessions, all seven frequencies are offered from
            // weekly to annually.
            frequencyOptions = SevenItemListKt.immutableListOf(weeklyItem, biWeeklyItem, monthlyItem, biMonthlyItem,
                    quarterlyItem, semiAnnualItem, annualItem);
        }
        // The visible count equals the option count, so every frequency shows when the selector
        // opens.
        frequencySelection.setItems(frequencyOptions, frequencyOptions.size());
        // The listener captures theSource, so later frequency choices are reported with this page
        // data rather than the pageData field.
        frequencySelection.setItemSelectedListener(
                item -> onFrequencyItemSelected(theSource, item));
    }

    public final void showDatePickerDialog(final String theInstructions,
                                           final String theTitle,
                                           final OffsetDateTime theStartDate,
                                           @Nullable final OffsetDateTime theEndDate,
                                           final OffsetDateTime theCutoffDate,
                                           final OffsetDateTime theSelectedDate,
                                           final boolean isStartDate,
                                           final PaymentDatePickerFragment.DateSelectionListener theListener) {
        // The picker instance comes from PluginRegistry, so a registered PaymentDatePickerFragment
        // is required.
        final PaymentDatePickerFragment dialog = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        // Maps the arguments directly: cutoff date to setStartDate, start date to setFromDate,
        // selected date to setCutoffDate, end date to setToDate, the listener to setAccountFilter
        // and isStartDate to setSigned.
        final StatementQuery query = new StatementQuery
                .StatementQueryBuilder(theTitle, theInstructions)
                .setStartDate(theCutoffDate)
                .setAccountFilter(theListener)
                .setFromDate(theStartDate)
                .setCutoffDate(theSelectedDate)
                .setEmailed(true)
                .setSigned(isStartDate)
                .setTags(AppSessionState.getInstance().getOptions())
                .setArchived(false)
                .setToDate(theEndDate)
                .build();

        // The query is bound to the picker before it is pushed forward as a page.
        dialog.bindModel(query);
        NavigationEngine.newAction()
                .forward()
                .setPage(dialog)
                .setAnimated(true)
                .start();
    }

    public void updateFromAccount(@NonNull final CcaMakePaymentPageData thePageData) {

        // A saved from-account is rebuilt as a selector item with its balance label and display
        // name; without one the selection is cleared.
        if (thePageData.getFromAccount() != null) {
            final TransferDestination transferDestination = thePageData.getFromAccount();
            final String balanceLabel = TransferFormHelper.getBalanceLabel(transferDestination.id());
            final String name = transferDestination.transfersDisplayName();
            // The rebuilt item has no listener attached.
            final BaseSelectorItem selectorItem = TransferFormHelper
                    .buildDestinationItem(transferDestination, balanceLabel, name, null);
            fromAccountSelection.setSelectedItem(selectorItem);
        } else {
            fromAccountSelection.setSelectedItem(null);
        }
        // The presenter is told even when the account is null, passing the field pageData.
        presenter.onDestinationSelected(thePageData.getFromAccount(), pageData);
    }

    public final List<DropDownSelectorItem> buildAmountItems(@Nullable List<CCAAmountEligibility> billDetails, boolean summary) {

        List<DropDownSelectorItem> items;
        // Legacy sessions, or a null eligibility list, get fixed lists: summary gives minimum,
        // statement and Other; full gives minimum, statement, current and Other.
        if (!modernSessionEnabled || billDetails == null) {
            if (summary) {
                items = ThreeItemListKt.immutableListOf(minimumPaymentSummaryItem, statementBalanceSummaryItem, otherAmountItem);
            } else {
                items = FourItemListKt.immutableListOf(minimumPaymentItem, statementBalanceItem,
                        currentBalanceItem, otherAmountItem);
            }
        } else {
            // Modern lists follow the eligibility order and include only entries whose eligibility
            // indicator is set; this branch reads pageData, so it must be non-null.
            items = new ArrayList<>();
            for (CCAAmountEligibility billDetail : billDetails) {

                String paymentFrequency = billDetail.getApplicableFrequency();
                // The frequency test matters only for minimum and statement items in summary mode.
                boolean isSelectedFrequency = pageData.isFrequency(paymentFrequency);
                if (billDetail.getAmountEligibilityIndicator()) {
                    DropDownSelectorItem tmp = null;
                    PaymentType paymentType = PaymentType.fromType(billDetail.getAmountType());
                    if (paymentType != null) {
                        switch (paymentType) {
                            case MINIMUM_PAYMENT_DUE:
                                if (!summary || isSelectedFrequency) {
                                    tmp = summary ? minimumPaymentSummaryItem :
                                            minimumPaymentItem;
                                }
                                break;
                            case LAST_STATEMENT_BALANCE:
                                if (!summary || isSelectedFrequency) {
                                    tmp = summary ? statementBalanceSummaryItem :
                                            statementBalanceItem;
                                }
                                break;
                            // Current balance and Other are added in both modes, and summary mode
                            // still uses the full current balance item.
                            case CURRENT_BALANCE:
                                tmp = currentBalanceItem;
                                break;
                            case OTHER:
                                tmp = otherAmountItem;
                                break;
                        }
                        // For example, summary mode with an eligible minimum for the selected
                        // frequency, an eligible current balance and an ineligible Other gives the
                        // minimum summary item and the current balance item.
                        if (tmp != null) {
                            items.add(tmp);
                        }
                    }
                }
            }

        }
        return items;
    }
}
