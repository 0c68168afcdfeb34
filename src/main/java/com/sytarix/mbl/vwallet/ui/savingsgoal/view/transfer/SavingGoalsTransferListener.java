/*
 * Reacts to transfer-form events by updating a goals list adapter in place. items is the adapter's
 * own list, taken at construction, so changes made through itemHelper and direct removals alter
 * what the adapter shows before it is notified. currentIndex marks the position of the balance
 * item and moves down by one when a header is added. When the adapter is a MoneyBarAdapter and
 * progressListener is non-null, the adjust, cancel, confirm and dismiss events toggle the empty
 * state instead of changing items.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer;

import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.ActionItems.ItemType;
import SelvoFen.moneybar3.MoneyBarAdapter;
import SelvoFen.savingsgoals2.SavingsGoalsActions;
import SelvoFen.savingsgoals2.SavingsGoalsAdapter;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalListPresenter;

import java.math.BigDecimal;
import java.util.List;

public class SavingGoalsTransferListener implements SavingGoalsTransferView.TransferListener {

    public final int maxItems;
    public final SavingsGoalsAdapter.EmptyStateListener progressListener;
    public final GoalsAdapter<ItemType> adapter;
    public final SavingsGoalsActions.SavingsGoalsListActions itemHelper;

    public final List<ItemType> items;
    public final SavingsGoalListPresenter pager;
    public final VirtualWalletAccount.Type accountType;
    public final List<VWSavingsGoal> goals;

    /**
     * Position of the BalanceItem in items. onGoalsLoaded casts the item at this index, so it must
     * always point at a BalanceItem.
     */
    public int currentIndex;

    public SavingGoalsTransferListener( int maxItems,
                                        int currentIndex,
                                        SavingsGoalsAdapter.EmptyStateListener progressListener,
                                        GoalsAdapter<ItemType> adapter,
                                        SavingsGoalsActions.SavingsGoalsListActions itemHelper,
                                        SavingsGoalListPresenter pager,
                                        VirtualWalletAccount.Type accountType,
                                        List<VWSavingsGoal> goals ) {
        this.maxItems = maxItems;
        this.currentIndex = currentIndex;
        this.progressListener = progressListener;
        this.adapter = adapter;
        this.itemHelper = itemHelper;
        this.items = adapter.getItems();
        this.pager = pager;
        this.accountType = accountType;
        this.goals = goals;
    }

    @Override
    public void onGoalsLoaded( VWSavingsGoalsResponse response ) {
        // The response is mapped onto the tile: the available balance becomes the lower limit, the
        // total saved becomes the balance, and the free-to-save balance becomes the upper limit.
        BalanceItem item = ( BalanceItem ) items.get( currentIndex );
        item.setLowerLimit( response.getAvailableBalance() );
        item.setBalance( response.getTotalAmountSavedSoFar() );
        item.setUpperLimit( response.getFreeToSaveBalance() );
        adapter.notifyItemChanged( currentIndex, null );
    }

    @Override
    public void onSavedAmountAdjusted( int position, BigDecimal amount ) {
        if ( adapter instanceof MoneyBarAdapter && progressListener != null ) {
            progressListener.onEmptyStateChanged( true );
        }
        else {
            itemHelper.deleteGoal( position, currentIndex, items, amount );
            // Once the goals list is empty, a header item is added and the balance item moves down
            // by one. The pager is then moved to the new index.
            if ( goals.isEmpty() ) {
                currentIndex += 1;
                itemHelper.addHeaderItem( adapter.getItems(), accountType );
                pager.setPosition( currentIndex );
            }
        }
    }

    @Override
    public void onTransferSubmitted( int position, VWSavingsGoal goal, BigDecimal amount, boolean previouslyEmpty ) {
        itemHelper.updateGoalAfterTransfer( position, currentIndex, items, goal, amount, previouslyEmpty );

        adapter.notifyItemChanged( currentIndex, null );

        // The money bar receives the part of the list from the balance item to the end.
        if ( adapter instanceof MoneyBarAdapter ) {
            ( ( MoneyBarAdapter ) adapter ).setScheduledItems( items.subList( currentIndex, items.size() ) );
        }
    }

    @Override
    public void onCancelled() {
        if ( adapter instanceof MoneyBarAdapter && progressListener != null ) {
            progressListener.onEmptyStateChanged( false );
        }
    }

    @Override
    public void onConfirmed() {
        if ( adapter instanceof MoneyBarAdapter && progressListener != null ) {
            progressListener.onEmptyStateChanged( false );
        }
    }

    @Override
    public void onStepChanged( int step ) {
        itemHelper.setTileSelected( step, false, items );
    }

    /**
     * The parameter shadows the field, and the method acts only on the passed index, which must be
     * at least 1 because the item before it is read.
     */
    @Override
    public void onTransferReset( int currentIndex ) {
        itemHelper.setTileSelected( currentIndex, true, items );

        ItemType previousItem = items.get( currentIndex - 1 );
        if ( previousItem instanceof SavingsGoalItem ) {
            itemHelper.updateGoalTile( 2, ( SavingsGoalItem ) previousItem );
        }

        // Render the changes.
        items.remove( currentIndex );
        adapter.notifyItemRemoved( currentIndex );
        adapter.notifyItemChanged( currentIndex - 1 );
    }

    @Override
    public void onDismissed() {
        // The balance tile is refreshed on every dismissal, whatever the adapter type.
        adapter.notifyItemChanged( currentIndex, null );
        if ( adapter instanceof MoneyBarAdapter && progressListener != null ) {
            progressListener.onEmptyStateChanged( false );
        }
    }
}
