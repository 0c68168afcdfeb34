/*
 * Decides the rows of the money bar page and pushes them into its View2, which it casts back to
 * MoneyBarAdapter wherever the current rows must be read. Rows 0 and 1 carry the money bar and tab
 * items built by ScheduledOutItemMapper, row 2 holds a blank item when a reserve account is
 * selected, and list rows follow. expansionState picks which list fills the list area:
 * expandedItems, built from scheduled transactions, while it is 0, and collapsedItems while it is
 * 1. expandOptions and collapseOptions swap between them. moneyBarState and details follow the
 * transfer form's progress and feed the money bar row.
 */
package SelvoFen.moneybar3;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.PageBase.LoadingDialogHost;
import SelvoFen.amounts.AmountSummary;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.chart.RuleSelector;
import SelvoFen.chart.SegmentRule;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.moneybar2.MoneyBarPresenter.MoneyBarProvider;
import SelvoFen.activity2.BudgetActivity;
import SelvoFen.virtualwallet.presenter.VirtualWalletNavigator;
import SelvoFen.savingsrules.SavingsRuleTransferContract;
import SelvoFen.vwallet.AccountState;
import SelvoFen.transfer.selector.TransferFormPresenter;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.vwallet.dao.interactor.VWMoneyBarDataInteractor;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MoneyBarPresenter implements MoneyBarContract.Presenter, TransferFormPresenter.TransferFormListener, MoneyBarProvider {

    public static final int STATE_NONE = 0;


    public static final int STATE_LOADED = 1;

    /**
     * The value passed to spacerItem for row 0: 0 at first and after onFormReady, 1 after
     * onAmountUpdated, 2 after onFormSubmitted.
     */
    public int moneyBarState = STATE_NONE;
    /**
     * 0 while the scheduled rows are shown and 1 while the savings rows are shown. The
     * list-changing methods check it before touching the list.
     */
    public int expansionState = STATE_NONE;

    final public MoneyBarContract.View2 view;
    final public VWMoneyBarDataInteractor dataInteractor;
    final public ScheduledOutItemMapper interactor;
    /**
     * Kept so the savings lists can end with the track-check row built from it; null until
     * setScheduledTransactions receives a response.
     */
    public VWScheduledTransactionsResponse scheduledResponse;
    /**
     * The summary computed by onAmountUpdated; null until then, and null again after onFormReady
     * or onFormSubmitted.
     */
    public AmountSummary details;

    /**
     * Rows shown while expansionState is 1; expandedItems holds the rows shown while it is 0.
     * Their elements are copied into the adapter when shown, so clearing these lists later leaves
     * the visible rows alone.
     */
    final public List<ItemType> collapsedItems = new ArrayList<>();
    final public List<ItemType> expandedItems = new ArrayList<>();

    public MoneyBarPresenter(
            final MoneyBarContract.View2 view,
            final LoadingDialogHost loadingHost,
            SavingsRuleTransferContract.TransferPresenter transferPresenter) {
        this.view = view;
        this.dataInteractor = VWMoneyBarDataInteractor.getInstance();

        final VirtualWalletNavigator virtualWalletNavigator = new VirtualWalletNavigator(loadingHost, FlowInitiators.FlowOrigin.MONEY_BAR);
        virtualWalletNavigator.setTransferHandler(transferPresenter);
        this.interactor = new ScheduledOutItemMapper(virtualWalletNavigator);
    }

    /**
     * Updates the list setting the items as savings items.
     */
    @Override
    public void expandOptions() {
        // The guard makes repeat calls do nothing. Row 2 is reset for the new state before the
        // rows from 3 on are removed and replaced with collapsedItems.
        if (expansionState != 1) {
            expansionState = 1;
            view.replaceTransferItem(interactor.blankItem(expansionState));
            view.removeListItems();
            view.setSavingsItems(collapsedItems);
        }
    }

    /**
     * Resets the money bar state and notifies the view of completion.
     */
    @Override
    public void onFormReady() {
        // Resets to the initial money bar state and drops the cached money bar before notifying,
        // so the completion listener sees a cleared presenter.
        moneyBarState = STATE_NONE;

        VirtualWalletCacheManager.cleanMoneyBar();
        details = null;
        view.notifyCompleted();
    }

    /**
     * On transfer clear, replaces the tab item.
     */
    @Override
    public void onFormCleared() {
        view.replaceTabItem(interactor.buildTransferItem(true, false));
    }

    @Override
    public SegmentRule getMoneyBarInfo() {
        return new RuleSelector().selectRule(dataInteractor.getMoneyBarDetails().getCategory());
    }

    @Override
    public AmountSummary getMoneyBarData() {
        return details;
    }

    @Override
    public void onAmountUpdated(final boolean add,
                                final BigDecimal amount) {
        // With add true, the amount raises average and lowers minimum. Otherwise it lowers
        // average, raises minimum and caps maximum at the new average. For example, minimum 500,
        // average 200, maximum 300, total 100, amount 150 and add false give minimum 650, average
        // 50, maximum 50 and count 650 - 100 = 550.
        final AmountSummary summary = dataInteractor.getMoneyBarDetails().getCategory();
        final BigDecimal incomingTotal = summary.getTotal();
        BigDecimal availableBalance = null;
        BigDecimal incomingSchedOuts;
        BigDecimal incomingDangerTotal;
        BigDecimal incomingSchedTotal;

        if (add) {
            incomingSchedOuts = summary.getAverage() == null ? null : summary.getAverage()
                                                                                   .add(amount);
            incomingDangerTotal = summary.getMinimum() == null ? null : summary.getMinimum()
                    .subtract(amount);
            incomingSchedTotal = summary.getMaximum();
        } else {
            incomingDangerTotal = summary.getMinimum() == null ? null : summary.getMinimum().add(amount);
            incomingSchedOuts = summary.getAverage() == null ? null : summary.getAverage().subtract(amount);

            // Maximum becomes the new average only when both are known and the average is lower;
            // otherwise it stays as it was.
            if (incomingSchedOuts != null && summary.getMaximum() != null && incomingSchedOuts.compareTo(summary.getMaximum()) < 0) {
                incomingSchedTotal = incomingSchedOuts;
            } else {
                incomingSchedTotal = summary.getMaximum();
            }
        }

        if (summary.getMinimum() != null) {
            // Cannot fail, because a non-null minimum yields a non-null incomingDangerTotal in
            // both branches above.
            Objects.requireNonNull(incomingDangerTotal);
            availableBalance = incomingDangerTotal.subtract(incomingTotal == null ? BigDecimal.ZERO : incomingTotal);
        }

        final AmountSummary _details = new AmountSummary();
        _details.setMaximum(incomingSchedTotal);
        _details.setTotal(incomingTotal);
        // Count is clamped at zero, so a missing, zero or negative balance is stored as 0.
        _details.setCount(availableBalance == null || availableBalance.signum() != 1 ? BigDecimal.ZERO : availableBalance);
        _details.setMinimum(incomingDangerTotal);
        _details.setAverage(incomingSchedOuts);

        details = _details;
        moneyBarState = STATE_LOADED;
        view.replaceFirstItem(interactor.spacerItem(STATE_LOADED));
    }

    @Override
    public SegmentRule getMoneyBarInfoFor(final AmountSummary summary) {
        return new RuleSelector().selectRule(summary);
    }

    @Override
    public boolean isBalanceNegative() {
        VirtualWalletBalance walletBalance = dataInteractor.getMoneyBarDetails().getBalance();
        // A missing balance counts as not negative.
        if (walletBalance != null) {
            return walletBalance.hasDangerDays();
        } else {
            return false;
        }
    }

    /**
     * Keeps the current savings items and restores the scheduled items.
     */
    @Override
    public void collapseOptions() {
        // Guarded like expandOptions, so a repeated call changes nothing.
        if (expansionState != 0) {
            expansionState = 0;
            view.replaceTransferItem(interactor.blankItem(expansionState));

            // The savings rows at 3 and after are copied into collapsedItems before
            // removeListItems runs. subList is a view of the adapter's list, so reading it after
            // the removal would find nothing.
            final List<ItemType> savingsItems = ((MoneyBarAdapter) view).getItems()
                                                                         .subList(MoneyBarAdapter.INDEX_THREE,
                                                                                 ((MoneyBarAdapter) view).getItems()
                                                                                                         .size());
            setCollapsedItems(savingsItems);
            view.removeListItems();
            // The scheduled rows go back in from position 3.
            view.insertItems(expandedItems, MoneyBarAdapter.INDEX_THREE);
        }
    }

    @Override
    public void showGoalsHeader() {
        view.replaceFirstItem(interactor.spacerItem(3));
    }

    @Override
    public void refreshTabItems() {
        // With two or more rows, rows 0 and 1 are replaced in place and any row 2 stays. With
        // fewer, a fresh list is built and set whole. For example, an empty list with a reserve
        // account becomes spacer, tab and blank item.
        if (((MoneyBarAdapter) view).getItems().size() >= MoneyBarAdapter.INDEX_TWO) {
            view.replaceItem(MoneyBarAdapter.DEFAULT_INDEX, interactor.spacerItem(moneyBarState));
            view.replaceItem(MoneyBarAdapter.INDEX_ONE,
                    interactor.buildTransferItem(false, true));
        } else {
            final List<ItemType> items = new ArrayList<>();
            items.add(interactor.spacerItem(moneyBarState));
            items.add(interactor.buildTransferItem(false, true));

            if (hasSelectedAccount()) {
                // Adding at index 2 on a two-row list appends the blank item as row 2.
                items.add(MoneyBarAdapter.INDEX_TWO_ALT, interactor.blankItem(expansionState));
            }
            view.setItems(items);
        }
    }

    @Override
    public void setScheduledTransactions(VWScheduledTransactionsResponse scheduledTransactions) {
        // Stored even when null, which later drops the trailing rows from the savings lists.
        this.scheduledResponse = scheduledTransactions;

        if (scheduledTransactions != null) {
            final BudgetActivity header = interactor.buildHeaderItem(scheduledResponse);
            // Without a header nothing else changes, though the response is still kept.
            if (header != null) {
                List<ItemType> items = interactor.allItems(this.scheduledResponse.scheduledOuts());

                if (items.isEmpty()) {
                    // Use date header as the empty item
                    items = interactor.dateHeaderItems(this.scheduledResponse.payDate());
                }

                // Built as the header, then the scheduled rows or date-header rows, then padding,
                // the track-check row and padding.
                expandedItems.clear();
                expandedItems.add(header);
                expandedItems.addAll(items);
                expandedItems.add(interactor.iconItem(R.dimen.padding_margin_30));
                expandedItems.add(interactor.buildTrackCheckItem(this.scheduledResponse));
                expandedItems.add(interactor.iconItem(R.dimen.padding_margin_30));

                // The list is touched only while the scheduled rows are showing. The rows start at
                // 3 with a reserve account and at 2 without one.
                if (expansionState == STATE_NONE) {

                    if (hasSelectedAccount()) {
                        view.removeListItems();
                        view.insertItems(expandedItems, MoneyBarAdapter.INDEX_THREE);
                    } else {
                        view.removeTransferItems();
                        view.insertItems(expandedItems, MoneyBarAdapter.INDEX_TWO);
                    }
                }
            }
        }
    }

    @Override
    public void setCollapsedItems(final List<ItemType> items) {
        // Copies the elements, so the caller's list, even a subList view of the adapter, can
        // change afterwards without affecting these rows.
        collapsedItems.clear();
        collapsedItems.addAll(items);
    }

    @Override
    public void refreshCollapsedItems() {
        collapsedItems.clear();
        // The savings tab holds just the empty item, plus the padding and track-check rows once a
        // response is known.
        collapsedItems.add(interactor.emptyItem());

        if (scheduledResponse != null) {
            collapsedItems.add(interactor.iconItem(R.dimen.padding_margin_30));
            collapsedItems.add(interactor.buildTrackCheckItem(scheduledResponse));
            collapsedItems.add(interactor.iconItem(R.dimen.padding_margin_30));
        }

        // Shown at once only while the savings tab is open; otherwise kept for the next
        // expandOptions.
        if (expansionState == 1) {
            view.removeListItems();
            view.setSavingsItems(collapsedItems);
        }
    }

    @Override
    public void showAddGoalButton() {
        view.replaceTabItem(interactor.buildTransferItem(true, true));
    }

    @Override
    public void showGoalsList(List<ItemType> data) {
        collapsedItems.clear();

        // Same shape as refreshCollapsedItems, but a divider and the given goal rows lead instead
        // of the empty item.
        collapsedItems.add(interactor.dividerItem());
        collapsedItems.addAll(data);

        if (scheduledResponse != null) {
            collapsedItems.add(interactor.iconItem(R.dimen.padding_margin_30));
            collapsedItems.add(interactor.buildTrackCheckItem(scheduledResponse));
            collapsedItems.add(interactor.iconItem(R.dimen.padding_margin_30));
        }

        if (expansionState == 1) {
            view.removeListItems();
            view.setSavingsItems(collapsedItems);
        }
    }

    /**
     * On form submission, clears the details and updates the first item.
     */
    @Override
    public void onFormSubmitted() {
        details = null;
        // State 2 goes to row 0. details is cleared, so getMoneyBarData returns null until the
        // next amount update.
        moneyBarState = 2;
        view.replaceFirstItem(interactor.spacerItem(2));
    }

    @Override
    public AmountSummary getCurrentMoneyBarData() {
        // Reads the interactor's current summary, unlike getMoneyBarData, which returns the
        // summary adjusted by onAmountUpdated.
        return dataInteractor.getMoneyBarDetails().getCategory();
    }


    /**
     * Simple method to check whether a reserve account is selected or not
     *
     * @return true if a reserve account is selected, false otherwise
     */
    public final boolean hasSelectedAccount() {
        // Decides whether row 2 holds a blank item and whether scheduled rows start at 3 or 2.
        return AccountState.getInstance().getReserveAccountIdentifier() != null;
    }

    public void showLoadingHeader() {
        // Row 0 shows state 0 while moneyBarState is left unchanged.
        view.replaceFirstItem(interactor.spacerItem(0));
    }

    public void showAddButton() {
        view.replaceTabItem(interactor.buildTransferItem(false, true));
    }
}
