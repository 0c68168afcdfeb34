/*
 * Builds the full external-transfer form (From and To selectors, amount entry, date row and memo)
 * and keeps the selectors, the XT model and the daily-limit text consistent as accounts are
 * picked. Picking a From account either fetches its To accounts from the server behind a progress
 * dialog, answered by ExternalAccountsCallback, or reads them from the model's account map. In
 * both cases a To selection that no longer fits is then dropped. resetRow clears the amount and
 * memo and returns the date to nextBusinessDay's result when an earlier To selection is replaced
 * or dropped. Bank holidays from the login response feed both the date row default and the date
 * picker.
 */
package SelvoFen.ExternalTransfer;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.accountselector.TransferDestinationSelectorView;
import SelvoFen.api2.ApiClient;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.customtabs.TransferDateLauncher;
import SelvoFen.edittext.EditTextUtils;
import SelvoFen.externaltransfers3.ExternalTransfersRepository;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.transfers.ui.TransferFormHelper.RefreshCallback;
import SelvoFen.transfers.ui.TransferFormHelper.TransferFormViews;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Overrides both add methods and buildState of ExternalAccountSections, replacing the inherited
 * single-row selectors with TransferDestinationSelectorView lists that carry selection listeners.
 */
public class ExternalTransferSections extends ExternalAccountSections
{
    /**
     * applyTextStyle passes this to EditTextUtils.setMaxLength for the memo field, so it caps the
     * memo at 50 characters.
     */
    public static final int MAX_ITEMS_TO_SHOW = 50;
    /**
     * Memo text size in scaled pixels, applied by applyTextStyle.
     */
    public static final float TEXT_SIZE_SP = 16.0F;
    /**
     * Non-null only while a progress dialog is held: showProgress creates it when null and
     * dismissProgressDialog sets it back to null.
     */
    public GenericDialog dialog;

    public ExternalTransferSections(Context context, TransferFlowModel model)
    {
        super(context, model);
    }

    /**
     * Runs on every amount change: the model takes the new amount before the refresh callback
     * runs, then the amount label collapses if it is showing.
     */
    public static void onAmountChanged(TransferFormViews form, AmountEntryView amountEntryView,
                                       RefreshCallback refreshCallback)
    {
        form.getTransferModel()
            .setAmount(amountEntryView.getAmount());
        TransferFormHelper.runCallback(refreshCallback);
        if (form.getAmountLabel()
                .getVisibility() == View.VISIBLE)
        {
            AnimationUtil.collapseView(form.getAmountLabel());
        }
    }

    /**
     * Static bridges that let ExternalAccountsCallback reach the instance methods resetRow and
     * dismissProgressDialog.
     */
    public static void resetRowOf(ExternalTransferSections sections, TransferFormViews state)
    {
        sections.resetRow(state);
    }

    public static void dismissProgressOf(ExternalTransferSections sections)
    {
        sections.dismissProgressDialog();
    }

    /**
     * Unlike the inherited onDatePicked, this stores the date without running any refresh
     * callback.
     */
    public final void onTransferDatePicked(LabelWithTextView sendOn, OffsetDateTime time)
    {
        sendOn.getValueView()
              .setText(DateUtils2.getLongMonthDayYearFormatter()
                                 .format(time));
        state.getTransferModel()
             .setSelectedDate(time);
    }

    public final void showTransferDatePicker(LabelWithTextView sendOn, List<String> dates, OffsetDateTime nextDate, View view)
    {
        sendOn.getSidebar()
              .hide();
        // Same range and opening date as showDatePicker: from now to the date Frequency computes
        // for ANNUALLY_MINUS_1_DAY, opening on the model's selected date or on nextDate.
        TransferDateLauncher.launchTransferDate(getContext(), OffsetDateTime.now(),
                                                Frequency.getEarliestEndDateForTransfer(OffsetDateTime.now(), Frequency.ANNUALLY_MINUS_1_DAY),
                                                time -> onTransferDatePicked(sendOn, time), dates,
                                                state.getTransferModel()
                                                     .getSelectedDate() != null
                                                ? state
                                                    .getTransferModel()
                                                    .getSelectedDate()
                                                : nextDate);
    }

    public final void onEditFocusChanged(AmountEntryView amountEntryView, View v, boolean hasFocus)
    {
        // On focus the limit text is refreshed first, then the sidebar is hidden and the keyboard
        // shown; losing focus only hides the keyboard.
        if (hasFocus)
        {
            updateTodaysLimit();
            amountEntryView.getSidebar()
                           .hide();
            PhoneUtils.showKeyboard(getContext(), amountEntryView.getEditText(), true);
        }
        else
        {
            PhoneUtils.hideKeyboardForView(getContext(), amountEntryView.getEditText());
        }
    }

    /**
     * Handles a From pick; the item must wrap an XTTransferDestination, since it is cast without a
     * check.
     */
    public final void onFromItemSelected(TransferFlowModel model, TransferDestinationSelectorView mSelectorFrom, RefreshCallback refreshCallback, BaseSelectorItem baseSelectorItem)
    {
        XTTransferDestination baseAccountItem = (XTTransferDestination) baseSelectorItem.getItem();
        String fromAccountHostId = baseAccountItem.getId();
        // isReady selects the path: the server fetch below, or the model's current account map in
        // the else branch.
        if (model.isReady())
        {
            // The To accounts for the chosen From account are loaded from the server
            showProgress(mSelectorFrom.getContext());
            new ExternalTransfersRepository(ApiClient.getInstance()).fetchToAccounts(fromAccountHostId)
                 .subscribe(new ExternalAccountsCallback(this, baseSelectorItem, model));
        }
        else
        {
            ((TransferFlowModel)state.getTransferModel()).getXtModel().setFromAccountXT(baseAccountItem);
            // Looks up the To accounts mapped to the chosen From item.
            List<BaseSelectorItem> xtToAccounts = TransferFormHelper.buildExternalDestinationItems(model.getAccountListMapXT()
                                                                                                        .get(baseSelectorItem.getItem()),
                                                                                                   updateCallback);

            //TO KNOW MAX NUMBER OF ITEMS TO SHOW IN ACCORDION
            state.getToAccountSelector().setNumberOfItemsToShow(xtToAccounts.size());

            ((TransferDestinationSelectorView) state.getToAccountSelector()).setToItems(xtToAccounts);
            // Same rule as in ExternalAccountsCallback: a To selection not among the new rows is
            // cleared in the selector and in both model fields, and the amount, date and memo are
            // reset.
            if (!xtToAccounts.contains(state.getToAccountSelector()
                                            .getSelectedItem()))
            {
                state.getToAccountSelector()
                     .setSelectedItem(null);
                model.setToAccount(null);
                model.getXtModel().setToAccountXT(null);
                resetRow(state);
                state.getToAccountSelector().setInitialItemSelected(false);
            }
            // The refresh runs only on this local path; on the server path
            // ExternalAccountsCallback does not run it.
            TransferFormHelper.runCallback(refreshCallback);
        }
    }

    public final void onToItemSelected(TransferFlowModel model, TransferDestinationSelectorView mSelectorTo, RefreshCallback refreshCallback, BaseSelectorItem baseSelectorItem)
    {
        // The To account is stored even with no From account chosen, but the reset, the flag and
        // the refresh only happen once a From account exists.
        model.getXtModel().setToAccountXT((XTTransferDestination) baseSelectorItem.getItem());
        if (model.getXtModel().getFromAccountXT() != null)
        {
            // The initial-item flag marks that a To row was already picked, so only a change of To
            // account clears the amount, date and memo; the first pick keeps them.
            if (mSelectorTo.isInitialItemSelected())
            {
                resetRow(state);
            }
            mSelectorTo.setInitialItemSelected(true);
            TransferFormHelper.runCallback(refreshCallback);
        }
    }

    /**
     * Re-selects a stored account when the form is rebuilt, unless it would clash with the account
     * stored on the other side.
     */
    public void restoreSelection(TransferDestinationSelectorView accountSelectorView, XTTransferDestination accountToSet, XTTransferDestination accountToAvoid)
    {
        // Nothing to restore when no account was stored.
        if (accountToSet == null)
        {
            return;
        }
        // Restores only when there is no counterpart or the account types differ; for example,
        // From and To both EXTERNAL_ACCOUNT leaves the selector without a selection.
        if (accountToAvoid == null ||
            !accountToSet.getXtAccountType().equals(accountToAvoid.getXtAccountType()))
        {
            // A new selector item is built from the stored account, with the available-balance
            // label, instead of being taken from the selector's rows.
            BaseSelectorItem baseSelectorItem = TransferFormHelper.buildExternalDestinationItem(accountToSet,
                                                                                                ModelViewUtil.getAvailableBalanceLabel(),
                                                                                                accountToSet.getXtDisplayName(),
                                                                                                updateCallback);
            accountSelectorView.setSelectedItem(baseSelectorItem);
            accountSelectorView.setInitialItemSelected(true);
        }
    }

    public final void applyTextStyle()
    {
        // buildState calls this after TransferFormHelper.addMemoField, so the memo edit text is
        // read from state only once the memo field has been added.
        state.getMemoEditText()
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);

        EditTextUtils.setMaxLength(state.getMemoEditText(), MAX_ITEMS_TO_SHOW);
    }

    public final void showPncAccountLimit()
    {
        String accountRemainingTodayBalance;
        TransferFlowModel model = (TransferFlowModel) state.getTransferModel();
        // Needs a From account; the type is compared ignoring case, and for PNC_ACCOUNT the From
        // account's remaining-today amount is formatted as currency into the xt_remaining_limit
        // string.
        if ("PNC_ACCOUNT".equalsIgnoreCase(model.getXtModel().getFromAccountXT().getXtAccountType()))
        {
            accountRemainingTodayBalance = ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(model.getXtModel().getFromAccountXT().getFromAccountRemainingToday()));
            state.getAmountEntry()
                 .setTodaysLimitText(String.format(getContext().getString(R.string.xt_remaining_limit), accountRemainingTodayBalance));
        }
        else
        {
            // Any other From type hides the limit line instead of showing a value.
            state.getAmountEntry()
                 .getTodaysLimitTextView()
                 .setVisibility(View.GONE);
        }
    }

    public final void updateExternalLimit()
    {
        String remaininglimit;
        TransferFlowModel model = (TransferFlowModel) state.getTransferModel();
        // Reads both accounts; updateTodaysLimit calls this only when both are set.
        String xtAccountType = model.getXtModel().getFromAccountXT().getXtAccountType();
        // From type EXTERNAL_ACCOUNT (any case) shows the To account's remaining-today limit; any
        // other From type shows the From account's.
        if ("EXTERNAL_ACCOUNT".equalsIgnoreCase(xtAccountType))
        {
            remaininglimit = ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(model.getXtModel().getToAccountXT().getToAccountRemainingToday()));
            state.getAmountEntry().setTodaysLimitText(String.format(getContext().getString(R.string.xt_remaining_limit), remaininglimit));
        }
        else
        {
            remaininglimit = ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(model.getXtModel().getFromAccountXT().getFromAccountRemainingToday()));
            state.getAmountEntry().setTodaysLimitText(String.format(getContext().getString(R.string.xt_remaining_limit), remaininglimit));
        }

    }

    /**
     * Picks the limit source from which accounts are chosen in the XT model.
     */
    public final void updateTodaysLimit()
    {
        TransferFlowModel model = (TransferFlowModel) state.getTransferModel();
        XTTransferDestination fromAccount = model.getXtModel().getFromAccountXT();
        XTTransferDestination toAccount = model.getXtModel().getToAccountXT();

        // Both set: updateExternalLimit; only From: showPncAccountLimit; only To: the To account's
        // limit; neither: the limit text is left as it is.
        if (fromAccount != null && toAccount!=null)
        {
            updateExternalLimit();
        }
        else if (fromAccount != null)
        {
            showPncAccountLimit();
        }
        else if (toAccount != null)
        {
            String remaininglimit = ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(model.getXtModel().getToAccountXT().getToAccountRemainingToday()));
            state.getAmountEntry().setTodaysLimitText(String.format(getContext().getString(R.string.xt_remaining_limit), remaininglimit));
        }
    }

    public void createAmountView(Context context, TransferFormViews form,
                                 RefreshCallback refreshCallback)
    {
        AmountEntryView amountEntryView = new AmountEntryView(context);
        ViewUtil.setTextSizeFromDimen(amountEntryView.getEditText(), R.dimen.value_text_size);

        // The outer view gets the bill-pay right margin as padding, while the edit text's right
        // padding is set to 0.
        TransferFormHelper.setRightPadding(amountEntryView, context.getResources()
                                                                   .getDimensionPixelSize(R.dimen.bill_pay_right_margin));
        TransferFormHelper.setRightPadding(amountEntryView.getEditText(), 0);

        amountEntryView.setLabelHint(R.string.required);
        amountEntryView.setAmountTextSize(16);
        amountEntryView.setHint(context.getString(R.string.required));
        // Stored in the form before the listeners are attached, because updateTodaysLimit, reached
        // from the focus listener, reads the amount entry back through state.
        form.setAmountEntry(amountEntryView);
        amountEntryView.getEditText()
                       .setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(amountEntryView, v, hasFocus));
        amountEntryView.setDataChangedListener(() -> onAmountChanged(form, amountEntryView, refreshCallback));
        form.getFormContainer()
            .addView(amountEntryView, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An error text view is appended right after the amount entry and kept in the form.
        AppCompatTextView errorView = ViewFactory.createErrorTextView(context);
        form.setAmountErrorView(errorView);
        form.getFormContainer()
            .addView(errorView, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void showProgress(Context context)
    {
        // Builds a non-cancellable progress dialog only when none is held, so repeated calls reuse
        // one instance.
        if (dialog == null)
        {
            dialog = new GenericDialog.Builder(context).asProgress()
                                                       .setCanceledOnTouchOutside(false)
                                                       .setCancelable2(false)
                                                       .build();
        }
    }

    public final void dismissProgressDialog()
    {
        // Does nothing when no dialog is held; after dismissing, the field is nulled so the next
        // showProgress builds a new one.
        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void addToSection(AccountLists accountLists, RefreshCallback refreshCallback)
    {
        TransferDestinationSelectorView mSelectorTo = new TransferDestinationSelectorView(getContext());
        state.getFormContainer()
             .addView(mSelectorTo);
        // The flag starts false; restoreSelection at the end may set it to true.
        mSelectorTo.setInitialItemSelected(false);
        TransferFlowModel model = (TransferFlowModel) state.getTransferModel();
        XTTransferDestination accountToSet = model.getXtModel().getToAccountXT();
        XTTransferDestination accountToAvoid = model.getXtModel().getFromAccountXT();
        List<XTTransferDestination> accountsListToDisplay;
        // With a From account chosen, only its mapped To accounts are offered; with none, every
        // key of the account map is offered.
        if (accountToAvoid != null)
        {
            accountsListToDisplay = model.getAccountListMapXT().get(model.getXtModel().getFromAccountXT());
        }
        else
        {
            accountsListToDisplay = new ArrayList<>(model.getAccountListMapXT().keySet());
        }
        if (accountToSet != null)
        {
            // The filter applies only when there is no From account or the To and From types
            // differ; for example, To EXTERNAL_ACCOUNT with no From keeps only EXTERNAL_ACCOUNT
            // keys.
            if (accountToAvoid == null || !accountToSet.getXtAccountType().equals(accountToAvoid.getXtAccountType()))
            {
                // Keep only accounts of the same type as the current To account
                List<XTTransferDestination> mockList = new ArrayList<>();
                for (XTTransferDestination xtTransferDestination : accountsListToDisplay)
                {
                    if (xtTransferDestination.getXtAccountType().equals(accountToSet.getXtAccountType()))
                    {
                        mockList.add(xtTransferDestination);
                    }
                }
                accountsListToDisplay = mockList;
            }
        }
        List<BaseSelectorItem> items = TransferFormHelper.buildExternalDestinationItems(accountsListToDisplay,
                                                                                        updateCallback);

        //TO KNOW MAX NUMBER OF ITEMS TO SHOW IN ACCORDION
        mSelectorTo.setNumberOfItemsToShow(items.size());

        mSelectorTo.setToItems(items);
        mSelectorTo.setDisplayChildCount(1, false);
        // The listener captures the model and refresh callback of this build.
        mSelectorTo.setItemSelectedListener(item -> onToItemSelected(model, mSelectorTo, refreshCallback, item));
        mSelectorTo.getItemSelectorView().setState(2, false);
        mSelectorTo.getItemSelectorView().setLabelText(getContext().getString(R.string.to));
        mSelectorTo.getItemSelectorView().setHintText(getContext().getResources().getString(R.string.required));
        // Stored before restoreSelection runs and before buildState groups the selectors.
        state.setToAccountSelector(mSelectorTo);
        mSelectorTo.setContentDescriptionForState(AccordionState.COLLAPSED);
        restoreSelection(mSelectorTo, accountToSet, accountToAvoid);
    }

    @Override
    public void addFromSection(AccountLists accountLists, RefreshCallback refreshCallback)
    {
        TransferDestinationSelectorView mSelectorFrom = new TransferDestinationSelectorView(getContext());
        state.getFormContainer()
             .addView(mSelectorFrom);
        TransferFlowModel model = (TransferFlowModel) state.getTransferModel();
        XTTransferDestination accountToSet = ((TransferFlowModel) state.getTransferModel()).getXtModel().getFromAccountXT();
        XTTransferDestination accountToAvoid = ((TransferFlowModel) state.getTransferModel()).getXtModel().getToAccountXT();
        Collection<XTTransferDestination> accountsListToDisplay;
        // The To account's mapped list is offered only when a To exists and either no From exists
        // or the types differ; otherwise all map keys are offered, so matching From and To types
        // fall back to the full key set.
        if (accountToAvoid != null && (accountToSet==null || !accountToAvoid.getXtAccountType().equals(accountToSet.getXtAccountType())))
        {
            accountsListToDisplay = model.getAccountListMapXT()
                                         .get(accountToAvoid);
        }
        else
        {
            accountsListToDisplay = model.getAccountListMapXT()
                                         .keySet();
        }
        List<BaseSelectorItem> items = TransferFormHelper.buildExternalDestinationItems(accountsListToDisplay,
                                                                                        updateCallback);

        //TO KNOW MAX NUMBER OF ITEMS TO SHOW IN ACCORDION
        mSelectorFrom.setNumberOfItemsToShow(items.size());

        // setFromItems, not setToItems, fills this selector.
        mSelectorFrom.setFromItems(items);
        mSelectorFrom.setDisplayChildCount(1, false);
        mSelectorFrom.setItemSelectedListener(item -> onFromItemSelected(model, mSelectorFrom, refreshCallback, item));
        mSelectorFrom.getItemSelectorView().setState(2, false);
        mSelectorFrom.getItemSelectorView().setLabelText(getContext().getString(R.string.from_));
        mSelectorFrom.getItemSelectorView().setHintText(getContext().getResources().getString(R.string.required));
        state.setFromAccountSelector(mSelectorFrom);
        mSelectorFrom.setContentDescriptionForState(AccordionState.COLLAPSED);
        // Restores the stored From account under the same type rule as the To section.
        restoreSelection(mSelectorFrom, accountToSet, accountToAvoid);
    }

    @Override
    public TransferFormViews buildState(AccountLists accountLists, RefreshCallback refreshCallback)
    {
        // Views are appended in call order: From, divider, To, divider, amount, divider, date row,
        // divider, memo.
        ExpandableLinearLayout formContainer = state.getFormContainer();
        addFromSection(accountLists, refreshCallback);
        formContainer.addView(ViewFactory.createDivider(getContext()));
        addToSection(accountLists, refreshCallback);
        formContainer.addView(ViewFactory.createDivider(getContext()));
        createAmountView(getContext(), state, refreshCallback);
        formContainer.addView(ViewFactory.createDivider(getContext()));
        // createDateField also writes a selected date into the model, using nextBusinessDay's
        // result if none was set.
        formContainer.addView(createDateField());
        formContainer.addView(ViewFactory.createDivider(getContext()));
        TransferFormHelper.addMemoField(getContext(), state, refreshCallback);
        // Memo styling must follow addMemoField, which adds the memo field it styles.
        applyTextStyle();

        // Both selectors exist in state only after the add calls, so the grouping comes after
        // them.
        new AccordionGroup().setItems(state.getToAccountSelector(), state.getFromAccountSelector());
        formContainer.setDisplayChildCount(1, false);
        return state;
    }

    public final void resetRow(TransferFormViews form)
    {
        // A null form leaves everything untouched; a null model skips only the model updates.
        if (form != null)
        {
            form.getAmountEntry()
                .clearAmount();
            // The shown date and the model date both return to nextBusinessDay's result, each from
            // its own computeSelectableDate call.
            form.getTransferDateValueView()
                .setText(DateUtils2.formatDateUnlessToday(computeSelectableDate(),
                                                          getContext().getString(R.string.today_txt)));
            if (form.getAmountLabel()
                    .getVisibility() == View.VISIBLE)
            {
                AnimationUtil.collapseView(form.getAmountLabel());
            }

            form.getMemoEditText()
                .setText("");

            BaseTransferModel model = form.getTransferModel();

            if (model != null)
            {
                model.setAmount(null);
                model.setSelectedDate(computeSelectableDate());
            }
        }
    }

    /**
     * Unlike the inherited send-on row, a missing selected date defaults to nextBusinessDay's
     * result rather than now, and a pick runs no refresh callback.
     */
    public final LabelWithTextView createDateField()
    {
        TransferFlowModel model = (TransferFlowModel) state.getTransferModel();
        ExternalTransfersLoginResponse loginResponse = model.getXtModel().getXtLoginResponse();

        List<String> bankHolidays = loginResponse != null
                                    ? loginResponse.getBankHolidays()
                                    : new ArrayList<>();
        List<String> formattedDates = new ArrayList<>();
        // Holiday strings must parse as OffsetDateTime; they are reformatted with the numeric
        // formatter so nextBusinessDay and the picker compare one format.
        for (String date : bankHolidays)
        {
            formattedDates.add(DateUtils2.getNumericDateFormatter()
                                         .format(OffsetDateTime.parse(date)));
        }
        LabelWithTextView labelWithTextView = new LabelWithTextView(getContext());
        labelWithTextView.setLabelText(R.string.date_);
        int padding = (int) ViewUtil.dpToPxTyped(getContext(), 10F);
        labelWithTextView.setPadding(padding, padding, padding, padding);
        OffsetDateTime nextDate = DateUtils2.nextBusinessDay(OffsetDateTime.now(), formattedDates);
        labelWithTextView.getValueView()
                         .setText(state.getTransferModel()
                                       .getSelectedDate() != null
                                  ? DateUtils2.formatDateUnlessToday(state.getTransferModel()
                                                                          .getSelectedDate(),
                                                                     getContext().getString(R.string.today_txt))
                                  : DateUtils2.formatDateUnlessToday(nextDate,
                                                                     getContext().getString(R.string.today_txt)));
        state.setTransferDateValueView(labelWithTextView.getValueView());
        state.setTransferDateLabel(labelWithTextView);
        model.setSelectedDate(state.getTransferModel()
                                   .getSelectedDate() != null
                              ? state.getTransferModel()
                                     .getSelectedDate()
                              : nextDate);
        // The listener captures formattedDates and nextDate as computed here, so they are not
        // recomputed when the picker opens later.
        labelWithTextView.setOnClickListener(v -> showTransferDatePicker(labelWithTextView, formattedDates, nextDate, v));
        return labelWithTextView;
    }

    /**
     * Rebuilds the holiday list from the login response on each call (none if the response is
     * null) and returns DateUtils2.nextBusinessDay for the current moment; resetRow uses it for
     * both the shown and the stored date.
     */
    public final OffsetDateTime computeSelectableDate()
    {
        ExternalTransfersLoginResponse checkDatesResponse = ((TransferFlowModel) state.getTransferModel()).getXtModel()
                                                                                                          .getXtLoginResponse();

        List<String> serverProvidedDates = checkDatesResponse != null
                                           ? checkDatesResponse.getBankHolidays()
                                           : new ArrayList<>();
        List<String> serverProvidedMappedDates = new ArrayList<>();
        for (String date : serverProvidedDates)
        {
            serverProvidedMappedDates.add(DateUtils2.getNumericDateFormatter()
                                                    .format(OffsetDateTime.parse(date)));
        }

        OffsetDateTime nextDate = DateUtils2.nextBusinessDay(OffsetDateTime.now(), serverProvidedMappedDates);
        return nextDate;
    }
}
