/*
 * Backs the goal-creation form. The view pushes the name, the account type and the target base in
 * through setters; createGoal then saves the goal through the repository and handles the result on
 * the main thread. A successful save clears the cached calendar, goals and money-bar data. It then
 * either reloads goals through the base presenter or shows the goal at once. onGoalsLoaded and
 * onLoadError override the base presenter's load callbacks. The date picker is opened from here,
 * and the picked date is forwarded to the view.
 */
package SelvoFen.savingsgoal2;

import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.savingsgoals.SavingsGoalsApi;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalsBasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.math.BigDecimal;

public class GoalCreatePresenter extends SavingsGoalsBasePresenter implements GoalCreateContract.GoalCreatePresenterApi {

    public final GoalCreateContract.GoalCreateViewApi view;
    public SavingsGoalsApi repository;
    public BigDecimal targetAmount;
    public VWSavingsGoal goal;
    public String goalName;
    public VirtualWalletAccount.Type accountType;

    public GoalCreatePresenter(GoalCreateContract.GoalCreateViewApi view, SavingsGoalsApi repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void createGoal( VWSavingsGoal newGoal) {
        // Captured once, so the save, the cache clearing and the reload all use the same name even
        // if setGoalName runs while the request is pending.
        final String name = goalName;
        // Results are delivered on the Android main thread because the callbacks touch views.
        repository.saveSavingsGoal(name, newGoal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<VWSavingsGoal>() {
                    @Override
                    public void onSuccess(@NonNull VWSavingsGoal newGoal) {
                        AdobeAnalytics.trackAction(SavingsGoalsEvent.manageAddConfirmed());
                        VirtualWalletCacheManager.cleanCalendar();
                        // The goals cache is cleared for the same name the goal was saved under.
                        VirtualWalletCacheManager.cleanSavingsGoalsForAccount(name);
                        VirtualWalletCacheManager.cleanMoneyBar();
                        // Stored for onGoalsLoaded, which reads it after the reload.
                        goal = newGoal;
                        if (isR2sEnabled()) {
                            loadGoalsDelayed(name);
                        } else {
                            // The shown amount is targetAmount plus the saved goal's saved-so-far
                            // amount, via calculateTarget.
                            view.showGoal(goal, calculateTarget(goal.getAmountSavedSoFar()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any save failure goes to the view's create-error path.
                        view.showCreateError();
                    }
                });
    }

    @Override
    public void onGoalsLoaded( VWSavingsGoalsResponse response) {
        view.showGoalsResponse(response);
        // Relies on goal having been set by an earlier successful createGoal; the view receives
        // the refreshed goals before the goal itself.
        view.showGoal(goal, calculateTarget(goal.getAmountSavedSoFar()));
    }

    @Override
    public void onLoadError( Throwable t) {
        view.showServiceError();
    }

    @Override
    public void showDatePicker( String header,  String subHeader) {
        // The picker starts on the current moment and allows dates from now up to 50 years ahead.
        final OffsetDateTime startDate = OffsetDateTime.now();
        StatementQuery statementQuery =
                buildRequest(
                            startDate,
                            (PaymentDatePickerFragment.DateSelectionListener)this::onDateSelected,
                            header,
                            subHeader,
                            startDate,
                            DateUtils2.toOffsetDateTime(LocalDate.now().plusYears(50)));
        // The picker fragment comes from the plugin registry, is given the query, and is then
        // pushed with animation.
        PaymentDatePickerFragment fragment = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        fragment.bindModel(statementQuery);
        NavigationEngine.newAction().defaults().page(fragment).animated(true).navigate();
    }

    /**
     * Fixes the non-date fields: no statement id, no tags, not archived and not downloadable. The
     * selection listener is passed in as the account filter.
     */
    public final StatementQuery buildRequest( OffsetDateTime startDate,
                                         PaymentDatePickerFragment.DateSelectionListener listener,
                                         String header,
                                         String subheader,
                                         OffsetDateTime fromDate,
                                         OffsetDateTime toDate) {
        return new StatementQuery.StatementQueryBuilder(header, subheader)
                .setStartDate(startDate)
                .setAccountFilter(listener)
                .setStatementId(null)
                .setFromDate(fromDate)
                .setToDate(toDate)
                .setTags(null)
                .setArchived(false)
                .setDownloadableFlag(false)
                .build();
    }

    @Override
    public void setGoalName( String name) {
        goalName = name;
    }

    @Override
    public void setAccountType( VirtualWalletAccount.Type accountType) {
        this.accountType = accountType;
    }

    @Override
    public void setTargetAmount( BigDecimal target) {
        targetAmount = target;
    }

    /**
     * Adds the two amounts exactly and keeps targetAmount when saved-so-far is null. E.g.
     * 100 and 25.50 give 125.50. targetAmount must be set before this is called.
     */
    public final BigDecimal calculateTarget( BigDecimal amountAlreadySaved) {
        return amountAlreadySaved != null
                ? targetAmount.add(amountAlreadySaved)
                : targetAmount;
    }

    public final void onDateSelected( OffsetDateTime offsetDateTime) {
        // The view is updated first, then the picker page is removed from navigation.
        view.setSelectedDate(offsetDateTime);
        NavigationEngine.getInstance().clearEntryOfClass(PaymentDatePickerFragment.class);
    }
}
