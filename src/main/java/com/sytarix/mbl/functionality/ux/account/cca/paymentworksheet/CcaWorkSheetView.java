/*
 * Renders a payment worksheet as a scrolling form and forwards every user choice, together with
 * the current worksheet, to the attached presenter, which answers by calling the show, hide and
 * set methods back on this view. The constructor inflates the layout and binds views. The
 * presenter must then be attached, and showWorksheet called, before any selection callback fires,
 * because callbacks dereference the presenter and pass the stored worksheet. showWorksheet stores
 * the worksheet, fills the accounts, amount choices, schedule type, frequency and dates, and
 * finally calls presenter.onWorksheetShown. The amount items built in populateAmounts are reused
 * by the later amount-option methods, and showOtherAmountInput watches layout changes to tell when
 * the keyboard closes.
 */
package com.sytarix.mbl.functionality.ux.account.cca.paymentworksheet;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.Helpers.LocaleUtils;
import com.sytarix.mbl.framework.util.UiUtils;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import SelvoFen.accordion3.AccordionCallbacks;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccountItem;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorItem;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorModel;
import com.sytarix.mbl.framework.ux.components.LabeledTextView;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.selector.accordion.AccordionSelectorView;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.DefaultSelectionView;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.SelectionItem;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.domain.CurrencyFormatter;
import com.sytarix.mbl.functionality.domain.account.Account;
import com.sytarix.mbl.functionality.domain.summary.model.AccountSummary;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.TransferAmount;
import com.sytarix.mbl.functionality.domain.transfer.model.TransferDetails;
import com.sytarix.mbl.functionality.ux.account.cca.CcaTransferMapper;
import com.sytarix.mbl.functionality.ux.account.cca.review.CcaReviewController;
import com.sytarix.mbl.functionality.ux.global.CalendarDatePickerPageController;
import com.sytarix.mbl.functionality.ux.global.DatePickerPageData;
import com.sytarix.mbl.pncpay.ui.cardhub.PncpayCardHubPageController;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.e.a.k;

class CcaWorkSheetView extends ScrollView implements CcaWorkSheetContract.WorkSheetView
{
    @BindView(R.id.payment_due_date)
    LabeledTextView paymentDueDateView;
    @BindView(R.id.payment_date)
    LabeledTextView paymentDateView;
    @BindView(R.id.payment_start_date)
    LabeledTextView paymentStartDateView;
    @BindView(R.id.payment_end_date)
    LabeledTextView paymentEndDateView;
    /**
     * Display labels for the seven frequency options built in initFrequencies; each is paired
     * there with the id string the presenter receives.
     */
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
     * Labels for the amount choices, used both as item subtitles and, formatted with an amount, as
     * item titles in populateAmounts.
     */
    @BindString(R.string.minimum_payment_option)
    String minimumPaymentString;
    @BindString(R.string.statement_balance_option)
    String statementBalanceString;
    @BindString(R.string.current_balance_option)
    String currentBalanceString;
    @BindString(R.string.other_option)
    String otherAmountString;
    /**
     * Format string given two arguments in populateAmounts, the amount label and the
     * locale-formatted currency amount.
     */
    @BindString(R.string.middle_semi_colon)
    String semicolonString;
    /**
     * Titles of the two schedule-type options created in setPaymentScheduleType.
     */
    @BindString(R.string.recurring_payment)
    String recurringPayment;
    @BindString(R.string.onetime_only)
    String oneTimeOnly;
    /**
     * Lists selectable source accounts; its items come from showFromAccounts and its selection
     * from setFromAccount or the user.
     */
    @BindView(R.id.from_account_selection_button)
    AccountSelectorAccordionView fromAccountView;
    @BindView(R.id.amount_selection_button)
    ItemSelectorAccordionView<ItemSelectorItem> amountView;
    @BindView(R.id.payment_type_selection_button)
    AccordionSelectorView<String, SelectionItem<String>, DefaultSelectionView<SelectionItem<String>>>
            paymentScheduleTypeView;
    @BindView(R.id.recurring_payment_frequency_selection_button)
    AccordionSelectorView<String, SelectionItem<String>, DefaultSelectionView<SelectionItem<String>>>
            frequencySelectorView;
    /**
     * Applied to account titles and subtitles on selection, and to every frequency and schedule
     * option.
     */
    @BindColor(R.color.pnc_black_text)
    int pncBlackTextColor;
    /**
     * Always holds exactly one disabled entry, set by setToAccount.
     */
    @BindView(R.id.account_to_selection_button)
    AccountSelectorAccordionView toAccountView;
    @BindView(R.id.review_btn)
    Button reviewButton;
    @BindView(R.id.amount_error_view)
    InlineErrorView amountErrorView;

    /**
     * Inflated layout root; showOtherAmountInput compares its height with the window root's height
     * to tell whether the keyboard is open.
     */
    private View rootView;
    /**
     * Null until setPresenter or attachPresenter runs; every callback dereferences it.
     */
    private CcaWorkSheetContract.Presenter presenter;
    /**
     * Fixed list of seven frequency options; setFrequency searches it by id, so it must be built,
     * as initViews does, before setFrequency runs.
     */
    private List<SelectionItem<String>> frequencyOptions;
    /**
     * Full amount choices, whose titles carry the formatted amount; showAllAmountOptions lists
     * these four, and showOtherAmountOnly and showRecurringAmountOptions reuse otherAmountItem.
     * All are null until populateAmounts runs.
     */
    private ItemSelectorItem<TransferAmount> minimumPaymentItem;
    private ItemSelectorItem<TransferAmount> statementBalanceItem;
    private ItemSelectorItem<TransferAmount> currentBalanceItem;
    private ItemSelectorItem<TransferAmount> otherAmountItem;
    /**
     * Label-only variants of the minimum and statement items, with a null subtitle, listed by
     * showRecurringAmountOptions.
     */
    private ItemSelectorItem<TransferAmount> minimumPaymentOption;
    private ItemSelectorItem<TransferAmount> statementBalanceOption;
    /**
     * Set only in showWorksheet; before that every presenter callback receives null.
     */
    private TransferDetails worksheet;
    /**
     * Shared between calls of the layout listener in showOtherAmountInput, so it can tell the
     * keyboard closing from a layout that never had the keyboard open.
     */
    private boolean keyboardVisible;
    /**
     * The single layout listener that showOtherAmountInput keeps attached; it is nulled once the
     * listener removes itself.
     */
    private ViewTreeObserver.OnGlobalLayoutListener otherAmountLayoutListener;

    /**
     * initViews runs here, before any presenter is attached, so nothing it calls may touch the
     * presenter.
     */
    public CcaWorkSheetView(Context context)
    {
        super(context);
        initViews();
    }

    /**
     * Shared factory for schedule-type and frequency options: the title is displayed and the id is
     * what listeners hand to the presenter.
     */
    private SelectionItem<String> createFrequencyOption(String title, String id)
    {
        SelectionItem<String> option = new SelectionItem<>(title, id);
        option.setTextColor(pncBlackTextColor);
        return option;
    }

    /**
     * The view argument exists only to match the click listener signature; the current worksheet
     * is what the presenter validates.
     */
    @SuppressWarnings("UnusedParameters")
    private void onReviewClicked(View view)
    {
        presenter.onReviewClicked(worksheet);
    }

    /**
     * Writes the amount into the selected item's value view with the locale's currency format; for
     * example 1234.5 becomes "$1,234.50" in a US locale. Nothing is written when the item has no
     * value view, and a missing selected item throws.
     */
    private void setAmountText(ItemSelectorAccordionView<ItemSelectorItem> amountSelector, BigDecimal amount)
    {
        TextView text = amountSelector.getSelectedItem().getValueView();
        if (text != null)
        {
            text.setText(NumberFormat.getCurrencyInstance(LocaleUtils.getLocale()).format(amount));
        }
    }

    /**
     * Both a user selection listener and the path populateAmounts uses to preselect an amount. The
     * item is selected and set back to mode 0 before the presenter hears of it, so the selection
     * stays shown even if the presenter throws; any exception is logged and swallowed rather than
     * passed back into the accordion callback.
     */
    private void onAmountSelected(ItemSelectorItem<TransferAmount> item)
    {
        amountView.setSelectedItem(item);
        amountView.getSelectedItem().setMode(0);

        TransferAmount amount = item.getData();
        try
        {
            presenter.onAmountSelected(amount, worksheet);
        }
        catch (Exception e)
        {
            Log.e(this.getClass().getSimpleName(), "EXCEPTION:", e);
        }
    }

    /**
     * Colours the chosen entry and forwards its account; requireNonNull makes an item without an
     * account fail here with a NullPointerException instead of reaching the presenter.
     */
    private void onFromAccountSelected(AccountItem account)
    {
        account.getTitleView().setTextColor(pncBlackTextColor);
        account.getSubtitleView().setTextColor(pncBlackTextColor);

        presenter.onFromAccountSelected((Account) Objects.requireNonNull(account.getAccount()), worksheet);
    }

    private void onFrequencySelected(SelectionItem<String> item)
    {
        presenter.onFrequencySelected(item.getValue(), worksheet);
    }

    /**
     * Wraps the single destination account in a one-element list, shows exactly that many items,
     * selects it and disables the selector so it cannot be changed. items.get(0) expects
     * toAccountItems to return at least one item for the account passed in.
     */
    private void setToAccount(Account toAccount)
    {
        List<AccountItem> items = AccountNames
                .toAccountItems(Collections.singletonList(toAccount), null, isNotPncPayFlow());
        toAccountView.setNumberOfItemsToShow(items.size());
        toAccountView.setItems(items);
        toAccountView.setSelectionMode(1, false);

        toAccountView.setEnabled(false);
        toAccountView.setSelectedItem(items.get(0));
        toAccountView.getSelectedItem().getTitleView().setTextColor(pncBlackTextColor);
        toAccountView.getSelectedItem().getSubtitleView().setTextColor(pncBlackTextColor);
    }

    /**
     * Builds the calendar page data, with startDate as the minimum, endDate as the maximum,
     * holidays from the session manager and cancel disabled, then navigates to the page. The
     * chosen date comes back through the listener, which is one of the setPaymentDate,
     * setStartDate or setEndDate methods.
     */
    private void showDatePicker(String instructions, String title, k preSelectedDate, k startDate,
            k endDate, k rangeEnd, boolean isRangeInclusive, CalendarDatePickerPageController
            .DateSelectionListener listener)
    {
        CalendarDatePickerPageController calendarController = ControllerFactory
                .create(CalendarDatePickerPageController.class);
        DatePickerPageData.Builder dataBuilder = new DatePickerPageData.Builder(title, instructions);
        calendarController.setPageData(dataBuilder
                .setMaxDate(endDate)
                .setListener(listener)
                .setSelectedDate(preSelectedDate)
                .setRangeEnd(rangeEnd)
                .setShowLegend(true)
                .setRangeInclusive(isRangeInclusive)
                .setHolidays(com.sytarix.mbl.framework.session.manager.SessionManager.getInstance().getHolidays())
                .setCancelable(false)
                .setMinDate(startDate)
                .build());
        Navigator.getInstance().newRequest().withController(calendarController).withAnimation(true).go();
    }

    private void onPaymentScheduleSelected(SelectionItem<String> item)
    {
        presenter.onScheduleTypeSelected(item.getValue(), worksheet);
    }

    /**
     * Rebuilds the two options each call. Index 1 (recurring) is selected for any value other than
     * the exact string "one time", so an unknown type counts as recurring and a null type throws.
     * The presenter is told the worksheet's type directly, and only then is the listener attached,
     * so later changes come from the user.
     */
    private void setPaymentScheduleType(String scheduleType)
    {
        SelectionItem<String> oneTimeOption = createFrequencyOption(oneTimeOnly, "one time");
        SelectionItem<String> recurringOption = createFrequencyOption(recurringPayment, "recurring");
        paymentScheduleTypeView.setItems(Arrays.asList(oneTimeOption, recurringOption));
        paymentScheduleTypeView.setSelection(!scheduleType.equals("one time") ? 1 : 0);
        presenter.onScheduleTypeSelected(worksheet.getScheduleType(), worksheet);
        paymentScheduleTypeView.setItemSelectedListener(this::onPaymentScheduleSelected);
    }

    /**
     * Builds two sets of amount items from the worksheet's balances. The "Item" set shows label
     * and amount together, and the "Option" set shows the label only; each carries a
     * TransferAmount with its own type code, and "other" starts at zero. The list shown first
     * always has the four full items.
     */
    private void populateAmounts(TransferDetails data)
    {
        BigDecimal minimumPayment = data.getMinimumPayment();
        BigDecimal statementBalance = data.getStatementBalance();
        BigDecimal currentBalance = data.getCurrentBalance();

        String minimumPaymentFormat = String.format(semicolonString,
                                                    minimumPaymentString,
                                                    NumberFormat.getCurrencyInstance(LocaleUtils.getLocale())
                                                                .format(minimumPayment));
        String statementBalanceFormat = String.format(semicolonString,
                                                      statementBalanceString,
                                                      NumberFormat.getCurrencyInstance(LocaleUtils.getLocale())
                                                                  .format(statementBalance));
        String currentBalanceFormat = String.format(semicolonString,
                                                    currentBalanceString,
                                                    NumberFormat.getCurrencyInstance(LocaleUtils.getLocale())
                                                                .format(currentBalance));

        minimumPaymentItem = new ItemSelectorItem<>(minimumPaymentFormat,
                minimumPaymentString, 0,
                new TransferAmount(minimumPayment, "M"));
        statementBalanceItem = new ItemSelectorItem<>(statementBalanceFormat,
                statementBalanceString, 0,
                new TransferAmount(statementBalance, "S"));
        currentBalanceItem = new ItemSelectorItem<>(currentBalanceFormat,
                currentBalanceString, 0,
                new TransferAmount(currentBalance, "C"));
        otherAmountItem = new ItemSelectorItem<>(otherAmountString,
                otherAmountString, 0,
                new TransferAmount(BigDecimal.ZERO, "P"));

        minimumPaymentOption = new ItemSelectorItem<>(minimumPaymentString, null,
                0,
                new TransferAmount(minimumPayment, "M"));
        statementBalanceOption = new ItemSelectorItem<>(statementBalanceString, null,
                0,
                new TransferAmount(statementBalance, "S"));

        List<ItemSelectorItem> itemList = new ArrayList<>();
        itemList.add(minimumPaymentItem);
        itemList.add(statementBalanceItem);
        itemList.add(currentBalanceItem);
        itemList.add(otherAmountItem);

        amountView.setItems(itemList);

        amountView.setItemSelectedListener(this::onAmountSelected);

        // Preselects only a strictly positive amount: 50 is preselected, while 0, a negative value
        // or null clears the selection. The preselected entry is a new item titled with the
        // formatted amount and labelled by CcaTransferMapper, not one of the list items, and going
        // through onAmountSelected also reports it to the presenter.
        if (data.getAmount() != null && BigDecimal.ZERO.compareTo(data.getAmount()) < 0)
        {
            String amountLabel = CcaTransferMapper.getAmountLabel(data, minimumPaymentString, statementBalanceString,
                    currentBalanceString, otherAmountString);

            BigDecimal defaultAmount = data.getAmount();
            ItemSelectorItem<TransferAmount> defaultItem = new ItemSelectorItem<>(
                    NumberFormat.getCurrencyInstance(LocaleUtils.getLocale())
                            .format(defaultAmount), amountLabel,
                    0,
                    new TransferAmount(defaultAmount, data.getAmountType()));

            amountView.setSelectedItem(defaultItem);
            onAmountSelected(defaultItem);
        }
        else
        {
            amountView.setSelectedItem(null);
        }
    }

    /**
     * Selects the option whose id equals frequencyId by linear search over the seven options. An
     * id that matches none leaves the selector unchanged, and null resets it. In every case the
     * presenter is still told the given id, null included.
     */
    private void setFrequency(String frequencyId)
    {
        if (frequencyId != null)
        {
            for (SelectionItem<String> item : frequencyOptions)
            {
                if (item.getValue().equals(frequencyId))
                {
                    frequencySelectorView.setSelectedItem(item);
                    break;
                }
            }
        }
        else
        {
            frequencySelectorView.reset();
        }
        presenter.onFrequencySelected(frequencyId, worksheet);
    }

    /**
     * Forwards the raw text typed into the other-amount field; parsing and validation are left to
     * the presenter.
     */
    private void onAmountEntered(String value)
    {
        presenter.onAmountEntered(value, worksheet);
    }

    /**
     * A null date clears the shown value and skips the presenter, so only real dates are reported;
     * start and end dates follow the same rule.
     */
    private void setPaymentDate(k newPaymentDate)
    {
        String paymentDate =
                newPaymentDate != null ? DateFormats.formatDate(newPaymentDate) : null;
        paymentDateView.setValue(paymentDate);
        if (newPaymentDate != null)
        {
            presenter.onPaymentDateSelected(newPaymentDate, worksheet);
        }
    }

    /**
     * Display only: unlike the other date setters, the due date is never reported to the
     * presenter.
     */
    private void setPaymentDueDate(k newPaymentDueDate)
    {
        String paymentDueDate = newPaymentDueDate != null ?
                DateFormats.formatDate(newPaymentDueDate) :
                null;
        paymentDueDateView.setValue(paymentDueDate);
    }

    /**
     * The three date clicks only tell the presenter, which answers by calling one of the
     * show...DatePicker methods with the bounds it chooses.
     */
    @OnClick(R.id.payment_end_date)
    public void onEndDateClicked()
    {
        presenter.onEndDateClicked(worksheet);
    }

    @OnClick(R.id.payment_date)
    public void onPaymentDateClicked()
    {
        presenter.onPaymentDateClicked(worksheet);
    }

    @OnClick(R.id.payment_start_date)
    public void onStartDateClicked()
    {
        presenter.onStartDateClicked(worksheet);
    }

    /**
     * ButterKnife.bind must run right after inflation, because the bound fields are null until
     * then and the registration and frequency setup below use them. This first accordion group is
     * from-account, to-account and amount; showWorksheet registers a second group.
     */
    private void initViews()
    {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.cca_payment_worksheet, this);
        ButterKnife.bind(this);

        new AccordionCallbacks().register(fromAccountView, toAccountView, amountView);

        initFrequencies();

        reviewButton.setOnClickListener(this::onReviewClicked);
    }

    /**
     * True before any worksheet is stored, and otherwise unless the worksheet's source page equals
     * the simple class name of the card hub page controller; the result is passed to AccountNames
     * when building account items.
     */
    private boolean isNotPncPayFlow()
    {
        return worksheet == null ||
                !PncpayCardHubPageController.class.getSimpleName().equals(worksheet.getSourcePage());
    }

    private void initFrequencies()
    {
        frequencyOptions = Arrays.asList(
                createFrequencyOption(weekly, "WEEKLY"),
                createFrequencyOption(everyTwoWeeks, "BIWEEKLY"),
                createFrequencyOption(monthly, "MONTHLY"),
                createFrequencyOption(everyTwoMonths, "BIMONTHLY"),
                createFrequencyOption(everyThreeMonths, "QUARTERLY"),
                createFrequencyOption(everySixMonths, "SEMIANNUALLY"),
                createFrequencyOption(annually, "ANNUALLY")
        );

        frequencySelectorView.setItems(frequencyOptions);
        frequencySelectorView.setItemSelectedListener(this::onFrequencySelected);
    }

    /**
     * Casts without checking, so a presenter of another type fails here with a ClassCastException.
     */
    @Override
    public void setPresenter(Object presenter)
    {
        this.attachPresenter((CcaWorkSheetContract.Presenter) presenter);
    }

    public void attachPresenter(CcaWorkSheetContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * The end-date picker allows dates from today up to maxDate, has no range end and an exclusive
     * range, and sends the chosen date to setEndDate.
     */
    @Override
    public void showEndDatePicker(k date, k maxDate)
    {
        showDatePicker(getContext().getString(R.string.select_end_date_instruction),
                getResources().getString(R.string.end_date_caps), date,
                DateFormats.today(), maxDate, null,
                false, this::setEndDate);
    }

    /**
     * Setting the date before showing the field also reports any non-null date to the presenter.
     */
    @Override
    public void showStartDate(k date)
    {
        setStartDate(date);
        paymentStartDateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEndDate(k date)
    {
        setEndDate(date);
        paymentEndDateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEndDate(k date)
    {
        String paymentEndDate = date != null ? DateFormats.formatDate(date) : null;
        paymentEndDateView.setValue(paymentEndDate);
        if (date != null)
        {
            presenter.onEndDateSelected(date, worksheet);
        }
    }

    /**
     * Not an interface override, but reached from showStartDate, showWorksheet and the start-date
     * picker listener.
     */
    public void setStartDate(k date)
    {
        String paymentStartDate = date != null ? DateFormats.formatDate(date) : null;
        paymentStartDateView.setValue(paymentStartDate);
        if (date != null)
        {
            presenter.onStartDateSelected(date, worksheet);
        }
    }

    /**
     * No minimum date is passed, so only endDate bounds the start-date picker; the chosen date
     * goes to setStartDate.
     */
    @Override
    public void showStartDatePicker(k startDate, k endDate)
    {
        showDatePicker(getContext().getString(R.string.select_date_instruction),
                getResources().getString(R.string.start_date_caps), startDate,
                null, endDate, null, false, this::setStartDate);
    }

    /**
     * The only picker given a range end and an inclusive range; the chosen date goes to
     * setPaymentDate.
     */
    @Override
    public void showPaymentDatePicker(k date, k rangeEnd, k maxDate)
    {
        showDatePicker(getContext().getString(R.string.select_date_instruction),
                getResources().getString(R.string.choose_date_page_title), date,
                null, maxDate, rangeEnd, true, this::setPaymentDate);
    }

    /**
     * Hiding clears the value without notifying the presenter, so the worksheet keeps whatever
     * start date it last received; hideEndDate and hidePaymentDate behave the same way.
     */
    @Override
    public void hideStartDate()
    {
        paymentStartDateView.setValue(null);
        paymentStartDateView.setVisibility(View.GONE);
    }

    @Override
    public void hideEndDate()
    {
        paymentEndDateView.setValue(null);
        paymentEndDateView.setVisibility(View.GONE);
    }

    /**
     * The item is built from the account's type display name and detail. The presenter is notified
     * even when the worksheet has no source account, in which case it receives null.
     */
    public void setFromAccount(TransferDetails data)
    {
        if (data.getFromAccount() != null)
        {
            Account fromAccount = data.getFromAccount();
            String accountName = AccountNames.getDisplayName(fromAccount.getType());

            AccountItem fromAccountItem = AccountNames.toAccountItem(fromAccount, accountName,
                    fromAccount.getDetail(), null);

            fromAccountView.setSelectedItem(fromAccountItem);
        }
        else
        {
            fromAccountView.setSelectedItem(null);
        }
        presenter.onFromAccountSelected(data.getFromAccount(), worksheet);
    }

    @Override
    public void setReviewEnabled(boolean isEnabled)
    {
        reviewButton.setEnabled(isEnabled);
    }

    /**
     * Expects an amount item to be selected already; mode 0 puts it back from the input mode that
     * showOtherAmountInput sets.
     */
    @Override
    public void showAmount(BigDecimal amount)
    {
        amountView.getSelectedItem().setMode(0);
        setAmountText(amountView, amount);
    }

    @Override
    public void showFrequency(String frequency)
    {
        setFrequency(frequency);
        frequencySelectorView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows every item the filter lets through and attaches the selection listener only now, after
     * the items are in place.
     */
    @Override
    public void showFromAccounts(List<Account> fromAccounts, AccountNames.Filter filter)
    {
        List<AccountItem> items = AccountNames.toAccountItems(fromAccounts, filter,
                isNotPncPayFlow());
        fromAccountView.setNumberOfItemsToShow(items.size());
        fromAccountView.setItems(items);

        fromAccountView.setSelectionMode(1, false);

        fromAccountView.setItemSelectedListener(this::onFromAccountSelected);
    }

    @Override
    public void showPaymentDate(k date)
    {
        setPaymentDate(date);
        paymentDateView.setVisibility(View.VISIBLE);
    }

    /**
     * The three amount-option methods each clear the current choice and any amount error before
     * swapping the list, and they depend on populateAmounts having built the items. This one
     * offers all four full items.
     */
    @Override
    public void showAllAmountOptions()
    {
        amountView.clearSelection();
        hideAmountError();
        List<ItemSelectorItem> itemList = Arrays.asList(minimumPaymentItem,
                statementBalanceItem,
                currentBalanceItem, otherAmountItem);
        amountView.setNumberOfItemsToShow(0);
        amountView.setItems(itemList);
    }

    @Override
    public void showAmountError()
    {
        amountErrorView.showErrorIfHidden(R.string.amount_less_than_one_error);
    }

    @Override
    public void hideAmountError()
    {
        amountErrorView.hide();
    }

    /**
     * The order matters: the worksheet is stored first because each setter passes it to the
     * presenter, and setToAccount reads it through isNotPncPayFlow. populateAmounts runs before
     * the schedule type is reported, so amount items exist if the presenter reacts by swapping the
     * amount list. A missing payment date falls back to k.a(). The second accordion group is
     * registered before the presenter's final notification.
     */
    @Override
    public void showWorksheet(TransferDetails data)
    {
        this.worksheet = data;
        setFromAccount(data);
        setToAccount(data.getToAccount());
        populateAmounts(data);
        setPaymentScheduleType(data.getScheduleType());
        setFrequency(data.getFrequency());
        setPaymentDueDate(data.getDueDate());
        setPaymentDate(data.getPaymentDate() == null ? k.a() : data.getPaymentDate());
        setStartDate(data.getStartDate());
        new AccordionCallbacks()
                .register(fromAccountView, paymentScheduleTypeView, frequencySelectorView, amountView);
        presenter.onWorksheetShown(data);
    }

    /**
     * Writes the balance into the model's detail as HTML, with the account type name, a colon, and
     * the formatted balance in bold.
     */
    @Override
    public void showAccountBalance(Account account, ItemSelectorModel model)
    {
        String paragraphTitle = String.format("%s: <b>%s</b>", AccountNames
                .getDisplayName(account.getType()), CurrencyFormatter.format(account.getBalance()));
        model.setDetail(UiUtils.fromHtml(paragraphTitle));
    }

    /**
     * Fills the free-balance string resource with the formatted available date and amount, and
     * keeps the model's existing description as plain text.
     */
    @Override
    public void showFreeBalance(ItemSelectorModel model, AccountSummary accountSummary)
    {
        String amountWithFreeSignal =
                getContext().getString(R.string.free_balance_text,
                        DateFormats.getDateFormatter().format(accountSummary.getAvailableDate()),
                        CurrencyFormatter.format(accountSummary.getAmount()));

        model.setTitle(UiUtils.fromHtml(amountWithFreeSignal), model.getDescription().toString());
    }

    /**
     * Hands the current worksheet, with every value gathered on this page, to the review
     * controller as its data.
     */
    @Override
    public void navigateToReview()
    {
        Navigator.getInstance().newRequest().withControllerClass(CcaReviewController.class).withAnimation(true)
                .withData(worksheet).go();
    }

    /**
     * Resetting before hiding drops the chosen frequency; the presenter is not told of this.
     */
    @Override
    public void hideFrequency()
    {
        frequencySelectorView.reset();
        frequencySelectorView.setVisibility(View.GONE);
    }

    @Override
    public void hidePaymentDate()
    {
        paymentDateView.setValue(null);
        paymentDateView.setVisibility(View.GONE);
    }

    /**
     * Replaces the list with the single "other" item.
     */
    @Override
    public void showOtherAmountOnly()
    {
        amountView.clearSelection();
        hideAmountError();
        amountView.setNumberOfItemsToShow(0);
        amountView.setItems(Collections.singletonList(otherAmountItem));
    }

    /**
     * Recurring payments offer the label-only minimum and statement options plus "other"; the
     * current-balance item is left out.
     */
    @Override
    public void showRecurringAmountOptions()
    {
        amountView.clearSelection();
        hideAmountError();

        List<ItemSelectorItem> itemList = Arrays.asList(minimumPaymentOption, statementBalanceOption,
                otherAmountItem);
        amountView.setNumberOfItemsToShow(0);
        amountView.setItems(itemList);
    }

    @Override
    public boolean isAmountErrorShown()
    {
        return amountErrorView.isErrorShown();
    }

    /**
     * Switches the selected item to mode 1 and listens for typing. Any earlier keyboard listener
     * is removed first, so at most one is attached however often this runs.
     */
    @Override
    public void showOtherAmountInput()
    {
        amountView.getSelectedItem().setMode(1);
        if (otherAmountLayoutListener != null)
        {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(otherAmountLayoutListener);
        }
        otherAmountLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // The gap between the window root's height and this view's height grows when the
                // keyboard shrinks the layout. For example, 1920 px against 1100 px gives 820 px,
                // above the 600 px that 200 dp comes to at density 3.
                int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
                if (heightDiff > UiUtils.dpToPx(CcaWorkSheetView.this.getContext(), 200.0F))
                { // if more than 200 dp , it's probably a keyboard...
                    keyboardVisible = true;
                }
                else if (keyboardVisible)
                {
                    // On the first layout after the keyboard closes, a worksheet amount still at
                    // zero drops the selection so no empty "other" amount stays chosen; the
                    // listener then removes itself, since it is needed only for this one close.
                    keyboardVisible = false;
                    if (BigDecimal.ZERO.compareTo(worksheet.getAmount()) == 0)
                    {
                        amountView.setSelectedItem(null);
                    }
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    otherAmountLayoutListener = null;
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(otherAmountLayoutListener);
        // Typed text goes to onAmountEntered, which passes it to the presenter unparsed.
        amountView.getSelectedItem().setTextChangedListener(this::onAmountEntered);
    }
}
