/*
 * Handles the edit and delete actions for a single savings goal and reports the outcome to the
 * view. updateGoal chooses the action: flowType 15 deletes, and any other value replaces the goal.
 * Both actions send a request, observe it on the Android main thread, and on success clear the
 * free-balance, calendar, goals and money-bar caches. When isR2sEnabled() is true, goals are
 * reloaded and onGoalsLoaded reports the result using operationName. Otherwise the observer
 * reports directly. previousAmount holds the saved amount that the next replace measures its
 * change from.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.SavingsGoals.EditGoalModel;
import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.savingsgoals.SavingsGoalsApi;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.charactercount.CharacterCountContract;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.dao.interactor.VWSavingsGoalsInteractor;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalsBasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.math.BigDecimal;

public class SavingsGoalEditPresenter extends SavingsGoalsBasePresenter implements SavingGoalsEditContract.Presenter {

    /**
     * Resolves the current account through its wallet type and goal name, and is handed back to
     * the view on every delete or failure callback.
     */
    public final EditGoalModel goalItem;

    public final SavingGoalsEditContract.View2 view;

    public VirtualWalletAccount.Type accountType;
    public int flowType;
    /**
     * Baseline for the saved-amount change reported after a replace. It must be set through
     * initSavedAmount before a replace completes, because the change is computed as new saved
     * amount minus this value.
     */
    public BigDecimal previousAmount;
    public String dateFormat;
    /**
     * Set to "REPLACE" by replaceGoal and to "REMOVE" by the R2s delete path; onGoalsLoaded uses
     * it to pick which result to report.
     */
    public String operationName;

    /**
     * Replaced on every non-delete updateGoal, so a later delete sends the goal from the most
     * recent edit or from construction.
     */
    public VWSavingsGoal goal;
    public SavingsGoalsApi goalService;

    public SavingsGoalEditPresenter( SavingGoalsEditContract.View2 view, VWSavingsGoal goal, EditGoalModel item,
                                     SavingsGoalsApi goalService ) {
        this.view = view;
        this.goal = goal;
        this.goalItem = item;
        this.goalService = goalService;
    }

    @Override
    public void setAccountType( VirtualWalletAccount.Type accountType ) {
        this.accountType = accountType;
    }

    @Override
    public void setMode( int flowType ) {
        this.flowType = flowType;
    }

    @Override
    public void showDeleteForm( boolean isNotInput, EditGoalModel goalItem ) {
        if ( isNotInput ) {
            view.showDeleteConfirm( goalItem );
        }
        else {
            view.showDeleteGoal( goalItem );
        }
    }

    /**
     * Called after the delayed reload in the R2s paths. Any operationName other than "REPLACE" is
     * reported as a deletion. For example, with previousAmount 100 and a reloaded saved amount of
     * 150, the view receives 50 and the baseline becomes 150.
     */
    @Override
    public void onGoalsLoaded( VWSavingsGoalsResponse details ) {
        view.onGoalsResponse( details );
        if ( operationName.equals( "REPLACE" ) ) {
            view.onAmountSaved( goal, goal.getAmountSavedSoFar().subtract( previousAmount ) );
            initSavedAmount( goal.getAmountSavedSoFar() );
        }
        else {
            view.onGoalDeleted( goal, goalItem );
        }
    }

    /**
     * Deletes the goal through one of two routes. With R2s it uses the shared edit request marked
     * "REMOVE"; otherwise it uses the interactor's dedicated delete call. Both routes share the
     * same observer.
     */
    private void deleteGoal() {

        DisposableCompletableObserver onUpdate = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction( SavingsGoalsEvent.manageDeleteConfirmed() );
                // The caches are cleared before reporting so that screens showing balances or
                // goals fetch fresh data rather than data from before the change.
                VirtualWalletCacheManager.cleanFreeBalance();
                VirtualWalletCacheManager.cleanCalendar();
                VirtualWalletCacheManager.cleanSavingsGoalsForAccount( getCurrentAccount().getAccountIdentifier() );
                VirtualWalletCacheManager.cleanMoneyBar();
                // With R2s the view is told only after the reload, through onGoalsLoaded; without
                // R2s it is told immediately.
                if ( isR2sEnabled() ) {
                    loadGoalsDelayed( getCurrentAccount().getAccountIdentifier() );
                }
                else {
                    view.onGoalDeleted( goal, goalItem );
                }
            }

            @Override
            public void onError( Throwable e ) {
                view.onDeleteFailed( goalItem );
            }
        };
        if ( isR2sEnabled() ) {
            operationName = "REMOVE";
            goal.setOperationName( operationName );
            subscribeGoalRequest( goal, onUpdate );
        }
        else {
            VWSavingsGoalsInteractor.getInstance()
                    .deleteSavingGoal( getCurrentAccount().getAccountIdentifier(), goal, onUpdate );
        }
    }

    /**
     * Looked up again on every call from goalItem rather than stored, so every request and cache
     * clear uses the account that goalItem names at that moment.
     */
    private VirtualWalletAccount getCurrentAccount() {
        return VirtualWalletAccount.getVirtualWalletAccount( goalItem.getWalletType(), goalItem.getGoalName() );
    }

    /**
     * Sends the current goal as an edit. operationName is always set, but the goal itself carries
     * the operation name only when R2s is enabled.
     */
    public final void replaceGoal() {
        DisposableCompletableObserver onUpdate = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction( SavingsGoalsEvent.manageEditConfirmed() );
                VirtualWalletCacheManager.cleanFreeBalance();
                VirtualWalletCacheManager.cleanCalendar();
                VirtualWalletCacheManager.cleanSavingsGoalsForAccount( getCurrentAccount().getAccountIdentifier() );
                VirtualWalletCacheManager.cleanMoneyBar();
                if ( isR2sEnabled() ) {
                    loadGoalsDelayed( getCurrentAccount().getAccountIdentifier() );
                }
                else {
                    view.onAmountSaved( goal, goal.getAmountSavedSoFar().subtract( previousAmount ) );
                    // Runs after reporting, so the next edit's delta is measured from the amount
                    // just saved. With R2s, onGoalsLoaded does this after its report.
                    initSavedAmount( goal.getAmountSavedSoFar() );
                }
            }

            @Override
            public void onError( Throwable e ) {
                view.onUpdateFailed( goalItem );
            }
        };
        operationName = "REPLACE";
        if ( isR2sEnabled() ) {
            goal.setOperationName( operationName );
        }
        subscribeGoalRequest( goal, onUpdate );
    }

    /**
     * Sends the edit for the current account's identifier. observeOn moves the observer callbacks,
     * which call the view, onto the Android main thread.
     */
    public final void subscribeGoalRequest( VWSavingsGoal goal, DisposableCompletableObserver onUpdate ) {
        goalService.editSavingsGoal( getCurrentAccount().getAccountIdentifier(), goal )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( onUpdate );
    }

    @Override
    public void updateGoal( VWSavingsGoal goal ) {
        // Mode 15 is the delete flow
        if ( flowType == 15 ) {
            // Loading is shown before either request starts; the outcome callbacks on the view
            // follow it.
            view.showLoading();
            deleteGoal();
        }
        else {
            view.showLoading();
            this.goal = goal;
            replaceGoal();
        }
    }

    @Override
    public void onLoadError( Throwable error ) {
        view.onServiceError();
    }

    private void onDateSelected( OffsetDateTime date ) {
        view.setSelectedDate( date );
        NavigationEngine.getInstance().clearEntryOfClass( PaymentDatePickerFragment.class );
    }

    /**
     * Opens the payment date picker. Selectable dates run from now to 100 years after today, and
     * the chosen date is passed to onDateSelected, which updates the view and clears the picker
     * page.
     */
    @Override
    public void showDatePicker( String dateTitle, String selectedDate ) {
        OffsetDateTime today = OffsetDateTime.now();

        StatementQuery statementQuery =
                buildRecurringTransfer(
                        today,
                        this::onDateSelected,
                        dateTitle,
                        selectedDate,
                        today,
                        DateUtils.toOffsetDateTime( LocalDate.now().plusYears( 100 ) ) );

        PaymentDatePickerFragment datePicker = PluginRegistry.getPlugin( PaymentDatePickerFragment.class );
        datePicker.bindModel( statementQuery );
        NavigationEngine.newAction()
                .withDefaults()
                .withPage( datePicker )
                .setAnimated( true )
                .execute();
    }

    @Override
    public void showEditForm( boolean mInEditMode, EditGoalModel goalItem ) {
        if ( mInEditMode ) {
            view.showSaveMode( goalItem );
        }
        else {
            view.showEditGoal( goalItem );
        }
    }

    /**
     * Records the baseline used by the next replace's saved-amount change.
     */
    @Override
    public void initSavedAmount( BigDecimal amount ) {
        previousAmount = amount;
    }

    /**
     * Gives the counter the current account's balance.
     */
    @Override
    public void attachCharacterCounter( CharacterCountContract.CharacterCounter counter ) {
        counter.setBalance( getCurrentAccount().balance() );
    }

    @Override
    public void setDateFormat( String format ) {
        dateFormat = format;
    }

    /**
     * The date is compared only when flowType is 12. For example, in flow 12 with no stored goal
     * date and an empty date field, the date counts as unchanged. compareTo treats 10.0 and 10.00
     * as equal. The stored date is reformatted with dateFormat and compared to the field ignoring
     * case.
     */
    @Override
    public void submitGoal( VWSavingsGoal goal, String name, BigDecimal targetAmount, BigDecimal savedAmount,
                            String date, boolean setErrors ) {
        // Outside the delete flow, saving is disabled for invalid input or when nothing changed
        if ( flowType != 15
             && ( !setErrors
                  || name.trim().isEmpty()
                  || goal.getGoalName().equals( name )
                     && goal.getTotalAmountNeeded().compareTo( targetAmount ) == 0
                     && goal.getAmountSavedSoFar().compareTo( savedAmount ) == 0
                     && ( ( goal.getSavingsGoalDate() != null || date.isEmpty() )
                          && ( goal.getSavingsGoalDate() == null
                               || WalletUtils.reformatDate( goal.getSavingsGoalDate().toString(), dateFormat )
                                       .equalsIgnoreCase( date ) )
                          || flowType != 12 ) ) ) {
            view.disableSave();
        }
        else {
            view.enableSave();
        }
    }

    /**
     * Builds the picker query. Now is used as the start date, the date listener is passed as the
     * account filter, and startDate and defaultDate become the from and to bounds. The statement
     * id and tags are null, and archived and downloadable are off.
     */
    private static StatementQuery buildRecurringTransfer( OffsetDateTime now,
                                                          PaymentDatePickerFragment.DateSelectionListener listener,
                                                          String title, String sendDate, OffsetDateTime startDate,
                                                          OffsetDateTime defaultDate ) {

        return new StatementQuery.StatementQueryBuilder( title, sendDate ).setStartDate( now )
                .setAccountFilter( listener ).setStatementId( null ).setFromDate( startDate )
                .setToDate( defaultDate ).setTags( null ).setArchived( false ).setDownloadableFlag( false )
                .build();
    }
}
