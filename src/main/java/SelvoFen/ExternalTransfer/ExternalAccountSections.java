/*
 * Builds a transfer form with a single-row From selector, a single-row To selector, a header step
 * and a send-on date row, all appended to the form container held in the inherited state.
 * buildState drives the sequence: it calls addFromSection and addToSection, which each register
 * their selector in state, then groups those two selectors and adds the date row. The date row
 * reads bank holidays from the login response in the transfer model and computes nextBusinessDay's
 * result. It then opens a date picker whose pick is written to the model's selected date before
 * the refresh callback runs.
 */
package SelvoFen.ExternalTransfer;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.customtabs.TransferDateLauncher;
import SelvoFen.transfers.ui.TransferFormHelper.RefreshCallback;
import SelvoFen.transfers.ui.TransferFormHelper.TransferFormViews;
import javax.annotation.Nonnull;
import SelvoFen.accountselector.DropdownAccountRow;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.ExternalTransfer.AccountListAdapter.AccountLists;

import android.content.Context;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The inherited state object supplies the form container, the transfer model and the From and To
 * selector slots that the methods here read or fill.
 */
public class ExternalAccountSections extends AccountListAdapter<TransferFlowModel, XTTransferDestination>
{
    public ExternalAccountSections(Context context, TransferFlowModel model)
    {
        super(context, model);
    }

    @Override
    public void addToSection(AccountLists accountLists, RefreshCallback refreshCallback)
    {
        // The selector is appended to the form container at once, so its on-screen position
        // follows the order in which buildState calls the add methods; initial selection is
        // switched off so no row counts as picked yet.
        AccountSelectorAccordionView mSelectorTo = new AccountSelectorAccordionView(getContext());
        state.getFormContainer()
             .addView(mSelectorTo);
        mSelectorTo.setInitialItemSelected(false);
        // Uses the secondary list, but createItems keeps only its first entry, so the accordion
        // gets one row and the count passed on the next line is 1.
        List<BaseSelectorItem> items = createItems(accountLists.getSecondary());

        //TO KNOW MAX NUMBER OF ITEMS TO SHOW IN ACCORDION
        mSelectorTo.setNumberOfItemsToShow(items.size());

        mSelectorTo.setItems(items);
        mSelectorTo.setDisplayChildCount(1, false);
        mSelectorTo.getItemSelectorView().setState(2, false);
        mSelectorTo.getItemSelectorView().setLabelText(getContext().getString(R.string.to));
        mSelectorTo.getItemSelectorView().setHintText(getContext().getResources().getString(R.string.required));
        // Registering the selector in state is what lets buildState hand it to the AccordionGroup,
        // so this must happen before that call.
        state.setToAccountSelector(mSelectorTo);
    }

    @Override
    public void addFromSection(AccountLists accountLists, RefreshCallback refreshCallback)
    {
        AccountSelectorAccordionView mSelectorFrom = new AccountSelectorAccordionView(getContext());
        state.getFormContainer()
             .addView(mSelectorFrom);

        // Same single-row pattern as the To section, fed from the primary list instead; no hint
        // text and no initial-selection flag are set here.
        List<BaseSelectorItem> items = createItems(accountLists.getPrimary());

        //TO KNOW MAX NUMBER OF ITEMS TO SHOW IN ACCORDION
        mSelectorFrom.setNumberOfItemsToShow(items.size());

        mSelectorFrom.setItems(items);
        mSelectorFrom.setDisplayChildCount(1, false);
        mSelectorFrom.getItemSelectorView().setState(2, false);
        mSelectorFrom.getItemSelectorView().setLabelText(getContext().getString(R.string.from_));
        state.setFromAccountSelector(mSelectorFrom);
    }

    @Override
    public TransferFormViews buildState(AccountLists accountLists, RefreshCallback refreshCallback)
    {
        // Views are appended in call order: From, divider, To, divider, then after the header step
        // a padded divider, the send-on row and a final divider.
        ExpandableLinearLayout formContainer = state.getFormContainer();
        addFromSection(accountLists, refreshCallback);
        formContainer.addView(ViewFactory.createDivider(getContext()));
        addToSection(accountLists, refreshCallback);
        formContainer.addView(ViewFactory.createDivider(getContext()));
        showHeader(refreshCallback);
        // Both selectors exist in state only after the two add calls above, so the grouping has to
        // come after them.
        new AccordionGroup().setItems(state.getToAccountSelector(), state.getFromAccountSelector());
        formContainer.addView(ViewFactory.createDividerWithPadding(getContext(), 8, 0, 0, 0));

        // By the time refreshView runs, createSendOnField has already written a selected date into
        // the model (the current moment if none was set).
        formContainer.addView(createSendOnField(refreshCallback));
        refreshView(refreshCallback);
        // Gives the icon view 8 dp of left padding, converted to pixels for the display density.
        state.getIconView()
             .setPadding((int) ViewUtil.dpToPxTyped(getContext(), 8F), 0, 0, 0);
        formContainer.addView(ViewFactory.createDivider(getContext()));
        formContainer.setDisplayChildCount(1, false);
        return state;
    }

    @Override
    public List<BaseSelectorItem> createItems(@Nonnull final List<XTTransferDestination> listToDisplay)
    {
        // Only the first destination is shown; the list must hold at least one entry, because
        // get(0) on an empty list throws IndexOutOfBoundsException.
        XTTransferDestination itemToSet = listToDisplay.get(0);
        // The row's second text joins the account type label with the masked account number.
        String nameForDisplay = ModelViewUtil.joinNameAndMask(itemToSet.getAccountTypeForDisplay(), itemToSet.getMaskedAccountNumber());
        // singletonList returns an immutable one-element list, so rows cannot be added to the
        // result.
        return Collections.singletonList(new DropdownAccountRow<>(itemToSet, itemToSet.getXtDisplayName(), nameForDisplay, null,
                                                                  0));
    }

    public final LabelWithTextView createSendOnField(RefreshCallback refreshCallback)
    {
        // A null login response is treated as having no bank holidays.
        ExternalTransfersLoginResponse checkDatesResponse = ((TransferFlowModel) state.getTransferModel())
                .getXtModel()
                .getXtLoginResponse();

        List<String> serverProvidedDates = checkDatesResponse != null
                ? checkDatesResponse.getBankHolidays()
                : new ArrayList<>();
        List<String> serverProvidedMappedDates = new ArrayList<>();
        // Each holiday string must be an offset date-time that OffsetDateTime.parse accepts, else
        // DateTimeParseException is thrown; it is reformatted with the numeric formatter so
        // nextBusinessDay and the picker receive dates in one format.
        for (String date : serverProvidedDates)
        {
            serverProvidedMappedDates.add(DateUtils2.getNumericDateFormatter()
                                                    .format(OffsetDateTime.parse(date)));
        }
        LabelWithTextView labelWithTextView = new LabelWithTextView(getContext());
        labelWithTextView.setLabelText(R.string.send_on);
        int padding = (int) ViewUtil.dpToPxTyped(getContext(), 10F);
        labelWithTextView.setPadding(padding, padding, padding, padding);
        // Computed once here; the click listener below captures this value and the holiday list,
        // so a picker opened later still uses them even if the day has changed since.
        OffsetDateTime nextDate = DateUtils2.nextBusinessDay(OffsetDateTime.now(), serverProvidedMappedDates);
        // Shows the model's selected date through formatDateUnlessToday, which is given the
        // localized today text; with no selected date the today text is shown directly.
        labelWithTextView.getValueView()
                                   .setText(state.getTransferModel()
                                                 .getSelectedDate() != null
                                            ? DateUtils2.formatDateUnlessToday(state.getTransferModel()
                                                                                    .getSelectedDate(),
                                                                               getContext().getString(R.string.today_txt))
                                            : getContext().getString(R.string.today_txt));
        state.setTransferDateValueView(labelWithTextView.getValueView());
        state.setTransferDateLabel(labelWithTextView);
        // A missing selected date defaults to the current moment, so the model leaves this method
        // with a non-null date.
        state.getTransferModel().setSelectedDate(state.getTransferModel()
                                                     .getSelectedDate() != null
                                                 ? state.getTransferModel().getSelectedDate()
                                                 : OffsetDateTime.now());
        labelWithTextView.setOnClickListener(v -> showDatePicker(labelWithTextView, refreshCallback, serverProvidedMappedDates, nextDate, v));
        return labelWithTextView;
    }


    public final void onDatePicked(LabelWithTextView sendOn, RefreshCallback refreshCallback, OffsetDateTime time)
    {
        // The pick is shown in the long month-day-year form rather than through
        // formatDateUnlessToday, and the model is updated before refreshCallback.run so the
        // refresh sees the new date.
        sendOn.getValueView().setText(DateUtils2.getLongMonthDayYearFormatter().format(time));
        state.getTransferModel().setSelectedDate(time);
        refreshCallback.run();
    }

    public final void showDatePicker(LabelWithTextView sendOn, RefreshCallback refreshCallback, List<String> dates, OffsetDateTime nextDate, View view)
    {
        // The row's sidebar is hidden before the picker is launched.
        sendOn.getSidebar().hide();
        // The picker range starts now and ends at the date Frequency computes from now for
        // ANNUALLY_MINUS_1_DAY; it receives the holiday list and opens on the model's selected
        // date, or on nextDate when none is set.
        TransferDateLauncher.launchTransferDate(getContext(), OffsetDateTime.now(),
                                                Frequency.getEarliestEndDateForTransfer(OffsetDateTime.now(), Frequency.ANNUALLY_MINUS_1_DAY),
                                                time -> onDatePicked(sendOn, refreshCallback, time), dates,
                                                state.getTransferModel()
                                                     .getSelectedDate() != null
                                                ? state
                                                    .getTransferModel()
                                                    .getSelectedDate()
                                                : nextDate);
    }
}
