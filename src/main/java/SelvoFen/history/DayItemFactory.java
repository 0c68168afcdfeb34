/*
 * Builds the rows of a virtual wallet day view from one day's calendar events, in two stages.
 * dayItems turns a VWCalendarEvents into a flat top-level list of note, text and link rows plus
 * summary cards, and the *Model methods copy the raw transaction lists onto those cards. When a
 * card is expanded, activityItems or expandableChildItems reads those lists back off the card and
 * hands each one to a *Items method that builds one DayViewBuilderItem row per entry. So a card
 * has to be built by its model method before its children can be built. Each row's click lambda
 * calls an on*Click handler that forwards the captured data to the shared listener, and the shared
 * recyclerView supplies the Context for every string and drawable.
 */
package SelvoFen.history;

import SelvoFen.ActionItems.ActionItem;
import SelvoFen.ActionItems.ItemType;
import SelvoFen.ActionItems.ListenerRegistry;
import SelvoFen.ActionItems.ResourceItem;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.DimenRes;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.dayview.activity.CreditCardDayViewItem;
import SelvoFen.dayview.activity.DangerDayViewItem;
import SelvoFen.dayview.activity.DayViewAlertItem;
import SelvoFen.dayview.activity.DayViewBuilderItem;
import SelvoFen.dayview.activity.DayViewLinkItem;
import SelvoFen.dayview.activity.DayViewNoteItem;
import SelvoFen.dayview.activity.DayViewTextItem;
import SelvoFen.dayview.activity.SavingsGoalsDayViewItem;
import SelvoFen.dayview.activity.ScheduledOutDayViewItem;
import SelvoFen.dayview.activity.TotalInActivityItem;
import SelvoFen.dayview.activity.TotalOutActivityItem;
import SelvoFen.dayview.activity.UncashedChecksActivityItem;
import SelvoFen.dayview.activity.UnscheduledBillsActivityItem;
import SelvoFen.calendarlist.ExpandableItem;
import SelvoFen.rulesmenu.EBillPayAction;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.yt.PaymentHistoryItemViewData;
import SelvoFen.yt.PaymentHistoryMapper;
import SelvoFen.vwallet.AccountState;
import SelvoFen.tiles2.SubNavTile;
import SelvoFen.virtualwallet.presenter.VirtualWalletContract;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.SchoolEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecks;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWStatementFee;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWStudentEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactions;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryCancelType;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCalendarEvents;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;
import com.sytarix.mbl.vwallet.model.VWChecksYouWroteData;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds no mutable state, only the two final fields, so every call builds new lists. One instance
 * can serve both the calendar and the list layouts, because each call passes isCalendarView.
 */
public class DayItemFactory {

    /**
     * Used only as a Context source, for string resources, drawables and the ebill action labels;
     * no method here touches the view itself.
     */
    public final VWCustomRecyclerView recyclerView;
    /**
     * Target of every navigation the click handlers and ebill actions trigger; also exposed
     * through getListener.
     */
    public final VirtualWalletContract.VirtualWalletView listener;

    /**
     * Neither argument is checked. Building rows needs a non-null recyclerView, and handling
     * clicks needs a non-null listener.
     */
    public DayItemFactory( final VWCustomRecyclerView recyclerView, final VirtualWalletContract.VirtualWalletView listener ) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    /**
     * Emits rows in a fixed order: the credit card statement note, then the bank holiday text,
     * then the student links, then the summary cards (danger day, savings, upcoming bills, total
     * in, scheduled out, total out, credit card), and last the checks card. In calendar view a
     * spacer precedes each card but none of the three note kinds. For example, a calendar day with
     * a danger flag and a total-in yields [spacer, danger, spacer, totalIn], and the same day in
     * list view yields [danger, totalIn].
     */
    public List<ItemType> dayItems( final LocalDate calendarDate,
            final VWCalendarEvents calendarEvents,
            final boolean isCalendarView ) {
        List<ItemType> itemList = new ArrayList<>();
        // A null events object gives an empty list, not null, so callers can always iterate the
        // result.
        if ( calendarEvents != null ) {
            VWCalendarDayEvent dayEvent = calendarEvents.getVwCalendarDayEvent();
            // With no day event, every row except the checks card is skipped; the checks card
            // reads the events object directly further down.
            if ( dayEvent != null ) {
                // Notes - CreditCardStatement, Bank Holiday
                DayViewNoteItem creditCardStatement = creditCardStatementItem( dayEvent.creditCardStatement() );
                if ( creditCardStatement != null ) {
                    itemList.add( creditCardStatement );
                }

                DayViewTextItem bankHoliday = bankHolidayItem( dayEvent.bankHoliday() );
                if ( bankHoliday != null ) {
                    itemList.add( bankHoliday );
                }

                // studentItems signals "nothing" with null rather than an empty list, so this
                // check is required before addAll.
                List<DayViewLinkItem> studentEvents = studentItems( dayEvent.studentEvent() );
                if ( studentEvents != null ) {
                    itemList.addAll( studentEvents );
                }

                // Danger Day
                DangerDayViewItem dangerDay = freeBalanceItem( dayEvent.isDangerDay(), calendarEvents.getFreeBalance() );
                if ( dangerDay != null ) {
                    addSpacing( isCalendarView, itemList );
                    itemList.add( dangerDay );
                }

                // Savings
                SavingsGoalsDayViewItem savings = savingsGoalModel( dayEvent.savingsGoal() );
                if ( savings != null ) {
                    addSpacing( isCalendarView, itemList );
                    itemList.add( savings );
                }

                // Upcoming Bills
                UnscheduledBillsActivityItem upcomingBills = unscheduledBillModel( dayEvent.unScheduledBill() );
                if ( upcomingBills != null ) {
                    addSpacing( isCalendarView, itemList );
                    itemList.add( upcomingBills );
                }

                // Total In
                TotalInActivityItem totalIn = totalInModel( dayEvent.totalIn() );
                if ( totalIn != null ) {
                    addSpacing( isCalendarView, itemList );
                    itemList.add( totalIn );
                }

                // Scheduled Out
                ScheduledOutDayViewItem scheduledOut = scheduledOutModel( dayEvent.scheduledOut() );
                if ( scheduledOut != null ) {
                    addSpacing( isCalendarView, itemList );
                    itemList.add( scheduledOut );
                }

                // Total Out
                TotalOutActivityItem totalOut = totalOutModel( dayEvent.totalOut() );
                if ( totalOut != null ) {
                    addSpacing( isCalendarView, itemList );
                    itemList.add( totalOut );
                }

                // Credit Card
                CreditCardDayViewItem creditCard = creditCardItem( dayEvent.creditCard() );
                if ( creditCard != null ) {
                    addSpacing( isCalendarView, itemList );
                    itemList.add( creditCard );
                }
            }

            // Checks
            UncashedChecksActivityItem checksActivity = checksSummaryItem( calendarDate, calendarEvents.getVwChecksTransaction() );
            // checksSummaryItem already returns null for any date other than today. The card is
            // also dropped when neither check group was present, because then both list setters
            // were skipped even though a total was copied.
            if ( null != checksActivity && ( ( null != checksActivity.getPendingChecks() )
                                             || ( null != checksActivity.getUncashedChecks() ) ) ) {
                addSpacing( isCalendarView, itemList );
                itemList.add( checksActivity );
            }
        }
        return itemList;
    }

    /**
     * True when either check group object exists, whether or not it holds transactions and
     * whatever the date. hasDayEvents pairs it with the today test.
     */
    public final boolean hasChecksActivity( @NonNull final VWCalendarEvents calendarEvent ) {
        return calendarEvent.getVwChecksTransaction() != null &&
               ( calendarEvent.getVwChecksTransaction().checksYouWrote() != null ||
                 calendarEvent.getVwChecksTransaction().billPayChecks() != null );
    }

    /**
     * Builds one text-only link row per school event, with no click listener. Returns null when
     * the student event, its transactions or its schoolEvents list is null, and an empty list when
     * schoolEvents is empty.
     */
    public final List<DayViewLinkItem> studentItems( final VWStudentEvent studentEvent ) {
        if ( studentEvent != null && studentEvent.transactions() != null &&
             studentEvent.transactions().schoolEvents() != null ) {
            List<SchoolEvent> schoolEvents = studentEvent.transactions().schoolEvents();
            List<DayViewLinkItem> linkItems = new ArrayList<>();
            for ( SchoolEvent schoolEvent : Objects.requireNonNull( schoolEvents ) ) {
                DayViewLinkItem item = new DayViewLinkItem();
                item.setText( schoolEvent.eventDescription() );
                linkItems.add( item );
            }
            return linkItems;
        }
        return null;
    }

    /**
     * Only a flagged day produces a row. The free balance is stored exactly as given, so a null
     * balance reaches the row unchanged.
     */
    public final DangerDayViewItem freeBalanceItem( final boolean isDangerDay,
            final VirtualWalletBalance walletBalance ) {
        if ( isDangerDay ) {
            DangerDayViewItem item = new DangerDayViewItem();
            item.setBalance( walletBalance );
            return item;
        }
        return null;
    }

    /**
     * Produces a card only when calendarDate is today according to WalletUtils.isToday; any other
     * date returns null even when checks are present. The checksYouWrote group feeds the uncashed
     * list and the billPayChecks group feeds the pending list.
     */
    public final UncashedChecksActivityItem checksSummaryItem( final LocalDate calendarDate,
            final VWChecksTransaction checksTransaction ) {
        if ( checksTransaction != null && WalletUtils.isToday( calendarDate ) ) {
            UncashedChecksActivityItem item = new UncashedChecksActivityItem();
            VWChecks uncashedChecks = checksTransaction.checksYouWrote();
            VWChecks pendingChecks = checksTransaction.billPayChecks();
            // Each group's setter runs only for a present group, so the card's getters stay null
            // for an absent group; dayItems relies on this to decide whether to show the card.
            if ( uncashedChecks != null ) {
                item.setUncashedChecks( uncashedChecks.transactions() );
            }
            if ( pendingChecks != null ) {
                item.setPendingChecks( pendingChecks.transactions() );
            }
            // The total is copied even when both groups were null, so it alone does not mean the
            // card has rows.
            item.setTotalAmount( checksTransaction.totalAmount() );
            return item;
        }
        return null;
    }

    /**
     * Copies the six incoming lists (payday, swp, deposit, internal, external, popMoney) onto the
     * card. With null transactions the card still comes back carrying only the total.
     */
    public final TotalInActivityItem totalInModel( final VWTransaction totalIn ) {
        if ( totalIn != null ) {
            TotalInActivityItem item = new TotalInActivityItem();
            VWTransactions totalInTransactions = totalIn.transactions();
            if ( totalInTransactions != null ) {
                item.setPaydays( totalInTransactions.payday() );
                item.setInvestments( totalInTransactions.swp() );
                item.setAccountTransactions( totalInTransactions.deposit() );
                item.setInternalTransfers( totalInTransactions.internalTransfer() );
                item.setExternalTransfers( totalInTransactions.externalTransfer() );
                item.setPopMoneys( totalInTransactions.popMoney() );
            }
            item.setTotalAmount( totalIn.totalAmount() );
            return item;
        }
        return null;
    }

    /**
     * Builds every child list first and then appends them in display order: deposits, internal
     * transfers, external transfers, popMoney, paydays, investments. That order differs from the
     * build order, so the addAll lines alone decide what the user sees. Every builder called here
     * returns a non-null list, so the addAll calls need no guard.
     */
    public final List<ItemType> totalInItems( @NonNull final TotalInActivityItem totalInModel,
            final boolean isCalendarView, OffsetDateTime currentDate ) {
        List<ItemType> totalInItems = new ArrayList<>();
        List<ItemType> depositItems = postedTransactionItems( totalInModel.getAccountTransactions(), isCalendarView );
        List<ItemType> paydayItems = paydayItems( totalInModel.getPaydays(), isCalendarView );
        List<ItemType> investmentItems = swpInvestmentItems( totalInModel.getInvestments(), isCalendarView, currentDate );
        // Incoming internal transfers go through internalTransferOutItems, which titles each row
        // by the source account and shows an unsigned amount.
        List<ItemType> internalTransferItems = internalTransferOutItems(
                totalInModel.getInternalTransfers(), isCalendarView );
        List<ItemType> externalTransferItems = externalTransferItems( totalInModel.getExternalTransfers(),
                isCalendarView );
        List<ItemType> popMoneyItems = popMoneyInItems( totalInModel.getPopMoneys(), isCalendarView );

        // Display order starts here; moving an addAll line reorders the expanded card.
        totalInItems.addAll( depositItems );
        totalInItems.addAll( internalTransferItems );
        totalInItems.addAll( externalTransferItems );
        totalInItems.addAll( popMoneyItems );
        totalInItems.addAll( paydayItems );
        totalInItems.addAll( investmentItems );
        return totalInItems;
    }

    /**
     * Copies nine outgoing lists and the total. The total is set inside the transactions check, so
     * a scheduled-out with null transactions comes back with no total set.
     */
    public final ScheduledOutDayViewItem scheduledOutModel( final VWTransaction scheduledOut ) {
        if ( scheduledOut != null ) {
            ScheduledOutDayViewItem item = new ScheduledOutDayViewItem();
            VWTransactions scheduledOutTransactions = scheduledOut.transactions();
            if ( scheduledOutTransactions != null ) {
                item.setPreAuthDetails( scheduledOutTransactions.preAuth() );
                item.setInvestmentDetails( scheduledOutTransactions.pip() );
                item.setZellePayments( scheduledOutTransactions.rtpPayment() );
                item.setBillPayments( scheduledOutTransactions.billPay() );
                item.setInternalTransfers( scheduledOutTransactions.internalTransfer() );
                item.setExternalTransfers( scheduledOutTransactions.externalTransfer() );
                item.setPopMoneyTransfers( scheduledOutTransactions.popMoney() );
                item.setStatementFees( scheduledOutTransactions.statementFees() );
                item.setTotal( scheduledOut.totalAmount() );
                item.setCcaPayments( scheduledOutTransactions.creditCardPaymentInstructions() );
            }
            return item;
        }
        return null;
    }

    /**
     * Builds every child list and then appends them in display order: internal transfers, card
     * payments, external transfers, bill pay, popMoney, rtp payments, pre-auths, pip investments,
     * statement fees. The rtp and statement fee builders take no isCalendarView and attach no
     * click listener, so those rows are not tappable.
     */
    public final List<ItemType> scheduledOutItems( @NonNull final ScheduledOutDayViewItem scheduledOutModel,
            final boolean isCalendarView, OffsetDateTime currentDate ) {
        List<ItemType> scheduledOutItems = new ArrayList<>();
        List<ItemType> preAuthItems = preAuthItems( scheduledOutModel.getPreAuthDetails(), isCalendarView );
        List<ItemType> pipItems = pipInvestmentItems( scheduledOutModel.getInvestmentDetails(), isCalendarView, currentDate );
        List<ItemType> billPayItems = billPayItems( isCalendarView, currentDate, scheduledOutModel.getBillPayments() );
        List<ItemType> zelleItems = zellePaymentItems( scheduledOutModel.getZellePayments() );
        // Outgoing internal transfers use internalTransferInItems, which titles each row by the
        // destination account and prefixes the amount with a dash.
        List<ItemType> internalTransferItems = internalTransferInItems(
                isCalendarView, scheduledOutModel.getInternalTransfers() );
        List<ItemType> ccaHistoryItems = ccaHistoryItems( isCalendarView, scheduledOutModel.getCcaPayments() );
        List<ItemType> externalTransferItems = externalTransferOutItems( isCalendarView,
                scheduledOutModel.getExternalTransfers() );
        List<ItemType> popMoneyTransferItems = scheduledPopMoneyItems( isCalendarView, scheduledOutModel.getPopMoneyTransfers() );
        List<ItemType> statementFeeItems = statementFeeItems( scheduledOutModel.getStatementFees() );

        // Display order begins here and is independent of the order the lists were built above.
        scheduledOutItems.addAll( internalTransferItems );
        scheduledOutItems.addAll( ccaHistoryItems );
        scheduledOutItems.addAll( externalTransferItems );
        scheduledOutItems.addAll( billPayItems );
        scheduledOutItems.addAll( popMoneyTransferItems );
        scheduledOutItems.addAll( zelleItems );
        scheduledOutItems.addAll( preAuthItems );
        scheduledOutItems.addAll( pipItems );
        scheduledOutItems.addAll( statementFeeItems );

        return scheduledOutItems;
    }

    /**
     * The amount is always copied; the activity list only when transactions exist.
     */
    public final CreditCardDayViewItem creditCardItem( final VWTransaction creditCard ) {
        if ( creditCard != null ) {
            CreditCardDayViewItem item = new CreditCardDayViewItem();
            VWTransactions creditCardTransactions = creditCard.transactions();
            if ( creditCardTransactions != null ) {
                item.setTransactions( creditCardTransactions.activity() );
            }
            item.setAmount( creditCard.totalAmount() );
            return item;
        }
        return null;
    }

    /**
     * Rows come from accountTransactionItems, whose click forwards with the VIRTUAL_WALLET_CREDIT
     * tag rather than the spend tag.
     */
    public final List<ItemType> creditCardItems( @NonNull final CreditCardDayViewItem creditCardModel,
            final boolean isCalendarView ) {
        return accountTransactionItems( creditCardModel.getTransactions(), isCalendarView );
    }

    /**
     * Both the withdraw list and the total are set only when transactions exist; otherwise the
     * card comes back empty.
     */
    public final TotalOutActivityItem totalOutModel( final VWTransaction totalOut ) {
        if ( totalOut != null ) {
            TotalOutActivityItem item = new TotalOutActivityItem();
            VWTransactions totalOutTransactions = totalOut.transactions();
            if ( totalOutTransactions != null ) {
                item.setTransactions( totalOutTransactions.withdraw() );
                item.setTotalAmount( totalOut.totalAmount() );
            }
            return item;
        }
        return null;
    }

    /**
     * Uses amountTransactionItems, so the label is the plain formatted amount with no credit
     * colouring, and posted rows show the running balance.
     */
    public final List<ItemType> totalOutItems( @NonNull final TotalOutActivityItem totalOutModel,
            final boolean isCalendarView ) {
        return amountTransactionItems( totalOutModel.getTransactions(), isCalendarView );
    }

    /**
     * Uncashed checks (those you wrote) are listed before pending bill-pay checks, the reverse of
     * the order they are built in.
     */
    public final List<ItemType> checksItems( @NonNull final UncashedChecksActivityItem checksModel,
            final boolean isCalendarView ) {
        List<ItemType> checkItems = new ArrayList<>();
        List<ItemType> pendingItems = checkBillPayItems( checksModel.getPendingChecks(), isCalendarView );
        List<ItemType> uncashedItems = checksYouWroteItems( checksModel.getUncashedChecks(), isCalendarView );

        checkItems.addAll( uncashedItems );
        checkItems.addAll( pendingItems );
        return checkItems;
    }

    /**
     * Unlike totalInModel, this returns null when transactions is null, so a savings entry without
     * transactions produces no card at all.
     */
    public final SavingsGoalsDayViewItem savingsGoalModel( final VWTransaction savings ) {
        if ( savings != null && savings.transactions() != null ) {
            SavingsGoalsDayViewItem item = new SavingsGoalsDayViewItem();
            List<VWSavingsGoal> savingsGoals = savings.transactions().savingsGoals();
            if ( savingsGoals != null ) {
                item.setGoals( savingsGoals );
            }
            item.setTargetAmount( savings.totalAmountSavedSoFar() );
            item.setSavedAmount( savings.freeToSaveBalance() );
            item.setRemainingAmount( savings.availableBalance() );
            item.setTotalSavings( savings.totalAmount() );
            return item;
        }
        return null;
    }

    /**
     * Passes the card's goals and its three stored amounts straight through to savingsGoalRows.
     */
    public final List<ItemType> savingsGoalSection( @NonNull final SavingsGoalsDayViewItem savingsGoals,
            final boolean isCalendarView ) {
        return savingsGoalRows( savingsGoals.getGoals(), savingsGoals.getTargetAmount(), savingsGoals.getSavedAmount(),
                savingsGoals.getRemainingAmount(), isCalendarView );
    }

    /**
     * Looks up the spend account once per call from the account cache, using the current spend
     * identifier. It assumes the cache returns an account for that identifier; only the spend()
     * result is null-checked, and a null spend() falls back to an empty account identifier. Goals
     * are shown in list order, and a null goal list gives an empty result.
     */
    public final List<ItemType> savingsGoalRows( final List<VWSavingsGoal> goals, final BigDecimal targetAmount,
            final BigDecimal savedAmount, final BigDecimal remainingAmount, final boolean isCalendarView ) {
        List<ItemType> items = new ArrayList<>();
        VirtualWalletAccount spendAccount = AccountsCacheProvider.getInstance()
                .getAccountWithId( AccountState.getInstance().getSpendAccountIdentifier() ).spend();
        if ( goals != null ) {
            for ( int i = 0; i < goals.size(); i++ ) {
                final VWSavingsGoal goal = goals.get( i );
                // Each goal gets its own response that wraps just that goal with the shared
                // totals, so the page opened from a row sees a single goal. The constructor takes
                // the amounts in the order target, remaining, saved.
                VWSavingsGoalsResponse goalsResponse = new VWSavingsGoalsResponse( targetAmount, remainingAmount,
                        savedAmount, Collections.singletonList( goal ) );
                // Built per iteration and declared final so that each row's lambda captures its
                // own page data and not the loop's last goal.
                final SavingsGoalPageData pageData = SavingsGoalPageData.create(
                        spendAccount != null ? spendAccount.getAccountIdentifier() : "", 102,
                        VirtualWalletAccount.Type.RESERVE, goalsResponse, goal.getGoalId() );
                // The label shows that goal's own saved-so-far amount, not the section totals.
                items.add( new DayViewBuilderItem.Builder()
                        .setTitle( goal.getGoalName() )
                        .setLabel( ModelViewUtil.formatCurrency( goal.getAmountSavedSoFar() ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onSavingsGoalClick( pageData, view ),
                                isCalendarView )
                        .build() );
            }
        }
        return items;
    }

    /**
     * Returns null when transactions is null. The ebills list becomes the unscheduled payees, the
     * creditCard list becomes the other payees, and manual reminders are kept separately. Each
     * setter runs only for a non-null list.
     */
    public final UnscheduledBillsActivityItem unscheduledBillModel( final VWTransaction activity ) {
        if ( activity != null && activity.transactions() != null ) {
            UnscheduledBillsActivityItem item = new UnscheduledBillsActivityItem();
            List<EBillPayPayee> ebillPayees = activity.transactions().ebills();
            List<EBillPayPayee> otherPayees = activity.transactions().creditCard();
            List<BillPayReminder> reminders = activity.transactions().manualReminders();
            if ( ebillPayees != null ) {
                item.setUnscheduledPayees( ebillPayees );
            }
            if ( otherPayees != null ) {
                item.setOtherPayees( otherPayees );
            }
            if ( reminders != null ) {
                item.setReminders( reminders );
            }
            item.setTotalAmount( activity.totalAmount() );
            return item;
        }
        return null;
    }

    /**
     * Displays ebills first (depth 2, with file and pay actions), then other payees, then manual
     * reminders, whatever order they are built in.
     */
    public final List<ItemType> unscheduledBillItems( @NonNull final UnscheduledBillsActivityItem activity,
            final boolean isCalendarView, OffsetDateTime currentDate ) {
        List<ItemType> activityItems = new ArrayList<>();
        List<ItemType> payeeItems = payeeItems( activity.getOtherPayees(), isCalendarView, currentDate );
        List<ItemType> ebills = ebillPayeeItems( activity.getUnscheduledPayees(), isCalendarView, currentDate );
        List<ItemType> reminders = billReminderItems( activity.getReminders(), isCalendarView );

        activityItems.addAll( ebills );
        activityItems.addAll( payeeItems );
        activityItems.addAll( reminders );
        return activityItems;
    }

    /**
     * Used for the credit card card. Each row's label, subtitle and description come from the
     * three apply* helpers, and a tap forwards the transaction with the VIRTUAL_WALLET_CREDIT tag.
     * A null list gives an empty result.
     */
    public final List<ItemType> accountTransactionItems( final List<AccountTransaction> accounts,
            boolean isCalendarView ) {
        List<ItemType> transactions = new ArrayList<>();

        if ( accounts != null ) {
            for ( int i = 0; i < accounts.size(); i++ ) {
                final AccountTransaction account = accounts.get( i );
                ActionItem.Builder transactionItemBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( account.descriptionLine1() )
                        .setClickListener(
                                view -> onCreditCardClick( account, view ),
                                isCalendarView )
                        .setDepth( 1 );
                // The three helpers fill separate slots (label, subtitle, description), so their
                // order here does not change the result.
                applyAmountStyle( account, transactionItemBuilder );
                applyDateStyle( account, transactionItemBuilder );
                applyPendingStatus( account, transactionItemBuilder );
                ActionItem transaction = transactionItemBuilder.build();
                transactions.add( transaction );
            }
        }
        return transactions;
    }

    /**
     * Same row shape as accountTransactionItems, but a tap uses the spend tag and posted rows also
     * carry the running balance.
     */
    public final List<ItemType> postedTransactionItems( final List<AccountTransaction> accounts,
            boolean isCalendarView ) {
        List<ItemType> transactions = new ArrayList<>();

        if ( accounts != null ) {
            for ( int i = 0; i < accounts.size(); i++ ) {
                final AccountTransaction account = accounts.get( i );
                ActionItem.Builder transactionItemBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( account.descriptionLine1() )
                        .setClickListener(
                                view -> onSpendTransactionClick( account, view ),
                                isCalendarView )
                        .setDepth( 1 );
                applyAmountStyle( account, transactionItemBuilder );
                applyDateStyle( account, transactionItemBuilder );
                applyPendingStatus( account, transactionItemBuilder );
                // applyPendingStatus writes the description only for PENDING, and this branch only
                // for POSTED, so a row shows either the pending text, the current balance, or no
                // description. For example, status "posted" with a current balance of 120.50 gets
                // the formatted 120.50 as its description.
                if ( ( "POSTED" ).equalsIgnoreCase( account.status() ) ) {
                    transactionItemBuilder.setDescription( ModelViewUtil.formatCurrency( account.currentBalance() ) );
                }
                ActionItem transaction = transactionItemBuilder.build();
                transactions.add( transaction );
            }
        }
        return transactions;
    }

    /**
     * Unlike the other two transaction builders, the amount is set directly on the label, so
     * credits are not coloured green; the date, pending and posted handling is the same.
     */
    public final List<ItemType> amountTransactionItems( final List<AccountTransaction> accounts,
            boolean isCalendarView ) {
        List<ItemType> transactions = new ArrayList<>();

        if ( accounts != null ) {
            for ( int i = 0; i < accounts.size(); i++ ) {
                final AccountTransaction account = accounts.get( i );
                ActionItem.Builder transactionItemBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( account.descriptionLine1() )
                        .setLabel( ModelViewUtil.formatCurrency( account.amount() ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onSpendClick( account, view ),
                                isCalendarView );

                applyDateStyle( account, transactionItemBuilder );
                applyPendingStatus( account, transactionItemBuilder );
                if ( ( "POSTED" ).equalsIgnoreCase( account.status() ) ) {
                    transactionItemBuilder.setDescription( ModelViewUtil.formatCurrency( account.currentBalance() ) );
                }
                ActionItem transaction = transactionItemBuilder.build();
                transactions.add( transaction );
            }
        }
        return transactions;
    }

    /**
     * Incoming external transfers, titled by the source account with an unsigned amount. A
     * recurring transfer is highlighted, and an Edit subtitle appears when the transfer can be
     * deleted or modified. A tap opens sub navigation and does not pass the transfer.
     */
    public final List<ItemType> externalTransferItems( final List<VWExternalTransfer> accounts,
            final boolean isCalendarView ) {
        List<ItemType> transfers = new ArrayList<>();

        if ( accounts != null ) {
            for ( int i = 0; i < accounts.size(); i++ ) {
                final VWExternalTransfer account = accounts.get( i );
                ActionItem.Builder transactionItemBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( account.fromAccount() )
                        .setLabel( ModelViewUtil.formatCurrency( account.amount() ) )
                        .setIcon( ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_payday_lrg ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onEditClick( view ),
                                isCalendarView );

                if ( account.recurring() ) {
                    transactionItemBuilder.highlight();
                }
                if ( account.canDelete() || account.canModify() ) {
                    transactionItemBuilder.setSubtitleWithStyle( recyclerView.getContext().getString( R.string.vw_edit ),
                            R.style.PNC_TextAppearance_DayView_Blue, true, isCalendarView );
                }

                ActionItem spend = transactionItemBuilder.build();
                transfers.add( spend );
            }
        }
        return transfers;
    }

    /**
     * Outgoing external transfers, titled by the destination account with a dash-prefixed amount.
     * These rows never get an Edit subtitle, whatever the transfer's flags, and a tap only opens
     * sub navigation.
     */
    public final List<ItemType> externalTransferOutItems( final boolean isCalendarView,
            final List<VWExternalTransfer> scheduledOut ) {
        List<ItemType> externalTransferItems = new ArrayList<>();
        if ( scheduledOut != null ) {
            for ( int i = 0; i < scheduledOut.size(); i++ ) {
                final VWExternalTransfer externalTransfer = scheduledOut.get( i );
                ActionItem.Builder scheduledOutBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( externalTransfer.toAccount() )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( externalTransfer.amount() ) ) )
                        .setIcon( ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_scheduled_out_lrg ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onExternalEditClick( view ),
                                isCalendarView );

                if ( externalTransfer.recurring() ) {
                    scheduledOutBuilder.highlight();
                }

                ActionItem create = scheduledOutBuilder.build();
                externalTransferItems.add( create );
            }
        }
        return externalTransferItems;
    }

    /**
     * Builds incoming internal-transfer rows: the source account's display name upper-cased, an
     * unsigned amount and the payday icon. A tap shows the transfer.
     */
    public final List<ItemType> internalTransferOutItems(
            final List<InternalTransferActivityResponse.InternalTransfer> activitySubItems,
            final boolean isCalendarView ) {
        List<ItemType> internalTransferInItems = new ArrayList<>();
        if ( activitySubItems != null ) {
            for ( int i = 0; i < activitySubItems.size(); i++ ) {
                final InternalTransferActivityResponse.InternalTransfer internalTransfer = activitySubItems
                        .get( i );

                ActionItem.Builder transferInBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( ModelViewUtil.accountDisplayName( internalTransfer.getFromAccount() ).toUpperCase() )
                        .setLabel( ModelViewUtil.formatCurrency( internalTransfer.getAmount() ) )
                        .setIcon( ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_payday_lrg ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onInternalTransferInClick( internalTransfer, view ),
                                isCalendarView );

                // Recurrence is taken from the parsed frequency string, not a boolean flag; any
                // frequency that is not one-time highlights the row.
                Frequency frequency = Frequency
                        .fromString( internalTransfer.getFrequency() );
                if ( !frequency.isOneTime() ) {
                    transferInBuilder.highlight();
                }
                // The Edit subtitle appears when either delete or modify is allowed; a transfer
                // with both flags false shows none.
                if ( internalTransfer.getCanDelete() || internalTransfer.getCanModify() ) {
                    transferInBuilder
                            .setSubtitleWithStyle( recyclerView.getContext().getString( R.string.vw_edit ),
                                    R.style.PNC_TextAppearance_DayView_Blue, true,
                                    isCalendarView );
                }

                internalTransferInItems.add( transferInBuilder.build() );
            }
        }
        return internalTransferInItems;
    }

    /**
     * Builds outgoing internal-transfer rows: the destination account upper-cased, a dash-prefixed
     * amount and the scheduled-out icon. Otherwise it follows the same highlight and Edit rules as
     * the incoming builder.
     */
    public final List<ItemType> internalTransferInItems( final boolean isCalendarView,
            final List<InternalTransferActivityResponse.InternalTransfer> activitySubItems ) {
        List<ItemType> internalTransferOutItems = new ArrayList<>();
        if ( activitySubItems != null ) {
            for ( int i = 0; i < activitySubItems.size(); i++ ) {
                final InternalTransferActivityResponse.InternalTransfer internalTransfer = activitySubItems
                        .get( i );

                ActionItem.Builder scheduledOutBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( ModelViewUtil.accountDisplayName( internalTransfer.getToAccount() ).toUpperCase() )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( internalTransfer.getAmount() ) ) )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_scheduled_out_lrg ) );

                Frequency frequency = Frequency
                        .fromString( internalTransfer.getFrequency() );
                if ( !frequency.isOneTime() ) {
                    scheduledOutBuilder.highlight();
                }
                scheduledOutBuilder.setDepth( 1 );
                scheduledOutBuilder.setClickListener(
                        view -> onInternalTransferOutClick( internalTransfer, view ),
                        isCalendarView );
                if ( internalTransfer.getCanDelete() || internalTransfer.getCanModify() ) {
                    scheduledOutBuilder
                            .setSubtitleWithStyle( recyclerView.getContext().getString( R.string.vw_edit ),
                                    R.style.PNC_TextAppearance_DayView_Blue, true,
                                    isCalendarView );
                }

                ActionItem create = scheduledOutBuilder.build();
                internalTransferOutItems.add( create );
            }
        }
        return internalTransferOutItems;
    }

    /**
     * One row per check you wrote. The row's tap data is made from the whole list plus the row's
     * index, not from the single check alone.
     */
    public final List<ItemType> checksYouWroteItems( final List<VWCheckDetails> checks,
            final boolean isCalendarView ) {
        List<ItemType> checksItems = new ArrayList<>();
        if ( checks != null ) {
            for ( int i = 0; i < checks.size(); i++ ) {
                VWChecksYouWroteData checksYouWroteData =
                        VWChecksYouWroteData.create( checks, i );
                VWCheckDetails check = checks.get( i );
                String payable = check.getRecipient();
                // A null or empty recipient falls back to the number-sign string followed by the
                // check number. For example, an empty recipient on check 1042 gets the same text
                // as the description line.
                if ( payable == null || payable.isEmpty() ) {
                    payable = recyclerView.getContext().getString( R.string.vw_number_sign ) +
                              check.getCheckNumber();
                }
                checksItems.add( new DayViewBuilderItem.Builder()
                        .setTitle( payable )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( check.getAmount() ) ) )
                        .setDescription( recyclerView.getContext().getString( R.string.vw_number_sign ) +
                                         check.getCheckNumber() )
                        .setSubtitle(
                                recyclerView.getContext().getString( R.string.vw_check_category_checks_you_wrote ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onChecksClick( checksYouWroteData, view ),
                                isCalendarView )
                        .build() );
            }
        }
        return checksItems;
    }

    /**
     * A null holiday gives no row, but an empty string still produces an empty text row.
     */
    public final DayViewTextItem bankHolidayItem( final String bankHoliday ) {
        if ( bankHoliday != null ) {
            DayViewTextItem bankHolidayViewItem = new DayViewTextItem();
            bankHolidayViewItem.setText( bankHoliday );
            return bankHolidayViewItem;
        }
        return null;
    }

    /**
     * Same rule as bankHolidayItem: only null is filtered out, and an empty statement string still
     * yields a note row.
     */
    public final DayViewNoteItem creditCardStatementItem( final String creditCardStatement ) {
        if ( creditCardStatement != null ) {
            DayViewNoteItem ccStatement = new DayViewNoteItem();
            ccStatement.setText( creditCardStatement );
            return ccStatement;
        }
        return null;
    }

    /**
     * Builds a header that always exists, choosing the "activity" or "no activity" string with the
     * formatted date inserted. An events object that is null counts as no activity.
     */
    public DayViewAlertItem dayHeader( final LocalDate calendarDate,
            final VWCalendarEvents calendarEvent,
            final Context context ) {
        DayViewAlertItem header = new DayViewAlertItem();
        // The pattern gives a month abbreviation, a two-digit day and a four-digit year in the
        // default format locale, upper-cased afterwards.
        String dateHeader = DateTimeFormatter.ofPattern( "MMM dd, yyyy" ).format( calendarDate ).toUpperCase();
        String viewString;
        // The same test that decides whether checks appear on today's date also decides the header
        // wording, so the two stay consistent.
        if ( hasDayEvents( calendarDate, calendarEvent ) ) {
            viewString = context.getString( R.string.vw_dayview_header_activity, dateHeader );
        } else {
            viewString = context.getString( R.string.vw_dayview_header_no_activity, dateHeader );
        }
        header.setText( viewString );
        return header;
    }

    public VirtualWalletContract.VirtualWalletView getListener() {
        return listener;
    }

    /**
     * List view gets no spacers at all; only the calendar layout separates cards.
     */
    public final void addSpacing( final boolean isCalendarView, final List<ItemType> itemList ) {
        if ( isCalendarView ) {
            itemList.add( spacingItem( R.dimen.page_vertical_margin ) );
        }
    }

    /**
     * Null events give false. Check activity counts only on today's date; otherwise the answer
     * comes from dayHasEvents. For example, today with only a checksYouWrote group and
     * dayHasEvents false gives true, while the same events on any other day give false.
     */
    public final boolean hasDayEvents( @NonNull final LocalDate calendarDate,
            final VWCalendarEvents calendarEvent ) {
        if ( calendarEvent != null ) {
            if ( hasChecksActivity( calendarEvent ) &&
                 WalletUtils.isToday( calendarDate ) ) {
                return true;
            }
            return calendarEvent.dayHasEvents();
        }
        return false;
    }

    /**
     * Dispatches on the numeric activity type and casts to the matching card class. The card's
     * runtime class must agree with its reported type or the cast throws ClassCastException. An
     * unmatched type, such as a danger-day card's, returns an empty list.
     */
    public List<ItemType> activityItems( @NonNull final ItemType activityItem,
            final boolean isCalendarView, OffsetDateTime currentDate ) {
        int type = activityItem.getActivityType();
        // Initialised so that an unmatched type falls through to an empty mutable list rather than
        // null.
        List<ItemType> items = new ArrayList<>();
        switch ( type ) {
            case 16:
                items = savingsGoalSection( ( SavingsGoalsDayViewItem ) activityItem, isCalendarView );
                break;
            case 5:
                items = totalInItems( ( TotalInActivityItem ) activityItem, isCalendarView, currentDate );
                break;
            case 9:
                items = scheduledOutItems( ( ScheduledOutDayViewItem ) activityItem, isCalendarView, currentDate );
                break;
            case 6:
                items = totalOutItems( ( TotalOutActivityItem ) activityItem, isCalendarView );
                break;
            case 7:
                items = creditCardItems( ( CreditCardDayViewItem ) activityItem, isCalendarView );
                break;
            case 10:
                items = unscheduledBillItems( ( UnscheduledBillsActivityItem ) activityItem, isCalendarView, currentDate );
                break;
            case 8:
                items = checksItems( ( UncashedChecksActivityItem ) activityItem, isCalendarView );
                break;
        }
        return items;
    }

    /**
     * Ignores the view and the tapped transfer; every outgoing external transfer row leads to the
     * same sub navigation.
     */
    public final void onExternalEditClick( final View view ) {
        listener.showSubNavigation();
    }

    /**
     * Same behaviour as onExternalEditClick, used by incoming external transfer rows.
     */
    public final void onEditClick( final View view ) {
        listener.showSubNavigation();
    }

    /**
     * Forwards the list-and-index data built in checksYouWroteItems.
     */
    public final void onChecksClick( final VWChecksYouWroteData checks,
            final View view ) {
        listener.showChecksYouWrote( checks );
    }

    /**
     * Incoming popMoney rows, titled by the source account with the unsigned total payment.
     * Recurring entries are highlighted, and there is never an Edit subtitle.
     */
    public final List<ItemType> popMoneyInItems( final List<PopMoney> popMoneyIn,
            boolean isCalendarView ) {
        List<ItemType> popMoneyInItems = new ArrayList<>();
        if ( popMoneyIn != null ) {
            for ( int i = 0; i < popMoneyIn.size(); i++ ) {
                final PopMoney popMoney = popMoneyIn.get( i );
                ActionItem.Builder transactionItemBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( popMoney.fromAccount() )
                        .setLabel( ModelViewUtil.formatCurrency( popMoney.totalPayment() ) )
                        .setIcon( ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_payday_lrg ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onPopMoneyInClick( popMoney, view ),
                                isCalendarView );
                if ( popMoney.recurring() ) {
                    transactionItemBuilder.highlight();
                }

                popMoneyInItems.add( transactionItemBuilder.build() );
            }
        }
        return popMoneyInItems;
    }

    /**
     * Outgoing popMoney rows, titled by the destination account with a dash-prefixed total;
     * recurring entries are highlighted.
     */
    public final List<ItemType> scheduledPopMoneyItems( final boolean isCalendarView, List<PopMoney> popMoneyTransfers ) {
        List<ItemType> items = new ArrayList<>();
        if ( popMoneyTransfers != null ) {
            for ( int i = 0; i < popMoneyTransfers.size(); i++ ) {
                final PopMoney popMoney = popMoneyTransfers
                        .get( i );

                ActionItem.Builder scheduledOutBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( popMoney.toAccount() )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( popMoney.totalPayment() ) ) )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_scheduled_out_lrg ) );

                if ( popMoney.recurring() ) {
                    scheduledOutBuilder.highlight();
                }
                scheduledOutBuilder.setDepth( 1 );
                scheduledOutBuilder.setClickListener(
                        view -> onPopMoneyOutClick( popMoney, view ),
                        isCalendarView );

                ActionItem create = scheduledOutBuilder.build();
                items.add( create );
            }
        }
        return items;
    }

    /**
     * A null or empty input returns Collections.emptyList, which is immutable, unlike the
     * ArrayList every other builder here returns; callers must copy it before adding to it. The
     * spend account identifier is read once and shared by every row.
     */
    public final List<ItemType> ccaHistoryItems( final boolean isCalendarView, final List<CCAPaymentHistoryEntry> activitySubItems ) {
        if ( null == activitySubItems || activitySubItems.isEmpty() ) {
            return Collections.emptyList();
        }
        final String accountToken = AccountState.getInstance().getSpendAccountIdentifier();
        Stream<CCAPaymentHistoryEntry> stream = activitySubItems.stream();
        // Each entry passes through HistoryEntryFunction, which calls back into ccaPaymentItem,
        // and Collectors.toList keeps the input order.
        return stream
                .map( new HistoryEntryFunction( this, accountToken, isCalendarView ) )
                .collect( Collectors.toList() );
    }

    /**
     * The title falls back from nickname to name to billerName. Each row is a depth-1 row with a
     * Pay subtitle, and a tap starts a payment for the payee stamped with currentDate.
     */
    public final List<ItemType> payeeItems( final List<EBillPayPayee> payeeModels,
            boolean isCalendarView, OffsetDateTime date ) {
        List<ItemType> items = new ArrayList<>();
        if ( payeeModels != null ) {
            for ( int i = 0; i < payeeModels.size(); i++ ) {
                final EBillPayPayee payee = payeeModels
                        .get( i );
                items.add( ( new DayViewBuilderItem.Builder() )
                        .setTitle( payee.nickName() != null ? payee.nickName() : ( payee.name() != null ? payee.name() : payee.billerName() ) )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( payee.amountDue() ) ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onPayEbillClick( payee, date, view ),
                                isCalendarView )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(),
                                        R.drawable.ic_purple_hollow_large ) )
                        .setSubtitleWithStyle( recyclerView.getContext().getString( R.string.vw_pay ),
                                R.style.PNC_TextAppearance_DayView_Blue,
                                true, isCalendarView )
                        .build() );
            }
        }
        return items;
    }

    /**
     * Same title fallback as payeeItems, but rows sit at depth 2, use the not-scheduled icon and
     * carry file and pay actions as extras.
     */
    public final List<ItemType> ebillPayeeItems( final List<EBillPayPayee> payees,
            boolean isCalendarView, OffsetDateTime currentDate ) {
        final List<ItemType> items = new ArrayList<>();
        if ( payees != null ) {
            for ( int i = 0; i < payees.size(); i++ ) {
                final EBillPayPayee payee = payees.get( i );
                // The actions capture the payee already stamped with currentDate once, while a tap
                // on the row stamps it again through onEbillClick.
                final LinkedHashMap<String, EBillPayAction> actions = ebillActions( payee.withDate( currentDate ) );
                ActionItem.Builder builder = new DayViewBuilderItem.Builder();

                items.add( builder.setTitle(
                        payee.nickName() != null ? payee.nickName() : payee.name() != null ? payee.name() :
                                payee.billerName() )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( payee.amountDue() ) ) )
                        .setDepth( 2 )
                        .setExtras( actions )
                        .setClickListener(
                                view -> onEbillClick( payee, currentDate, view ),
                                isCalendarView )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_not_scheduled_out_lg ) )
                        .setSubtitleWithStyle( recyclerView.getContext().getString( R.string.vw_pay ),
                                R.style.PNC_TextAppearance_DayView_Blue, true,
                                isCalendarView )
                        .build() );
            }
        }
        return items;
    }

    /**
     * The title is the nickname or else the name, with no biller fallback; payeeDetails must be
     * non-null for every reminder.
     */
    public final List<ItemType> billReminderItems( final List<BillPayReminder> billReminders,
            boolean isCalendarView ) {
        List<ItemType> items = new ArrayList<>();
        if ( billReminders != null ) {
            for ( int i = 0; i < billReminders.size(); i++ ) {
                final BillPayReminder reminder = billReminders.get( i );
                items.add( ( new DayViewBuilderItem.Builder() )
                        .setTitle( reminder.payeeDetails().nickName() != null ? reminder.payeeDetails().nickName()
                                : reminder.payeeDetails().name() )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( reminder.amountDue() ) ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onBillReminderClick( reminder, view ),
                                isCalendarView )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_not_scheduled_out_lg ) )
                        .setSubtitleWithStyle( recyclerView.getContext().getString( R.string.vw_pay ),
                                R.style.PNC_TextAppearance_DayView_Blue, true,
                                isCalendarView )
                        .build() );
            }
        }
        return items;
    }

    /**
     * The title is the payee nickname or else the payee name. A recurring payment is highlighted,
     * and the Edit subtitle appears only when the payment can be cancelled.
     */
    public final List<ItemType> billPayItems( boolean isCalendarView, OffsetDateTime currentDate, List<BillPayPayment> billPayments ) {
        List<ItemType> items = new ArrayList<>();
        if ( billPayments != null ) {
            for ( int i = 0; i < billPayments.size(); i++ ) {
                final BillPayPayment payment = billPayments.get( i );
                ActionItem.Builder icon = new DayViewBuilderItem.Builder()
                        .setTitle(
                                payment.payeeNickName() != null ? payment.payeeNickName() : payment.payeeName() )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( payment.amount() ) ) )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_scheduled_out_lrg ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onPayBillClick( payment, currentDate, view ),
                                isCalendarView );
                if ( payment.isRecurringPayment() ) {
                    icon.highlight();
                }
                if ( payment.isPaymentCancellable() ) {
                    icon.setSubtitleWithStyle( recyclerView.getContext().getString( R.string.vw_edit ),
                            R.style.PNC_TextAppearance_DayView_Blue, true,
                            isCalendarView );
                }
                ActionItem pay = icon.build();
                items.add( pay );
            }
        }
        return items;
    }

    /**
     * Every pip row is highlighted whatever its schedule. The title is the pip prefix plus the
     * upper-cased account description; a missing description leaves the prefix followed by a
     * single space.
     */
    public final List<ItemType> pipInvestmentItems( final List<VWInvestmentDetails> pipItems,
            boolean isCalendarView, OffsetDateTime currentDate ) {
        List<ItemType> items = new ArrayList<>();
        if ( pipItems != null ) {

            for ( int i = 0; i < pipItems.size(); i++ ) {
                final VWInvestmentDetails pipDetails = pipItems.get( i );
                ActionItem.Builder calendarPip = new DayViewBuilderItem.Builder()
                        .setTitle( accountDescription( pipDetails.accountDescription() != null ?
                                pipDetails.accountDescription().toUpperCase() : "", "pip" ) )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( pipDetails.amount() ) ) )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_scheduled_out_lrg ) )
                        .setClickListener(
                                view -> onPipClick( pipDetails, currentDate, view ),
                                isCalendarView )
                        .highlight()
                        .setDepth( 1 );
                items.add( calendarPip.build() );
            }
        }
        return items;
    }

    /**
     * Mirrors pipInvestmentItems for swp: the swp prefix, an unsigned amount and the payday icon,
     * always highlighted.
     */
    public final List<ItemType> swpInvestmentItems( final List<VWInvestmentDetails> investments,
            boolean isCalendarView, OffsetDateTime currentDate ) {
        List<ItemType> items = new ArrayList<>();
        if ( investments != null ) {

            for ( int i = 0; i < investments.size(); i++ ) {
                final VWInvestmentDetails swpDetails = investments.get( i );
                ActionItem.Builder calendarSwp = new DayViewBuilderItem.Builder()
                        .setTitle( accountDescription( swpDetails.accountDescription() != null ?
                                swpDetails.accountDescription().toUpperCase() : "", "swp" ) )
                        .setLabel( ModelViewUtil.formatCurrency( swpDetails.amount() ) )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_payday_lrg ) )
                        .setClickListener(
                                view -> onSwpClick( swpDetails, currentDate, view ),
                                isCalendarView )
                        .highlight()
                        .setDepth( 1 );
                items.add( calendarSwp.build() );
            }
        }
        return items;
    }

    /**
     * The description is the formatted running balance, or an empty string when there is none, so
     * the description slot is always set.
     */
    public final List<ItemType> paydayItems( final List<VWPaydayDetails> paydays,
            final boolean isCalendarView ) {
        List<ItemType> items = new ArrayList<>();
        if ( paydays != null ) {
            for ( int i = 0; i < paydays.size(); i++ ) {
                final VWPaydayDetails payday = paydays.get( i );

                ActionItem.Builder calendarPayday = new DayViewBuilderItem.Builder()
                        .setTitle( payday.getNickname() )
                        .setLabel( ModelViewUtil.formatCurrency( payday.getEstimatedPay() ) )
                        .setDescription(
                                payday.getRunningBalance() != null ? ModelViewUtil.formatCurrency( payday.getRunningBalance() ) : "" )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_payday_lrg ) )
                        .setSubtitle(
                                recyclerView.getContext().getString( R.string.vw_category_pay_day ) )
                        .setClickListener(
                                view -> onPaydayClick( payday, view ),
                                isCalendarView )
                        .setDepth( 1 );
                items.add( calendarPayday.build() );
            }
        }
        return items;
    }

    /**
     * Every pre-auth row gets an Edit subtitle. Highlighting depends only on the frequency: any
     * value other than the NONE string, compared case-insensitively, marks the row recurring.
     * getFrequency must be non-null.
     */
    public final List<ItemType> preAuthItems( final List<VWPreAuthDetails> preAuths,
            boolean isCalendarView ) {
        List<ItemType> items = new ArrayList<>();
        if ( preAuths != null ) {
            for ( int i = 0; i < preAuths.size(); i++ ) {
                final VWPreAuthDetails preAuthDetails = preAuths.get( i );
                ActionItem.Builder calendarPreAuth = new DayViewBuilderItem.Builder()
                        .setTitle( preAuthDetails.getPayee() )
                        .setLabel(
                                WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( preAuthDetails.getAmount() ) ) )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_scheduled_out_lrg ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onPreAuthClick( preAuthDetails, view ),
                                isCalendarView )
                        .setSubtitleWithStyle(
                                recyclerView.getContext().getString( R.string.vw_edit ),
                                R.style.PNC_TextAppearance_DayView_Blue, true,
                                isCalendarView );
                if ( !preAuthDetails.getFrequency().equalsIgnoreCase(
                        VWPreAuthFrequency.NONE.getFrequencyString() ) ) {
                    calendarPreAuth.highlight();
                }
                items.add( calendarPreAuth.build() );
            }
        }
        return items;
    }

    /**
     * Unlike checksYouWroteItems, the title is the recipient with no fallback to the check number;
     * a tap opens that check's details.
     */
    public final List<ItemType> checkBillPayItems( final List<VWCheckDetails> pendingChecks,
            boolean isCalendarView ) {
        List<ItemType> items = new ArrayList<>();
        if ( pendingChecks != null ) {
            for ( int i = 0; i < pendingChecks.size(); i++ ) {
                final VWCheckDetails checkDetails = pendingChecks.get( i );
                items.add( new DayViewBuilderItem.Builder()
                        .setTitle( checkDetails.getRecipient() )
                        .setDescription( recyclerView.getContext().getString( R.string.vw_number_sign ) +
                                         checkDetails.getCheckNumber() )
                        .setLabel(
                                WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( checkDetails.getAmount() ) ) )
                        .setSubtitle(
                                recyclerView.getContext().getString( R.string.vw_check_category_bill_pay ) )
                        .setDepth( 1 )
                        .setClickListener(
                                view -> onCheckDetailsClick( checkDetails, view ),
                                isCalendarView )
                        .build() );
            }
        }
        return items;
    }

    /**
     * Fee rows set no depth and no click listener and are always highlighted; only the icon, title
     * and dash-prefixed amount are filled.
     */
    public final List<ItemType> statementFeeItems( final List<VWStatementFee> statementFees ) {
        List<ItemType> items = new ArrayList<>();
        if ( statementFees != null ) {
            for ( int i = 0; i < statementFees.size(); i++ ) {
                final VWStatementFee statementFee = statementFees.get( i );
                items.add(
                        new DayViewBuilderItem.Builder()
                                .setIcon(
                                        ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_scheduled_out_lrg ) )
                                .setTitle( statementFee.accountDescription() )
                                .setLabel(
                                        WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( statementFee.amount() ) ) )
                                .highlight()
                                .build() );
            }
        }
        return items;
    }

    /**
     * rtp payment rows have no depth and no click listener. A subtitle appears only for the
     * pending status handled below.
     */
    public final List<ItemType> zellePaymentItems( final List<ZellePaymentEvent> activitySubItems ) {
        List<ItemType> items = new ArrayList<>();
        if ( activitySubItems != null ) {
            for ( int i = 0; i < activitySubItems.size(); i++ ) {
                final ZellePaymentEvent payment = activitySubItems
                        .get( i );

                ActionItem.Builder paymentBuilder = new DayViewBuilderItem.Builder()
                        .setTitle( payment.otherPersonName() )
                        .setLabel( WalletUtils.withDashPrefix( ModelViewUtil.formatCurrency( payment.amount() ) ) )
                        .setIcon(
                                ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_scheduled_out_lrg ) );
                String status = null;
                // The exact-case match against the literal is null-safe; any other status, or a
                // differently cased one, leaves status null and the row without a subtitle.
                if ( "SentPending".equals( payment.eventStatus() ) ) {
                    status = "Pending";
                }
                if ( status != null ) {
                    paymentBuilder.setSubtitleWithStyle( status, R.style.PNC_TextAppearance_DayView_Italic, false,
                            false );
                }
                ActionItem zelle = paymentBuilder.build();
                items.add( zelle );
            }
        }
        return items;
    }

    public final void onBillReminderClick( final BillPayReminder reminder,
            final View view ) {
        listener.showBillPayReminder( reminder );
    }

    public final void onCheckDetailsClick( final VWCheckDetails checkDetails,
            final View view ) {
        listener.showCheckDetails( checkDetails );
    }

    /**
     * The only handler that forwards with the VIRTUAL_WALLET_CREDIT tag; both spend handlers pass
     * VIRTUAL_WALLET_SPEND with the same title string.
     */
    public final void onCreditCardClick( final AccountTransaction activity, final View view ) {
        listener.forwardSpend( recyclerView.getContext().getString( R.string.vw_calendar_card_title ), activity,
                "VIRTUAL_WALLET_CREDIT" );
    }

    /**
     * The payee is stamped with currentDate on each tap, not when the row was built.
     */
    public final void onEbillClick( final EBillPayPayee payee, OffsetDateTime currentDate, final View view ) {
        listener.startBillPayment( payee.withDate( currentDate ) );
    }

    /**
     * Passes the payment unchanged, with the date as a separate argument rather than stamped onto
     * the payment.
     */
    public final void onPayBillClick( final BillPayPayment payment,
            final OffsetDateTime currentDate,
            final View view ) {
        listener.editBillPayment( payment, currentDate );
    }

    public final void onPayEbillClick( final EBillPayPayee payee,
            final OffsetDateTime currentDate,
            final View view ) {
        listener.startBillPayment( payee.withDate( currentDate ) );
    }

    /**
     * Incoming and outgoing internal transfers open the same screen; only the captured transfer
     * differs.
     */
    public final void onInternalTransferInClick( final InternalTransferActivityResponse.InternalTransfer internalTransfer,
            final View view ) {
        listener.showInternalTransfer( internalTransfer );
    }

    public final void onInternalTransferOutClick( final InternalTransferActivityResponse.InternalTransfer internalTransfer,
            final View view ) {
        listener.showInternalTransfer( internalTransfer );
    }

    public final void onPaydayClick( final VWPaydayDetails paydayDetails,
            final View view ) {
        listener.showPaydayDetails( paydayDetails );
    }

    /**
     * The "pip" string matches the type key accountDescription uses to pick the pip prefix.
     */
    public final void onPipClick( final VWInvestmentDetails pipDetails,
            final OffsetDateTime currentDate,
            final View view ) {
        listener.showInvestmentDetails( pipDetails, "pip", currentDate );
    }

    /**
     * Passes "swp" so the listener can tell the two investment kinds apart, since both share
     * VWInvestmentDetails.
     */
    public final void onSwpClick( final VWInvestmentDetails swpDetails,
            final OffsetDateTime currentDate,
            final View view ) {
        listener.showInvestmentDetails( swpDetails, "swp", currentDate );
    }

    public final void onPreAuthClick( final VWPreAuthDetails preAuthDetails,
            final View view ) {
        listener.showPreAuthDetails( preAuthDetails );
    }

    public final void onSavingsGoalClick( final SavingsGoalPageData pageData,
            final View view ) {
        listener.showSavingsGoal( pageData );
    }

    /**
     * Behaves exactly like onSpendClick; deposit rows use this one and total-out rows use
     * onSpendClick.
     */
    public final void onSpendTransactionClick( AccountTransaction activity,
            final View view ) {
        listener.forwardSpend( recyclerView.getContext().getString( R.string.vw_calendar_card_title ),
                activity, "VIRTUAL_WALLET_SPEND" );
    }

    public final void onSpendClick( final AccountTransaction spendTransaction,
            final View view ) {
        listener.forwardSpend( recyclerView.getContext().getString( R.string.vw_calendar_card_title ),
                spendTransaction, "VIRTUAL_WALLET_SPEND" );
    }

    public final void onPopMoneyInClick( final PopMoney popMoney, final View view ) {
        listener.showPopMoneyDetails( popMoney );
    }

    public final void onPopMoneyOutClick( final PopMoney popMoneyOut,
            final View view ) {
        listener.showPopMoneyDetails( popMoneyOut );
    }

    /**
     * Forwards the spend account token captured when the row was built, together with the mapped
     * view data, not the raw history entry.
     */
    public final void onCcaClick( String ccaTknFrom, PaymentHistoryItemViewData itemViewData,
            final View view ) {
        listener.showWithMessage( ccaTknFrom, itemViewData );
    }

    /**
     * Returns a new registry keyed on SubNavTile on every call; no instance is cached.
     */
    public ListenerRegistry classKey() {
        return new ListenerRegistry( SubNavTile.class );
    }

    // Maps each credit card payment history entry to its day view row
    private static class HistoryEntryFunction
            implements Function<CCAPaymentHistoryEntry, ItemType> {

        /**
         * Held explicitly because the class is static and has no implicit outer instance.
         */
        private final DayItemFactory itemFactory;
        /**
         * Read once in ccaHistoryItems, so every row in a batch shares the same spend account
         * token.
         */
        private final String ccaTknFrom;
        private final boolean isCalendarView;

        public HistoryEntryFunction( final DayItemFactory itemFactory,
                final String ccaTknFrom,
                final boolean isCalendarView ) {
            this.itemFactory = itemFactory;
            this.ccaTknFrom = ccaTknFrom;
            this.isCalendarView = isCalendarView;
        }

        /**
         * Delegates to the factory, so one function instance turns every entry in the stream into
         * a row with the same token and view flag.
         */
        @Override
        public ItemType apply( final CCAPaymentHistoryEntry ccaPaymentHistoryEntry ) {
            return itemFactory.ccaPaymentItem( ccaTknFrom, isCalendarView, ccaPaymentHistoryEntry );
        }
    }

    /**
     * Maps the entry to view data once; the same object supplies the title and the dash-prefixed
     * amount and is captured for the click. The row is highlighted only when the cancel type is
     * RECURRING.
     */
    public final ActionItem ccaPaymentItem( final String ccaTknFromAccount, final boolean isCalendarView,
            final CCAPaymentHistoryEntry ccaPaymentHistoryEntry ) {

        PaymentHistoryItemViewData viewData =
                PaymentHistoryMapper
                        .createViewData( ccaPaymentHistoryEntry );

        ActionItem.Builder builder = new DayViewBuilderItem.Builder()
                .setTitle( viewData.getPayeeName() )
                .setLabel( WalletUtils.withDashPrefix( viewData.getFormattedAmount() ) )
                .setIcon(
                        ContextCompat.getDrawable( recyclerView.getContext(), R.drawable.ic_scheduled_out_lrg ) )
                .setDepth( 1 )
                .setClickListener(
                        view -> onCcaClick( ccaTknFromAccount, viewData, view ),
                        isCalendarView );
        if ( viewData.getCancelType() == CCAPaymentHistoryCancelType.RECURRING ) {
            builder.highlight();
        }

        return builder.build();
    }

    /**
     * A type equal to "pip", ignoring case, selects the pip prefix; anything else, including null,
     * gets the swp prefix. The result is prefix, space, description, so an empty description
     * leaves a trailing space.
     */
    public final String accountDescription( final String description, final String dayViewActivityType ) {
        final Application app = PNCApplication.getInstance();
        final String pipString = app.getString( R.string.vw_pip_day_view_account_desc_prefix );
        final String swpString = app.getString( R.string.vw_swp_day_view_account_desc_prefix );
        String activityTypePrefix = "pip".equalsIgnoreCase( dayViewActivityType ) ? pipString : swpString;
        return activityTypePrefix + " " + description;
    }

    /**
     * Wraps a dimension resource id; dayItems passes the page vertical margin for its calendar
     * spacers.
     */
    public ResourceItem spacingItem( @DimenRes int dimenId ) {
        return new ResourceItem( dimenId );
    }

    /**
     * Only an indicator of "C", in any case, colours the amount green; "D", empty or null gets the
     * plain label. The amount itself is formatted the same way in both branches.
     */
    public final void applyAmountStyle( final AccountTransaction matchingTransaction, final ActionItem.Builder builder ) {
        String debitCreditIndicator = matchingTransaction.debitCreditIndicator();
        String transactionAmount = ModelViewUtil.formatCurrency( matchingTransaction.amount() );
        if ( !TextUtils.isEmpty( debitCreditIndicator ) && "C".equalsIgnoreCase( debitCreditIndicator ) ) {
            builder.setLabelWithStyle( transactionAmount, R.style.PNC_TextAppearance_DayView_Green );
        } else {
            builder.setLabel( transactionAmount );
        }
    }

    /**
     * The subtitle is always set, to an empty string when the date is null, so every transaction
     * row has an italic subtitle slot.
     */
    public final void applyDateStyle( final AccountTransaction matchingTransaction, final ActionItem.Builder builder ) {
        String dateFormatted = "";
        if ( matchingTransaction.date() != null ) {
            DateTimeFormatter dateFormatter = DateUtils2.getNumericDateFormatter();
            dateFormatted = dateFormatter.format( matchingTransaction.date() );
        }
        builder.setSubtitleWithStyle( dateFormatted, R.style.PNC_TextAppearance_DayView_Italic, false, true );
    }

    /**
     * Only a PENDING status, in any case, adds the italic description. The text is the string
     * resource that ModelViewUtil.statusStringRes maps that status to.
     */
    public final void applyPendingStatus( final AccountTransaction matchingTransaction, final ActionItem.Builder builder ) {
        if ( ( "PENDING" ).equalsIgnoreCase( matchingTransaction.status() ) ) {
            String pendingDescription = PNCApplication.getInstance()
                    .getString( ModelViewUtil.statusStringRes( matchingTransaction.status() ) );
            builder.setDescriptionWithStyle( pendingDescription, R.style.PNC_TextAppearance_DayView_Italic );
        }
    }

    /**
     * The child rows of an expanded summary card, by the card's kind (the rows its own builder
     * makes); a card of another kind has none.
     */
    public final List<ItemType> expandableChildItems( @NonNull final ExpandableItem item,
            final boolean isCalendarView, OffsetDateTime currentDate ) {
        // Dispatches by runtime class, so no cast can fail, unlike the numeric switch in
        // activityItems. Both route to the same builders, so a new card kind needs a branch in
        // each.
        if ( item instanceof TotalInActivityItem ) {
            return totalInItems( ( TotalInActivityItem ) item, isCalendarView, currentDate );
        } else if ( item instanceof ScheduledOutDayViewItem ) {
            return scheduledOutItems( ( ScheduledOutDayViewItem ) item, isCalendarView, currentDate );
        } else if ( item instanceof TotalOutActivityItem ) {
            return totalOutItems( ( TotalOutActivityItem ) item, isCalendarView );
        } else if ( item instanceof CreditCardDayViewItem ) {
            return creditCardItems( ( CreditCardDayViewItem ) item, isCalendarView );
        } else if ( item instanceof UncashedChecksActivityItem ) {
            return checksItems( ( UncashedChecksActivityItem ) item, isCalendarView );
        } else if ( item instanceof SavingsGoalsDayViewItem ) {
            return savingsGoalSection( ( SavingsGoalsDayViewItem ) item, isCalendarView );
        } else if ( item instanceof UnscheduledBillsActivityItem ) {
            return unscheduledBillItems( ( UnscheduledBillsActivityItem ) item, isCalendarView, currentDate );
        }
        // A fresh mutable list, matching activityItems' fallback, for any other kind such as the
        // danger-day card.
        return new ArrayList<>();
    }

    /*
     * File and pay actions offered for an ebill payee
     */
    public final LinkedHashMap<String, EBillPayAction> ebillActions( @NonNull final EBillPayPayee payee ) {
        // Uses an anonymous LinkedHashMap subclass whose initializer fills the entries, so
        // iteration gives file before pay. The keys are localized labels, so two identical labels
        // would collapse into one entry. The instance keeps a reference to the factory for its
        // context and listener.
        return new LinkedHashMap<String, EBillPayAction>() {
            {
                // The lambda defers the call until the action runs; the payee is the one passed
                // in, already stamped with a date by ebillPayeeItems.
                put( recyclerView.getContext().getString( R.string.vw_file_ebill ),
                        () -> fileEbill( payee ) );
                put( recyclerView.getContext().getString( R.string.vw_pay_ebill ), () -> payEbill( payee ) );
            }

            // Declared on the anonymous map, so only the stored lambdas can reach it; it opens the
            // payee for editing.
            public final void fileEbill( EBillPayPayee payee ) {
                listener.editBillPayPayee( payee );
            }

            // Starts a payment with the payee as given, without stamping a date again, unlike
            // onEbillClick.
            public final void payEbill( EBillPayPayee payee ) {
                listener.startBillPayment( payee );
            }
        };
    }
}
