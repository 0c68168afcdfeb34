package SelvoFen.todo2;

import SelvoFen.todo.BillTodoItem;
import SelvoFen.todo.CallbackTodoItem;
import SelvoFen.todo.CardTodoItem;
import SelvoFen.todo.DangerDayTodoItem;
import SelvoFen.todo.FeeWaiverTodoItem;
import SelvoFen.todo.TodoItem;
import SelvoFen.todo2.ToDoNotificationsContract.ToDoAccountListener;
import SelvoFen.todo2.ToDoNotificationsContract.ToDoItemActions;
import SelvoFen.todo2.ToDoNotificationsContract.ToDoNotificationsView;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.VwToDosEvent;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.todonotifications.ToDoNotificationsApi;
import SelvoFen.tododata.ToDoDataCallback;
import SelvoFen.tododata.ToDoDataLoader;
import SelvoFen.annotation.Marker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.enums.WalletMessageFlag;

import android.util.Pair;
import android.view.View;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactions;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.model.BillItem;
import com.sytarix.mbl.android.module.todonotifications.model.TodoNotificationsDismissRequest;
import com.sytarix.mbl.android.module.todonotifications.model.VWActivateCard;
import com.sytarix.mbl.android.module.todonotifications.model.VWCard;
import com.sytarix.mbl.android.module.todonotifications.model.VWFeeWaiver;
import com.sytarix.mbl.android.module.todonotifications.model.VWStudentConversionAccount;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.client.dto.VWDangerDayToDo;
import com.sytarix.mbl.vwallet.dao.repository.VWVirtualWalletBalanceRepository;
import com.sytarix.mbl.vwallet.ui.todonotifications.model.VWToDoNotificationsResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.time.OffsetDateTime;
import java.util.stream.Collectors;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Presentation layer for controlling the to-do notifications view
 */

public class ToDoNotificationsPresenter implements ToDoItemActions, ToDoAccountListener {

    public static final String TAG = "l";
    /**
     * Each of the three limits caps its item type at three rows until the matching dismissed flag
     * is set.
     */
    public static final int MAX_DANGER_DAY_ITEMS = 3;
    public static final int MAX_BILL_ITEMS = 3;
    public static final int MAX_ACTIVATE_CARD_ITEMS = 3;
    /**
     * Count shown when the to-do feature is off but rewards are loaded, because then the only row
     * is the custom one.
     */
    public static final int SINGLE_ITEM_COUNT = 1;

    /**
     * Set by every constructor call, so it holds the most recently created presenter, and it is
     * null before any is created.
     */
    public static ToDoAccountListener instance;

    public final ToDoNotificationsView view;
    public ToDoNotificationsApi useCase;

    /**
     * Toggled only by onActionOne. While actionInProgress is true, further header taps are ignored
     * until onActionTwo reports the animation has ended.
     */
    public boolean expanded;
    public boolean actionInProgress;
    /**
     * True from the start of a load until a response or error arrives; onActionTwo uses it to
     * refresh a view whose load is still running.
     */
    public boolean refreshPending;
    public boolean hasLoadError;
    /**
     * Once set, the matching builder stops truncating at three items and shows the whole list on
     * every later build.
     */
    public boolean dangerDaysDismissed;
    public boolean billsDismissed;
    public boolean activateCardDismissed;

    /**
     * Response count plus the number of accounts in the danger-day map; hasCustomItem (0 or 1) and
     * studentWaiverCount are added only when the text is set.
     */
    public int totalCount;
    public int hasCustomItem;
    public int studentWaiverCount;
    public int dangerDayCount;
    public int billCount;
    public int activateCardCount;
    public int feeWaiverCount;

    /**
     * Kept so onStudentWaiverAccepted can rebuild the list without a new load; it is null after
     * onLoadError takes its rebuild path.
     */
    public VWToDoNotificationsResponse lastResponse;


    public ToDoNotificationsPresenter(ToDoNotificationsView todoView, ToDoNotificationsApi todoUseCase) {
        view = todoView;
        useCase = todoUseCase;

        instance = this;
    }

    @Nullable
    public static ToDoAccountListener getInstance() {
        return instance;
    }

    /**
     * Orders cards by open date, earliest first. The ternary's two branches give the same value,
     * since negated zero is zero. A null date compares as equal, so Collections.sort, which is
     * stable, leaves such cards where they were.
     */
    public static int compareCardsByOpenDate(VWCard card1, VWCard card2) {
        OffsetDateTime date1 = card1.getOpenDate();
        OffsetDateTime date2 = card2.getOpenDate();
        if (date1 == null || date2 == null) {
            return 0;
        }

        int comparison = date1.compareTo(date2);
        return comparison == 0 ? -comparison : comparison;
    }

    /**
     * Same ordering rule as compareCardsByOpenDate, applied to each balance's fromDangerDayDate.
     */
    public static int compareDangerDaysByDate(VWDangerDayToDo dangerDay1, VWDangerDayToDo dangerDay2) {
        OffsetDateTime date1 = dangerDay1.getVirtualWalletBalance().fromDangerDayDate();
        OffsetDateTime date2 = dangerDay2.getVirtualWalletBalance().fromDangerDayDate();
        if (date1 == null || date2 == null) {
            return 0;
        }

        int comparison = date1.compareTo(date2);
        return comparison == 0 ? -comparison : comparison;
    }

    @Override
    public void onActionOne() {
        // Tracking runs before the view is told, so for example a first tap sends the open event
        // and then expands. A second tap arriving before onActionTwo is dropped.
        if (!actionInProgress) {
            actionInProgress = true;
            expanded = !expanded;
            if (expanded) {
                trackShow();
            }
            else {
                trackHide();
            }
            view.setExpanded(expanded);
        }
    }

    @Override
    public void onAccountSelected(@NonNull String accountId) {
        // The reload starts first. If the balance fetch later finds danger days, fetchFreeBalance
        // triggers a second reload that shows them.
        onActionThree();
        fetchFreeBalance(accountId);
    }

    @Override
    public void onRefreshRequested() {
        onActionThree();
    }

    @Override
    public void onActionTwo() {
        actionInProgress = false;
        // A load that began during the animation and has not finished yet gets one more view
        // refresh once the animation ends.
        if (refreshPending && view.isVisibleToUser()) {
            view.refreshView();
        }
    }

    @Override
    public void onActionThree() {
        // Clearing hasLoadError here keeps trackShow from reporting service unavailable for an
        // earlier failure while this load runs.
        if (Feature.VIRTUAL_WALLET_TODO_NOTIFICATIONS.isEnabled()) {
            view.setLoadingViewVisibility(true);
            hasLoadError = false;
            refreshPending = true;

            if (view.isVisibleToUser()) {
                view.refreshView();
            }
            // Asynchronous: the result arrives later through createCallback, so the loading state
            // set above stays until onResponseLoaded or onLoadError clears it.
            ToDoDataLoader.load(createCallback(), useCase);
        }
        else {
            // With the feature off, only the rewards row can exist, so the header shows either a
            // count of one or the empty message.
            if (AppSessionState.getInstance().isRewardsLoaded()) {
                view.setHeaderLayoutVisibility(true);
                view.setCountText(SINGLE_ITEM_COUNT);
                view.setCountTextVisibility(true);
                view.setMessageTextVisibility(false);
            }
            else {
                view.setCountTextVisibility(false);
                view.setHeaderLayoutVisibility(true);
                view.setMessageTextVisibility(true);
                view.showEmptyMessage();

            }
        }
    }

    @Override
    public void onActionFour() {
        // Clearing the flag drops the custom row from later counts. The text set here leaves out
        // hasCustomItem and studentWaiverCount: with totalCount 2 it shows 2, where updateCount
        // might have shown 4.
        AppSessionState.getInstance().setRewardsLoaded(false);
        view.setCountText(totalCount);
    }

    public static void dispatchResponse(ToDoNotificationsPresenter presenter, VWToDoNotificationsResponse response) {
        presenter.onResponseLoaded(response);
    }

    public static void dispatchError(ToDoNotificationsPresenter presenter, Throwable error) {
        presenter.onLoadError(error);
    }

    /**
     * Rebuilds the last list before sending the dismissal, and returns null in place of Unit so it
     * fits the item's callback.
     */
    public final Unit onStudentWaiverAccepted(List studentWaiverAccounts) {
        onResponseLoaded(lastResponse);
        view.showStudentWaiver();
        dismissStudentWaivers(studentWaiverAccounts);
        return null;
    }

    public final void dismissStudentWaivers(List<VWStudentConversionAccount> studentWaiverAccounts) {

        // Sends every account ID in the list, not just flagged ones, under the student conversion
        // flag.
        List accountIds = (List) studentWaiverAccounts.stream().map(new AccountIdMapper()).collect(Collectors.toList());
        String walletMessageFlag = WalletMessageFlag.STUDENT_CONVERSION.getValue();

        TodoNotificationsDismissRequest request = new TodoNotificationsDismissRequest(accountIds, walletMessageFlag);
        Completable notificationsDismissed = useCase.dismissNotification(request);
        // Both outcomes are observed on the main thread and ignored, so a failed dismissal leaves
        // the presenter's state unchanged.
        notificationsDismissed.observeOn(
                AndroidSchedulers.mainThread()).subscribe(
                new DisposableCompletableObserver() {

                    @Override
                    public void onComplete() {
                        return;
                    }

                    @Override
                    public void onError(Throwable e) {
                        return;
                    }
                }
        );
    }

    public final boolean hasStudentWaiver(List<VWStudentConversionAccount> studentWaiverDetails) {
        // A null list counts as no waiver; otherwise any one account with its flag set is enough.
        return studentWaiverDetails == null ? false : studentWaiverDetails.stream().anyMatch(new StudentWaiverFlagPredicate());
    }

    /**
     * These View-taking forms exist so the dismiss methods can be attached as click listeners by
     * method reference.
     */
    public final void onActivateCardDismissed(View view) {
        dismissActivateCard();
    }

    public final void onDangerDayDismissed(View view) {
        dismissDangerDays();
    }

    public final void dismissActivateCard() {
        AdobeAnalytics.trackAction(VwToDosEvent.viewMoreEvent(null));
        // The flag is set before reloading, so the rebuilt list already shows every card.
        activateCardDismissed = true;
        onActionThree();
    }

    public final void dismissDangerDays() {
        AdobeAnalytics.trackAction(VwToDosEvent.viewMoreEvent(null));
        dangerDaysDismissed = true;
        onActionThree();
    }

    public final void onBillsDismissed(View view) {
        dismissBills();
    }

    public final void dismissBills() {
        AdobeAnalytics.trackAction(VwToDosEvent.viewMoreEvent(null));
        billsDismissed = true;
        onActionThree();
    }

    public final void fetchFreeBalance(@NonNull String selectedAccountId)
    {
        VWVirtualWalletBalanceRepository repository = VWVirtualWalletBalanceRepository.getInstance();
        // The status codes 3, 1 and 4 are the same values that onLoadError, updateCount and
        // trackShow compare against, so their order here matters.
        repository.setFreeBalanceRetrievalStatus(selectedAccountId, 3);
        VirtualWalletBalanceCache.subscribeBalance(selectedAccountId, new VirtualWalletBalanceObserver() {
                    @Override
                    public void onBalanceFailure(Throwable e) {
                        repository.setFreeBalanceRetrievalStatus(selectedAccountId, 1);
                        e.printStackTrace();
                    }

                    @Override
                    public void onBalanceSuccess(VirtualWalletBalance virtualWalletBalance) {
                        // Only balances with danger days enter the map, and only then is a reload
                        // started. Status 4 is set after that reload is requested.
                        if (virtualWalletBalance.hasDangerDays()) {
                            repository.setVirtualWalletBalanceWithDangerDaysMap(selectedAccountId, virtualWalletBalance);
                            onActionThree();
                        }
                        repository.setFreeBalanceRetrievalStatus(selectedAccountId, 4);
                    }
                });
    }

    public final int comparePairsByDate(Pair<BillItem, Integer> pair1, Pair<BillItem, Integer> pair2) {
        OffsetDateTime date1 = getBillPaymentDate(pair1);
        OffsetDateTime date2 = getBillPaymentDate(pair2);
        if (date1 == null || date2 == null) {
            return 0;
        }

        int comparison = date1.compareTo(date2);
        return comparison == 0 ? -comparison : comparison;
    }

    /**
     * Indexes 1 and 2 share the payee type, so both read paymentDate. Any other index yields null,
     * which comparePairsByDate treats as equal.
     */
    public final OffsetDateTime getBillPaymentDate(Pair<BillItem, Integer> pair) {
        int index = pair.second;

        // 0: bill payment, 1: credit card, 2: eBill, 3: manual reminder
        switch (index) {
            case 0:
                BillPayPayment payment = (BillPayPayment) pair.first;
                return payment.date();
            case 1:
            case 2:
                EBillPayPayee ePayee = (EBillPayPayee) pair.first;
                return ePayee.paymentDate();
            case 3:
                BillPayReminder reminder = (BillPayReminder) pair.first;
                return reminder.paymentDate();
        }
        return null;
    }

    public final void onLoadError(Throwable throwable) {
        int retrievalStatus = VWVirtualWalletBalanceRepository.getInstance().getAllAccountsFreeBalanceRetrievalStatus();
        hasLoadError = true;
        refreshPending = false;

        // If a custom row is counted, or the balance status is neither 1 nor 0, there may still be
        // danger days to show, so the list is built with no response. Otherwise the drawer shows
        // the empty message and an empty list.
        if (hasCustomItem != 0 || (retrievalStatus != 1 && retrievalStatus != 0)) {
            onResponseLoaded(null);
        }
        else {
            view.setCountTextVisibility(false);
            view.setHeaderLayoutVisibility(true);
            view.setLoadingViewVisibility(false);
            view.showEmptyMessage();
            view.setMessageTextVisibility(true);
            view.setToDoNotifications(new ArrayList<>());
        }
        // Runs on both branches, and the stack trace is printed after the view is settled.
        view.hideLoading();
        throwable.printStackTrace();
    }

    public final void onResponseLoaded(VWToDoNotificationsResponse response) {
        lastResponse = response;

        // buildItems must run before updateCount, since it resets and sets studentWaiverCount,
        // which the count text adds.
        List<TodoItem> items = buildItems(response);
        Integer count = (response != null) ? response.getCount() : null;
        refreshPending = false;
        view.setHeaderLayoutVisibility(true);
        view.hideLoading();
        view.setLoadingViewVisibility(false);
        view.setMessageTextVisibility(false);
        view.setToDoNotifications(items);
        // Passing whether a response arrived lets updateCount show the no-items state only after a
        // real load, not on the error path.
        updateCount(count, response != null);
    }

    public final void addDangerDayItems(List<TodoItem> items) {
        List<TodoItem> vwItems;
        VWVirtualWalletBalanceRepository repository = VWVirtualWalletBalanceRepository.getInstance();
        List<VWDangerDayToDo> dangerDaysItems = new ArrayList<>();
        // When the repository reports no updated balance in its cache, a single zero-balance
        // placeholder with no account ID and no danger days is shown, marked completed.
        if (repository.isUpdatedVWBalanceNotPresentInCache()) {
            VirtualWalletBalance balance = VirtualWalletBalance.builder().
                    freeBalance(BigDecimal.ZERO).
                    scheduledOut(BigDecimal.ZERO).
                    dangerDayScheduledOut(BigDecimal.ZERO).
                    toFreeBalanceDate(OffsetDateTime.now()).
                    expectedIncome(BigDecimal.ZERO).
                    hasDangerDays(false).
                    fromDangerDayDate(null).
                    toDangerDayDate(null).
                    build();

            vwItems = buildDangerDayItems((Collections.singletonList(new VWDangerDayToDo(null, balance))), true);
        }
        else {
            // Otherwise there is one danger-day item per account in the map, and the map's key
            // becomes the item's account ID.
            for (Map.Entry<String, VirtualWalletBalance> item : repository.getAllVirtualWalletBalancesWithDangerDaysMap().entrySet()) {
                dangerDaysItems.add(new VWDangerDayToDo(item.getKey(), item.getValue()));
            }
            vwItems = buildDangerDayItems(dangerDaysItems, false);
        }
        // Called first by buildItems, so danger-day rows always lead the list.
        items.addAll(vwItems);
    }

    public final void updateCount(Integer count, boolean completedLoading) {
        VWVirtualWalletBalanceRepository repository = VWVirtualWalletBalanceRepository.getInstance();
        int dangerDaysSize = repository.getAllVirtualWalletBalancesWithDangerDaysMap().size();
        // For example, a response count of 2 with one account in the danger-day map gives 3; with
        // no response, the count is just the map size.
        totalCount = ((count != null) ? count + dangerDaysSize : dangerDaysSize);
        hasCustomItem = (AppSessionState.getInstance().isRewardsLoaded()) ? 1 : 0;
        // Continuing the example, with rewards loaded and one student waiver the text shows 3 + 1
        // + 1 = 5.
        view.setCountText(totalCount + hasCustomItem + studentWaiverCount);
        view.setCountTextVisibility(true);

        if (totalCount <= 0 && hasCustomItem == 0 && studentWaiverCount == 0) {
            int retrievalStatus = repository.getAllAccountsFreeBalanceRetrievalStatus();
            // The no-items state needs all three parts at zero, a balance status of 4 or 0, and a
            // completed load; otherwise the count alone is shown.
            if ((retrievalStatus == 4 || retrievalStatus == 0) && completedLoading) {
                view.showNoItemsState();
                view.setMessageTextVisibility(true);
            }
        }
    }

    @Marker
    public void trackShow() {
        VwToDosEvent eventType;
        int retrievalStatus = VWVirtualWalletBalanceRepository.getInstance().getAllAccountsFreeBalanceRetrievalStatus();
        // A service-unavailable event is sent only when the last load failed and the balance
        // status is 1 or 0. Otherwise the open event summarises the last build.
        if (hasLoadError && (retrievalStatus == 1 || retrievalStatus == 0)) {
            eventType = VwToDosEvent.serviceUnavailableEvent(null);
        }
        else {
            // The counts are untruncated sizes from the last build. For example, 2 danger days, 0
            // bills, 1 card and a fee waiver give tdc=4|td1=y|td2=n|td3=y|td4=y. Student waivers
            // are not included.
            String v12 = String.format(Locale.getDefault(), "tdc=%d|td1=%s|td2=%s|td3=%s|td4=%s",
                    dangerDayCount + billCount + activateCardCount + feeWaiverCount,
                    dangerDayCount > 0 ? "y" : "n", billCount > 0 ? "y" : "n",
                    activateCardCount > 0 ? "y" : "n", feeWaiverCount > 0 ? "y" : "n");
            Map<String, Object> ciContextMap = new HashMap<>();
            ciContextMap.put("v12", v12);
            ciContextMap.put("vw-to-do-instances", 1);
            eventType = VwToDosEvent.openEvent(ciContextMap);
        }
        AdobeAnalytics.trackAction(eventType);
    }

    @Marker
    public void trackHide() {
        VwToDosEvent eventType = VwToDosEvent.closeEvent(null);
        AdobeAnalytics.trackAction(eventType);
    }

    public final ToDoDataCallback createCallback() {
        // Routing through the static dispatchers keeps the anonymous callback down to forwarding
        // the result to this presenter.
        return new ToDoDataCallback() {

            @Override
            public void onSuccess(VWToDoNotificationsResponse response) {
                dispatchResponse(ToDoNotificationsPresenter.this, response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                dispatchError(ToDoNotificationsPresenter.this, throwable);
            }

        };
    }

    public final List<TodoItem> buildItems(@Nullable VWToDoNotificationsResponse todoNotificationsResponse) {
        List<TodoItem> items = new ArrayList<>();
        // The counts are reset first, so a type missing from this response reads as zero in
        // trackShow and updateCount.
        activateCardCount = 0;
        dangerDayCount = 0;
        feeWaiverCount = 0;
        billCount = 0;
        studentWaiverCount = 0;

        addDangerDayItems(items);

        // With no response, the list holds only danger-day rows.
        if (todoNotificationsResponse != null) {
            VWActivateCard activateCardToDo = todoNotificationsResponse.getActivateCard();
            VWFeeWaiver feeWaiverToDo = todoNotificationsResponse.getFeeWaiver();
            VWTransaction unscheduledBills = todoNotificationsResponse.getUnscheduledBills();
            List studentWaiverDetails = todoNotificationsResponse.getStudentWaiverDetails();

            if (unscheduledBills != null) {
                items.addAll(buildBillItems(unscheduledBills.transactions()));
            }

            // The waiver row needs both a flagged account and the preference; it is a single row
            // whatever the number of accounts.
            if (hasStudentWaiver(studentWaiverDetails) && AppPreferences.isStudentConversionToDoMessage()) {
                studentWaiverCount++;
                items.add(new CallbackTodoItem(() -> onStudentWaiverAccepted(studentWaiverDetails)));
            }

            if (activateCardToDo != null) {
                items.addAll(buildActivateCardItems(activateCardToDo));
            }

            if (feeWaiverToDo != null) {
                items.add(new FeeWaiverTodoItem(feeWaiverToDo));
                feeWaiverCount = 1;
            }

        }

        return items;
    }

    public final List<TodoItem> buildDangerDayItems(List<VWDangerDayToDo> dangerDays, boolean isVWBalanceNotPresentInCache) {

        List<TodoItem> items = new ArrayList<>();
        // Sorts the caller's list in place, so its order changes as well.
        sortDangerDays(dangerDays);
        // Holds the full size, even when only three rows are returned.
        dangerDayCount = dangerDays.size();

        boolean onLastItem = false;

        for (int i = 0; i < dangerDays.size(); i++) {
            DangerDayTodoItem dangerDayItem = new DangerDayTodoItem(dangerDays.get(i));

            if (!dangerDaysDismissed) {
                // Before dismissal, the build stops after the third row. With 5 danger days, rows
                // 0 to 2 are returned, and row 2 carries an item count of 2 and the view-more
                // listener.
                if (i > MAX_DANGER_DAY_ITEMS - 1)
                    return items;
                onLastItem = dangerDays.size() > MAX_DANGER_DAY_ITEMS && i == MAX_DANGER_DAY_ITEMS - 1;
                if (onLastItem) {
                    dangerDayItem.setItemCount(dangerDays.size() - MAX_DANGER_DAY_ITEMS);
                    dangerDayItem.setOnClickListener(this::onDangerDayDismissed);
                }
            }

            dangerDayItem.setCompleted(isVWBalanceNotPresentInCache);
            dangerDayItem.setPinned(i == 0);
            // The ternary binds looser than &&, so the condition is the whole (not dismissed and
            // more than three). In that case only the view-more row is expanded; otherwise the
            // last row is.
            dangerDayItem.setExpanded(!dangerDaysDismissed && dangerDays.size() > MAX_DANGER_DAY_ITEMS ? onLastItem : i == dangerDays.size() - 1);
            dangerDayItem.setDismissed(i == 0);
            // Only the view-more row is visible by this flag. After dismissal onLastItem stays
            // false, so no row sets it.
            dangerDayItem.setVisible(onLastItem);
            items.add(dangerDayItem);
        }
        return items;
    }

    public final void sortDangerDays(List<VWDangerDayToDo> dangerDays) {
        Collections.sort(dangerDays, (a, b) -> compareDangerDaysByDate(a, b));
    }

    public final List<TodoItem> buildBillItems(VWTransactions transactions) {
        List<Pair<BillItem, Integer>> billPairs = collectBillPairs(transactions);
        boolean onLastItem = false;

        List<TodoItem> items = new ArrayList<>();
        // Full number of bills, counted before truncation, as with danger days.
        billCount = billPairs.size();

        for (int i = 0; i < billPairs.size(); i++) {
            Pair<BillItem, Integer> pair = billPairs.get(i);
            BillTodoItem billsItem = new BillTodoItem(pair);

            if (!billsDismissed) {
                if (i > MAX_BILL_ITEMS - 1)
                    return items;
                onLastItem = billPairs.size() > MAX_BILL_ITEMS && i == MAX_BILL_ITEMS - 1;
                if (onLastItem) {
                    billsItem.setItemCount(billPairs.size() - MAX_BILL_ITEMS);
                    billsItem.setOnClickListener(this::onBillsDismissed);
                }

            }

            // Follows the danger-day rule but sets enabled instead of expanded, and bill rows are
            // never pinned or marked completed.
            billsItem.setEnabled(!billsDismissed && billPairs.size() > MAX_BILL_ITEMS ? onLastItem : i == billPairs.size() - 1);
            billsItem.setDismissed(i == 0);
            billsItem.setVisible(onLastItem);
            items.add(billsItem);
        }
        return items;
    }

    public final List<Pair<BillItem, Integer>> collectBillPairs(VWTransactions transactions) {
        List<Pair<BillItem, Integer>> pairs = new ArrayList<>();
        List<BillPayPayment> billPayments = transactions.billPay();
        List<EBillPayPayee> creditCards = transactions.creditCard();
        List<EBillPayPayee> eBills = transactions.ebills();
        List<BillPayReminder> reminders = transactions.manualReminders();

        if (billPayments != null) {
            for (BillPayPayment payment : billPayments) {
                // Each tag 0 to 3 must match the type cast in getBillPaymentDate, or the sort will
                // throw a ClassCastException.
                pairs.add(new Pair<>(payment, 0));
            }
        }

        if (creditCards != null) {
            for (EBillPayPayee payee : creditCards) {
                pairs.add(new Pair<>(payee, 1));
            }
        }

        if (eBills != null) {
            for (EBillPayPayee payee : eBills) {
                pairs.add(new Pair<>(payee, 2));
            }
        }


        if (reminders != null) {
            for (BillPayReminder reminder : reminders) {
                pairs.add(new Pair<>(reminder, 3));
            }
        }

        // The sort is stable, so bills with equal or missing dates keep the group order: bill pay,
        // credit card, eBill, reminder.
        Collections.sort(pairs, (pair1, pair2) -> comparePairsByDate(pair1, pair2));

        return pairs;
    }

    public final List<TodoItem> buildActivateCardItems(VWActivateCard activateCards) {
        List<VWCard> cards = collectActivateCards(activateCards);
        List<TodoItem> items = new ArrayList<>();
        boolean onLastItem = false;

        // Counted before the limit of three, and the same truncation and view-more rule as bills
        // applies.
        activateCardCount = cards.size();
        for (int i = 0; i < cards.size(); i++) {
            VWCard card = cards.get(i);
            CardTodoItem cardsItem = new CardTodoItem(card);

            if (!activateCardDismissed) {
                if (i > MAX_ACTIVATE_CARD_ITEMS - 1)
                    return items;
                onLastItem = cards.size() > MAX_ACTIVATE_CARD_ITEMS && i == MAX_ACTIVATE_CARD_ITEMS - 1;
                if (onLastItem) {
                    cardsItem.setItemCount(cards.size() - MAX_ACTIVATE_CARD_ITEMS);
                    cardsItem.setOnClickListener(this::onActivateCardDismissed);
                }

            }

            cardsItem.setEnabled(!activateCardDismissed && cards.size() > MAX_ACTIVATE_CARD_ITEMS ? onLastItem : i == cards.size() - 1);
            cardsItem.setDismissed(i == 0);
            cardsItem.setVisible(onLastItem);
            items.add(cardsItem);
        }
        return items;
    }

    public final List<VWCard> collectActivateCards(VWActivateCard activateCards) {
        List<VWCard> cards = new ArrayList<>();
        List<VWCard> creditCard = activateCards.getCreditCard();
        List<VWCard> debitCard = activateCards.getDebitCard();
        // Credit cards go before debit cards, so the stable sort keeps credit first when open
        // dates tie or are missing.
        if (creditCard != null) {
            cards.addAll(creditCard);
        }

        if (debitCard != null) {
            cards.addAll(debitCard);
        }

        Collections.sort(cards, (card1, card2) -> compareCardsByOpenDate(card1, card2));
        return cards;
    }
}
