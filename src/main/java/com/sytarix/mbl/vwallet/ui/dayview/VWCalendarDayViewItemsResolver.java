/*
 * Turns one day's calendar events into rows for a day-view list. buildDayRows makes at most one
 * collapsed summary row per kind of event, in a fixed order, with optional divider rows between
 * them. buildExpandedRows takes one of those summary rows and, based on its view type, builds its
 * detail rows. Each detail builder walks a data list and uses RowBuilder to set a title, an
 * amount, an icon, labels and a click lambda; outgoing amounts go through negateAmount and
 * incoming ones do not. The click lambdas pass their captured data to the presenter. The bound
 * string and drawable fields are filled in the constructor, so a row can be built only after
 * construction has bound them.
 */
package com.sytarix.mbl.vwallet.ui.dayview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.format.DateFormats;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.functionality.core.CurrencyFormatter;
import com.sytarix.mbl.functionality.core.account.AccountAccordionItem;
import com.sytarix.mbl.functionality.core.account.Transaction;
import com.sytarix.mbl.functionality.core.account.balance.AccountSummary;
import com.sytarix.mbl.functionality.core.bill.EBill;
import com.sytarix.mbl.functionality.core.bill.RecurrenceOption;
import com.sytarix.mbl.functionality.core.bill.reminder.Bill;
import com.sytarix.mbl.functionality.core.split.SplitRequest;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.core.transfer.PayeeData;
import com.sytarix.mbl.functionality.core.transfer.ScheduledPayment;
import com.sytarix.mbl.functionality.core.transfer.TransferItem;
import com.sytarix.mbl.functionality.ux.account.AccountUtils;
import com.sytarix.mbl.vwallet.adapter.holder.DayViewRowHolder;
import com.sytarix.mbl.vwallet.dao.client.dto.SchoolEvent;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCalendarDayEvent;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCalendarEvents;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCheckDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWChecks;
import com.sytarix.mbl.vwallet.dao.client.dto.VWChecksTransaction;
import com.sytarix.mbl.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPaydayDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWStatementFee;
import com.sytarix.mbl.vwallet.dao.client.dto.VWStudentEvent;
import com.sytarix.mbl.vwallet.dao.client.dto.VWTransaction;
import com.sytarix.mbl.vwallet.dao.client.dto.VWTransactions;
import com.sytarix.mbl.vwallet.model.VWChecksYouWroteData;
import com.sytarix.mbl.vwallet.model.widget.SavingsGoalPageData;
import com.sytarix.mbl.vwallet.store.SelectedDateStore;
import com.sytarix.mbl.vwallet.ui.contract.TermsContract;
import com.sytarix.mbl.vwallet.ui.dayview.item.ActivityItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.BankHolidayItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.BillsItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.ChecksItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.CreditCardStatementItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.DangerDayItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.DayHeaderItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.RowBuilder;
import com.sytarix.mbl.vwallet.ui.dayview.item.SavingsGoalsItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.ScheduledOutItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.StudentEventItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.TotalInItem;
import com.sytarix.mbl.vwallet.ui.dayview.item.WithdrawalItem;
import com.sytarix.mbl.vwallet.ui.view.action.ItemAction;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.model.BaseRowItem;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.model.CalendarListItem;
import SelvoFen.listitem2.DividerItem;
import SelvoFen.adapter.ViewHolderFactory;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.e.a.g;
import org.e.a.k;
import org.e.a.b.b_2;

/**
 * Looks at the {@link VWCalendarEvents} and determines what type of data
 * and hence rows to display for it.
 */
public class VWCalendarDayViewItemsResolver {

  /**
   * Receives every row click through the private on...Click handlers. getPresenter also exposes it
   * to callers.
   */
  private final TermsContract.PersonalInfoPresenter presenter;

  /**
   * Title passed to the presenter with every spend and credit transaction click.
   */
  @BindString(R.string.vw_page_trans)
  public String transactionPageTitle;
  /**
   * Clickable label text on e-bill, credit card fee and manual reminder rows.
   */
  @BindString(R.string.vw_bill_pay)
  public String payAction;
  /**
   * Clickable label text on editable recurrence, pre-auth, transfer and incoming scheduled payment
   * rows.
   */
  @BindString(R.string.edit)
  public String editAction;
  /**
   * Used as a key in the e-bill action map, so its text also names the file action shown to the
   * user.
   */
  @BindString(R.string.vw_p_file)
  public String fileEBill;
  /**
   * Second key of the e-bill action map, after fileEBill.
   */
  @BindString(R.string.vw_p_pay)
  public String payEBill;
  /**
   * Category text on each checks-you-wrote detail row.
   */
  @BindString(R.string.vw_category_checks_you_wrote)
  public String checksYouWroteCategory;
  /**
   * Category text on each bill pay check detail row.
   */
  @BindString(R.string.vw_category_bill_pay_check)
  public String billPayCheckCategory;
  /**
   * Prefix placed before a check number, both in the check rows' detail and in the fallback title
   * when a check has no recipient.
   */
  @BindString(R.string.vw_pf_number_sign)
  public String numberSign;
  /**
   * Category text on every payday row.
   */
  @BindString(R.string.vw_payday)
  public String paydayCategory;

  /**
   * Icon for incoming rows: pending internal transfers, incoming scheduled payments, payee
   * transfers received, paydays and swp investments.
   */
  @BindDrawable(R.drawable.vw_ic_payday)
  public Drawable payDayIcon;
  /**
   * Icon for credit card fee rows within the bills detail list.
   */
  @BindDrawable(R.drawable.vw_ic_creditcard)
  public Drawable creditCardIcon;
  /**
   * Icon for outgoing scheduled rows: transfers, recurrences, pre-auths, splits, payees paid, pip
   * investments and statement fees.
   */
  @BindDrawable(R.drawable.vw_ic_scheduled_out)
  public Drawable scheduledOutIcon;
  /**
   * Icon for e-bill and manual reminder rows, the bills that are not scheduled.
   */
  @BindDrawable(R.drawable.vw_ic_unscheduled_out)
  public Drawable unScheduledOutIcon;

  public VWCalendarDayViewItemsResolver(VWCustomRecyclerView form, TermsContract.PersonalInfoPresenter presenter) {
    ButterKnife.bind(this, form);
    this.presenter = presenter;
  }

  /**
   * Builds the header row for the selected day. The activity or no-activity string resource is
   * chosen by hasEvents, and the date text is substituted into it. For example, if the day has a
   * checks transaction that may be shown, the header uses vw_dayview_header_activity. If both the
   * events object and its checks are absent, it uses vw_dayview_header_no_activity.
   */
  public DayHeaderItem createDayHeader(g selectedDate, VWCalendarEvents vwCalendarDayEvent, Context context) {
    DayHeaderItem dayHeaderItem = new DayHeaderItem();
    // The result for the "MMM dd, yyyy" pattern is upper-cased before it goes into the header
    // string.
    String date = b_2.a("MMM dd, yyyy").a(selectedDate).toUpperCase();
    String dayHeaderText = (hasEvents(selectedDate, vwCalendarDayEvent))
        ? context.getString(R.string.vw_dayview_header_activity, date)
        : context.getString(R.string.vw_dayview_header_no_activity, date);
    dayHeaderItem.setTitle(dayHeaderText);
    return dayHeaderItem;
  }

  /**
   * A single factory tied to DayViewRowHolder serves every row type this class produces.
   */
  public ViewHolderFactory createViewHolderFactory() {
    return new ViewHolderFactory(DayViewRowHolder.class);
  }

  /**
   * The argument is a dimension resource id, not a pixel value. addMarginIf passes
   * R.dimen.page_vertical_margin.
   */
  public DividerItem createDivider(int margin) {
    return new DividerItem(margin);
  }

  /**
   * Rows appear in this fixed order: credit card statement, bank holiday, student events, danger
   * day, unscheduled bills, total in, scheduled out, total out, credit card activity, savings
   * goals, then checks. Each create method returns null for an absent kind, and null results are
   * skipped, so only present kinds appear. For beta users a divider comes before each row from
   * danger day onward, but never before the first three kinds. A null events object gives an empty
   * list.
   */
  public List<CalendarListItem> buildDayRows(g selectedDate, VWCalendarEvents vwCalendarDayEvent,
                                             boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (vwCalendarDayEvent != null) {
      // The inner day event can be null while the outer object still carries checks. That is why
      // checks are handled after this block and read from the outer object.
      VWCalendarDayEvent vwCalendarDayEvent2 = vwCalendarDayEvent.getVwCalendarDayEvent();
      if (vwCalendarDayEvent2 != null) {
        CreditCardStatementItem creditCardStatement = createCreditCardStatement(
            vwCalendarDayEvent2.creditCardStatement());
        if (creditCardStatement != null) {
          rows.add(creditCardStatement);
        }
        BankHolidayItem bankHoliday = createBankHoliday(vwCalendarDayEvent2.bankHoliday());
        if (bankHoliday != null) {
          rows.add(bankHoliday);
        }
        // createStudentEvents returns null rather than an empty list when nothing is present,
        // hence the null check before addAll.
        List<StudentEventItem> studentEvents = createStudentEvents(vwCalendarDayEvent2.studentEvent());
        if (studentEvents != null) {
          rows.addAll(studentEvents);
        }
        // The free balance comes from the outer events object, not the inner day event, and is
        // stored on the danger row as-is.
        DangerDayItem dangerDay = createDangerDay(vwCalendarDayEvent2.isDangerDay(), vwCalendarDayEvent.getFreeBalance());
        if (dangerDay != null) {
          addMarginIf(isBetaUser, rows);
          rows.add(dangerDay);
        }
        // A bills row appears only when the unscheduled bill and its transactions are both
        // non-null. Its detail lists may still be unset.
        BillsItem unScheduledBill = createUnScheduledBill(vwCalendarDayEvent2.unScheduledBill());
        if (unScheduledBill != null) {
          addMarginIf(isBetaUser, rows);
          rows.add(unScheduledBill);
        }
        TotalInItem totalIn = createTotalIn(vwCalendarDayEvent2.totalIn());
        if (totalIn != null) {
          addMarginIf(isBetaUser, rows);
          rows.add(totalIn);
        }
        ScheduledOutItem scheduledOut = createScheduledOut(vwCalendarDayEvent2.scheduledOut());
        if (scheduledOut != null) {
          addMarginIf(isBetaUser, rows);
          rows.add(scheduledOut);
        }
        WithdrawalItem totalOut = createTotalOut(vwCalendarDayEvent2.totalOut());
        if (totalOut != null) {
          addMarginIf(isBetaUser, rows);
          rows.add(totalOut);
        }
        ActivityItem activityItems = createActivity(vwCalendarDayEvent2.creditCard());
        if (activityItems != null) {
          addMarginIf(isBetaUser, rows);
          rows.add(activityItems);
        }
        SavingsGoalsItem savingsGoals = createSavingsGoals(vwCalendarDayEvent2.savingsGoal());
        if (savingsGoals != null) {
          addMarginIf(isBetaUser, rows);
          rows.add(savingsGoals);
        }
      }

      // createChecks returns null unless CalendarDateUtils.canShowChecks accepts the selected
      // date. The same date therefore decides both whether checks exist here and whether hasEvents
      // counts them.
      ChecksItem checksItem = createChecks(selectedDate, vwCalendarDayEvent.getVwChecksTransaction());
      // A ChecksItem whose two lists are both null is dropped. A day that has a checks total but
      // no check lists therefore shows no checks row.
      if (checksItem != null && (checksItem.getChecksYouWrote() != null || checksItem.getBillPayChecks() != null)) {
        addMarginIf(isBetaUser, rows);
        rows.add(checksItem);
      }
    }

    return rows;
  }

  /**
   * The divider goes before the row that follows, not after it. Example: a beta user with a danger
   * day and a total in gets [divider, danger day, divider, total in]. A non-beta user gets [danger
   * day, total in].
   */
  private void addMarginIf(boolean isBetaUser, List<CalendarListItem> rows) {
    if (isBetaUser) {
      rows.add(createDivider(R.dimen.page_vertical_margin));
    }
  }

  /**
   * The view type decides which builder runs and which item class the row is cast to: 10 is bills,
   * 9 scheduled out, 8 checks, 6 withdrawals, 5 total in, 7 credit activity and 16 savings goals.
   * A row whose class does not match its view type throws ClassCastException. Any other view type
   * returns an empty list. Only the bills, scheduled out and total in builders receive
   * selectedDate.
   */
  public List<CalendarListItem> buildExpandedRows(CalendarListItem row, boolean isBetaUser, k selectedDate) {
    int itemViewType = row.getViewType();

    List<CalendarListItem> rows = new ArrayList<>();
    switch (itemViewType) {
      case 10: {
        rows = buildBillRows((BillsItem) row, isBetaUser, selectedDate);
        break;
      }
      case 9: {
        rows = buildScheduledOutRows((ScheduledOutItem) row, isBetaUser, selectedDate);
        break;
      }
      case 8: {
        rows = buildChecksRows((ChecksItem) row, isBetaUser);
        break;
      }
      case 6: {
        rows = buildWithdrawalRows((WithdrawalItem) row, isBetaUser);
        break;
      }
      case 5: {
        rows = buildTotalInRows((TotalInItem) row, isBetaUser, selectedDate);
        break;
      }
      case 7: {
        rows = buildActivityRows((ActivityItem) row, isBetaUser);
        break;
      }
      case 16: {
        rows = buildSavingsGoalItemRows((SavingsGoalsItem) row, isBetaUser);
        break;
      }
    }

    return rows;
  }

  /**
   * All three lists are built first and then appended in display order: e-bills, then credit card
   * fees, then manual reminders. This differs from the order in which they are built. Each
   * sub-builder returns an empty list for a null source, so addAll is always given a non-null
   * list.
   */
  private List<CalendarListItem> buildBillRows(BillsItem billsItem, boolean isBetaUser, k date) {
    List<CalendarListItem> rows = new ArrayList<>();

    List<CalendarListItem> creditCardFeeRows = buildCreditCardRows(billsItem.getCreditCardBills(), isBetaUser, date);
    List<CalendarListItem> eBillRows = buildEBillRows(billsItem.getEBills(), isBetaUser, date);
    List<CalendarListItem> manualReminderRows = buildManualReminderRows(billsItem.getManualReminders(), isBetaUser);

    rows.addAll(eBillRows);
    rows.addAll(creditCardFeeRows);
    rows.addAll(manualReminderRows);

    return rows;
  }

  /**
   * Display order is internal transfers, external transfers, bill pay recurrences, payees paid,
   * pending splits, pre-auths, pip investments, then statement fees. Every sub-builder returns an
   * empty list for a null source, so a missing category simply adds nothing.
   */
  private List<CalendarListItem> buildScheduledOutRows(ScheduledOutItem scheduledOutItem, boolean isBetaUser,
                                                       k date) {
    List<CalendarListItem> rows = new ArrayList<>();

    List<CalendarListItem> preAuthItems = buildPreAuthRows(scheduledOutItem.getPreAuths(), isBetaUser);
    List<CalendarListItem> pipItems = buildPipInvestmentRows(scheduledOutItem.getPipInvestments(),
        isBetaUser, date);
    List<CalendarListItem> recurrenceItems = buildRecurrenceRows(isBetaUser, date,
        scheduledOutItem.getBillPayments());
    List<CalendarListItem> pendingSplitItems = buildPendingSplitRows(scheduledOutItem.getRtpPayments());
    List<CalendarListItem> scheduledTransferItems = buildScheduledTransferRows(isBetaUser,
        scheduledOutItem.getInternalTransfers());
    List<CalendarListItem> scheduledPaymentItems = buildScheduledPaymentListRows(isBetaUser,
        scheduledOutItem.getExternalTransfers());
    List<CalendarListItem> scheduledPayeeItems = buildScheduledPayeeRows(isBetaUser,
        scheduledOutItem.getPopMoneyTransfers());
    List<CalendarListItem> statementFeeRows = buildStatementFeeRows(scheduledOutItem.getStatementFees());

    rows.addAll(scheduledTransferItems);
    rows.addAll(scheduledPaymentItems);
    rows.addAll(recurrenceItems);
    rows.addAll(scheduledPayeeItems);
    rows.addAll(pendingSplitItems);
    rows.addAll(preAuthItems);
    rows.addAll(pipItems);
    rows.addAll(statementFeeRows);

    return rows;
  }

  /**
   * Statement fee rows are always marked recurring and show a negated amount. They set no click
   * handler and no action count, so they are display-only.
   */
  private List<CalendarListItem> buildStatementFeeRows(List<VWStatementFee> fees) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (fees != null) {
      for (int i = 0; i < fees.size(); i++) {
        VWStatementFee statementFee = fees.get(i);

        rows.add(new RowBuilder
            .Builder()
            .setIcon(scheduledOutIcon)
            .setTitle(statementFee.accountDescription())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(statementFee.amount())))
            .markRecurring()
            .build());
      }
    }

    return rows;
  }

  /**
   * Every amount here is incoming and is not negated. Display order is deposits, internal
   * transfers, external transfers, payee transfers received, paydays, then swp investments.
   * Deposits use buildPostedRows, so credits among them show in green.
   */
  private List<CalendarListItem> buildTotalInRows(TotalInItem totalInItem, boolean isBetaUser, k date) {
    List<CalendarListItem> rows = new ArrayList<>();
    List<CalendarListItem> depositItems = buildPostedRows(totalInItem.getDeposits(), isBetaUser);
    List<CalendarListItem> payDayItems = buildPaydayRows(totalInItem.getPaydays(), isBetaUser);
    List<CalendarListItem> swpItems = buildSwpInvestmentRows(totalInItem.getSwpInvestments(), isBetaUser, date);
    List<CalendarListItem> transfer = buildPendingTransferRows(totalInItem.getInternalTransfers(), isBetaUser);
    List<CalendarListItem> externalTransfer = buildScheduledPaymentRows(totalInItem.getExternalTransfers(),
        isBetaUser);
    List<CalendarListItem> popMoneyTransactionItems = buildPayeeRows(totalInItem.getPopMoneyTransfers(),
        isBetaUser);

    rows.addAll(depositItems);
    rows.addAll(transfer);
    rows.addAll(externalTransfer);
    rows.addAll(popMoneyTransactionItems);
    rows.addAll(payDayItems);
    rows.addAll(swpItems);

    return rows;
  }

  /**
   * Withdrawals use buildPendingRows, which shows the amount unstyled.
   */
  private List<CalendarListItem> buildWithdrawalRows(WithdrawalItem withdrawalItem, boolean isBetaUser) {
    return buildPendingRows(withdrawalItem.getWithdrawals(), isBetaUser);
  }

  /**
   * The savings goal list and the summary's total saved are both passed on. Every goal row's page
   * data carries that same total.
   */
  private List<CalendarListItem> buildSavingsGoalItemRows(SavingsGoalsItem savingsGoalsItem, boolean isBetaUser) {
    return buildSavingsGoalRows(savingsGoalsItem.getSavingsGoals(), savingsGoalsItem.getTotalSaved(), isBetaUser);
  }

  /**
   * Checks you wrote are listed before bill pay checks, although they are built second.
   */
  private List<CalendarListItem> buildChecksRows(ChecksItem checksItem, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();
    List<CalendarListItem> billPayCheckRows = buildBillPayCheckRows(checksItem.getBillPayChecks(), isBetaUser);
    List<CalendarListItem> checksYouWroteRows = buildChecksYouWroteRows(checksItem.getChecksYouWrote(), isBetaUser);

    rows.addAll(checksYouWroteRows);
    rows.addAll(billPayCheckRows);

    return rows;
  }

  /**
   * Credit card activity rows are built from the activity list stored by createActivity.
   */
  private List<CalendarListItem> buildActivityRows(ActivityItem activityItem, boolean isBetaUser) {
    return buildCreditTransactionRows(activityItem.getActivities(), isBetaUser);
  }

  /**
   * The title falls back from nickname to display name to payee name. The amount is the negated
   * amount due. The action count of 2 matches the two entries in the action map. Title and amount
   * read the original eBill, while the actions and the click use the version returned by forDate
   * for this date.
   */
  private List<CalendarListItem> buildEBillRows(List<EBill> eBills, boolean isBetaUser, k date) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (eBills != null) {
      for (int i = 0; i < eBills.size(); i++) {
        EBill eBill = eBills.get(i);
        // The result of forDate is used only for the action map. The row click calls forDate again
        // at click time, inside onEBillActionClick.
        EBill eBill1 = eBill.forDate(date);
        LinkedHashMap<String, ItemAction> actions = buildEBillActions(eBill1);
        CalendarListItem pncRowViewHolderBuilder = new RowBuilder
            .Builder()
            .setTitle(eBill.getNickname() != null ? eBill.getNickname()
                : eBill.getDisplayName() != null ? eBill.getDisplayName() : eBill.getPayeeName())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(eBill.getAmountDue())))
            .setActionCount(2).setActions(actions)
            .setOnClick(view -> onEBillActionClick(eBill, date, view), isBetaUser)
            .setIcon(unScheduledOutIcon).setLabel(payAction, R.style.PNC_TextAppearance_DayView_Blue, true, isBetaUser)
            .build();

        rows.add(pncRowViewHolderBuilder);
      }
    }

    return rows;
  }

  /**
   * The title uses the payee's nickname, or its name when the nickname is null. The click passes
   * the bill unchanged; unlike e-bills, no date is applied.
   */
  private List<CalendarListItem> buildManualReminderRows(List<Bill> bills, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (bills != null) {
      for (int i = 0; i < bills.size(); i++) {
        Bill bill = bills.get(i);

        CalendarListItem builder = new RowBuilder
            .Builder()
            .setTitle((bill.getPayee().getNickname() != null) ? bill.getPayee().getNickname()
                : bill.getPayee().getName())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(bill.getAmount())))
            .setActionCount(1).setOnClick(view -> onBillClick(bill, view), isBetaUser)
            .setIcon(unScheduledOutIcon)
            .setLabel(payAction, R.style.PNC_TextAppearance_DayView_Blue, true, isBetaUser)
            .build();

        rows.add(builder);
      }
    }

    return rows;
  }

  /**
   * Credit transaction rows have no icon. setAmountLabel styles the amount green for credits,
   * setDateLabel fills the label with the short date, and setPendingLabel adds a status only for
   * pending transactions.
   */
  private List<CalendarListItem> buildCreditTransactionRows(List<Transaction> tx, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (tx != null) {
      for (int i = 0; i < tx.size(); i++) {
        Transaction transaction = tx.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(transaction.getDescription())
            .setOnClick(view -> onCreditClick(transaction, view), isBetaUser)
            .setActionCount(1);
        setAmountLabel(transaction, builder);
        setDateLabel(transaction, builder);
        setPendingLabel(transaction, builder);
        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * The title falls back from nickname to payee name, and the amount is negated. The recurring
   * mark appears only when isRecurring is true, and the edit label only when isEditable is true.
   * The click hands both the option and the expanded date to the presenter.
   */
  private List<CalendarListItem> buildRecurrenceRows(boolean isBetaUser, k date,
                                                     List<RecurrenceOption> recurrenceOptions) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (recurrenceOptions != null) {
      for (int i = 0; i < recurrenceOptions.size(); i++) {
        RecurrenceOption recurrenceOption = recurrenceOptions.get(i);

        BaseRowItem.Builder builder = new RowBuilder.Builder()
            .setTitle((recurrenceOption.getNickname() != null) ? recurrenceOption.getNickname()
                : recurrenceOption.getPayeeName())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(recurrenceOption.getAmount())))
            .setIcon(scheduledOutIcon)
            .setActionCount(1)
            .setOnClick(view -> onRecurrenceClick(recurrenceOption, date, view), isBetaUser);

        if (recurrenceOption.isRecurring()) {
          builder.markRecurring();
        }
        if (recurrenceOption.isEditable()) {
          builder.setLabel(editAction, R.style.PNC_TextAppearance_DayView_Blue, true, isBetaUser);
        }

        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Pre-auth rows always show the edit label. They are marked recurring unless the frequency
   * equals VWPreAuthFrequency.NONE's frequency string, ignoring case.
   */
  private List<CalendarListItem> buildPreAuthRows(List<VWPreAuthDetails> vwPreAuthDetails, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (vwPreAuthDetails != null) {
      for (int i = 0; i < vwPreAuthDetails.size(); i++) {
        VWPreAuthDetails preAuthDetails = vwPreAuthDetails.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(preAuthDetails.payee())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(preAuthDetails.amount())))
            .setIcon(scheduledOutIcon)
            .setActionCount(1)
            .setOnClick(view -> onPreAuthClick(preAuthDetails, view), isBetaUser)
            .setLabel(editAction, R.style.PNC_TextAppearance_DayView_Blue, true, isBetaUser);

        if (!preAuthDetails.frequency().equalsIgnoreCase(VWPreAuthFrequency.NONE.getFrequencyString())) {
          builder.markRecurring();
        }

        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Split rows have no click handler and no action count, so they cannot be opened. Only status
   * code "SentPending" gets a label. The switch on a string matches case exactly, so "sentpending"
   * would get no label.
   */
  private List<CalendarListItem> buildPendingSplitRows(List<SplitRequest> pendingSplitRequestList) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (pendingSplitRequestList != null) {
      for (int i = 0; i < pendingSplitRequestList.size(); i++) {
        SplitRequest splitRequest = pendingSplitRequestList.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(splitRequest.getRecipientName())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(splitRequest.getAmount())))
            .setIcon(scheduledOutIcon);

        String status;
        switch (splitRequest.getStatusCode()) {
          // The only status code that produces a label; its row shows the fixed text "Pending" in
          // italic, not clickable.
          case "SentPending":
            status = "Pending";
            break;
          default:
            // Every other status code leaves status null, so no label is set.
            status = null;

        }

        if (status != null) {
          builder.setLabel(status, R.style.PNC_TextAppearance_DayView_Italic, false, false);
        }
        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Outgoing internal transfers are titled with the from-account name, upper-cased, and show a
   * negated amount. A row is clickable, and may carry the edit label, only when both its accounts
   * are found in the session's account map. Other transfers still appear, but as display-only
   * rows.
   */
  private List<CalendarListItem> buildScheduledTransferRows(boolean isBetaUser, List<TransferItem> transferItems) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (transferItems != null) {
      // The account map is built once per call from the session's accounts, not once per transfer.
      // Lookups are by account id.
      Map<String, Account> accountMap = CurrencyFormatter.toAccountMap(SessionManager.getInstance().getAccounts());
      for (int i = 0; i < transferItems.size(); i++) {
        TransferItem transferItem = transferItems.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(CurrencyFormatter.formatAccountName(transferItem.getFromAccount()).toUpperCase())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(transferItem.getAmount())))
            .setIcon(scheduledOutIcon);
        // A null frequency or "FUTURE_ONETIME", in any case, leaves the row unmarked. Any other
        // non-null frequency marks it recurring.
        if (transferItem.getFrequency() != null && !"FUTURE_ONETIME".equalsIgnoreCase(transferItem.getFrequency())) {
          builder.markRecurring();
        }

        // Only transfers between accounts known to the session can be opened.
        if (accountMap.get(transferItem.getFromAccount().getId()) != null
            && accountMap.get(transferItem.getToAccount().getId()) != null) {
          // Reached only when both account ids resolve. The edit label additionally needs canEdit
          // or canCancel.
          builder.setActionCount(1);
          builder.setOnClick(view -> onTransferClick(transferItem, view), isBetaUser);
          if (transferItem.canEdit() || transferItem.canCancel()) {
            builder.setLabel(editAction, R.style.PNC_TextAppearance_DayView_Blue, true, isBetaUser);
          }
        }

        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Incoming internal transfers are titled with the to-account name, upper-cased, and show a
   * positive amount with the payday icon. Unlike buildScheduledTransferRows, they are always
   * clickable, with no session account check. The edit label depends only on canEdit or canCancel.
   */
  private List<CalendarListItem> buildPendingTransferRows(List<TransferItem> transferItems, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (transferItems != null) {
      for (int i = 0; i < transferItems.size(); i++) {
        TransferItem transferItem = transferItems.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(CurrencyFormatter.formatAccountName(transferItem.getToAccount()).toUpperCase())
            .setAmount(CurrencyFormatter.formatAmount(transferItem.getAmount()))
            .setIcon(payDayIcon)
            .setActionCount(1)
            .setOnClick(view -> onTransferDetailClick(transferItem, view), isBetaUser);
        // Uses the same recurring rule as the outgoing transfers: a null frequency or
        // "FUTURE_ONETIME" leaves the row unmarked.
        if (transferItem.getFrequency() != null && !"FUTURE_ONETIME".equalsIgnoreCase(transferItem.getFrequency())) {
          builder.markRecurring();
        }
        if (transferItem.canEdit() || transferItem.canCancel()) {
          builder.setLabel(editAction, R.style.PNC_TextAppearance_DayView_Blue, true, isBetaUser);
        }

        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Incoming payee transfers are titled with the sender name and show a positive amount with the
   * payday icon. They get a recurring mark when isRecurring is true and never an edit label.
   */
  private List<CalendarListItem> buildPayeeRows(List<PayeeData> payeeData, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (payeeData != null) {
      for (int i = 0; i < payeeData.size(); i++) {
        PayeeData payee = payeeData.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(payee.getSenderName())
            .setAmount(CurrencyFormatter.formatAmount(payee.getAmount()))
            .setIcon(payDayIcon)
            .setActionCount(1)
            .setOnClick(view -> onPayeeClick(payee, view), isBetaUser);
        if (payee.isRecurring()) {
          builder.markRecurring();
        }

        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Outgoing external payments are titled with the recipient's to-name and show a negated amount.
   * Unlike incoming payments, they get no edit label, only the recurring mark.
   */
  private List<CalendarListItem> buildScheduledPaymentListRows(boolean isBetaUser,
                                                               List<ScheduledPayment> tempScheduledPaymentList) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (tempScheduledPaymentList != null) {
      for (int i = 0; i < tempScheduledPaymentList.size(); i++) {
        ScheduledPayment sp = tempScheduledPaymentList.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(sp.getToName())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(sp.getAmount())))
            .setIcon(scheduledOutIcon)
            .setActionCount(1)
            .setOnClick(view -> onScheduledPaymentDetailClick(sp, view), isBetaUser);

        if (sp.isRecurring()) {
          builder.markRecurring();
        }
        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Outgoing payee transfers are titled with the recipient name and show a negated amount. They
   * share onPayeeSelected with the incoming rows.
   */
  private List<CalendarListItem> buildScheduledPayeeRows(boolean isBetaUser, List<PayeeData> payeeData) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (payeeData != null) {
      for (int i = 0; i < payeeData.size(); i++) {
        PayeeData payee = payeeData.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(payee.getRecipientName())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(payee.getAmount())))
            .setIcon(scheduledOutIcon)
            .setActionCount(1)
            .setOnClick(view -> onPayeeDetailClick(payee, view), isBetaUser);
        if (payee.isRecurring()) {
          builder.markRecurring();
        }

        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Incoming external payments are titled with the from-name and show a positive amount with the
   * payday icon. They get the edit label when the payment can be edited or cancelled.
   */
  private List<CalendarListItem> buildScheduledPaymentRows(List<ScheduledPayment> scheduledPaymentItems,
                                                           boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (scheduledPaymentItems != null) {
      for (int i = 0; i < scheduledPaymentItems.size(); i++) {
        ScheduledPayment scheduledPayment = scheduledPaymentItems.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(scheduledPayment.getFromName())
            .setAmount(CurrencyFormatter.formatAmount(scheduledPayment.getAmount()))
            .setIcon(payDayIcon)
            .setActionCount(1)
            .setOnClick(view -> onScheduledPaymentClick(scheduledPayment, view), isBetaUser);

        if (scheduledPayment.isRecurring()) {
          builder.markRecurring();
        }
        if (scheduledPayment.canEdit() || scheduledPayment.canCancel()) {
          builder.setLabel(editAction, R.style.PNC_TextAppearance_DayView_Blue, true, isBetaUser);
        }

        rows.add(builder.build());
      }

    }
    return rows;
  }

  /**
   * The detail shows the running balance when present and an empty string when it is null. The
   * amount is the estimated pay, never negated.
   */
  private List<CalendarListItem> buildPaydayRows(List<VWPaydayDetails> paydays, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (paydays != null) {
      for (int i = 0; i < paydays.size(); i++) {
        VWPaydayDetails vwPaydayDetails = paydays.get(i);

        CalendarListItem builder = new RowBuilder
            .Builder()
            .setTitle(vwPaydayDetails.nickname())
            .setAmount(CurrencyFormatter.formatAmount(vwPaydayDetails.estimatedPay()))
            .setDetail((vwPaydayDetails.runningBalance() != null) ? CurrencyFormatter
                .formatAmount(vwPaydayDetails.runningBalance()) : "")
            .setIcon(payDayIcon)
            .setCategory(paydayCategory)
            .setOnClick(view -> onPaydayClick(vwPaydayDetails, view), isBetaUser)
            .setActionCount(1)
            .build();

        rows.add(builder);
      }
    }

    return rows;
  }

  /**
   * Pip investment rows are always marked recurring and show a negated amount. The title is the
   * pip prefix, a space and the upper-cased account description. Example: a null description gives
   * the prefix followed by a single trailing space.
   */
  private List<CalendarListItem> buildPipInvestmentRows(List<VWInvestmentDetails> investmentDetails,
                                                        boolean isBetaUser, k date) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (investmentDetails != null) {
      for (int i = 0; i < investmentDetails.size(); i++) {
        VWInvestmentDetails investmentDetail = investmentDetails.get(i);

        RowBuilder.Builder builder = new RowBuilder.Builder();
        // A null description becomes "", so the title still gets its prefix and space.
        String accountDescription = (investmentDetail.accountDescription() != null)
            ? Objects.requireNonNull(investmentDetail.accountDescription()).toUpperCase() : "";

        rows.add(builder
            .setTitle(buildAccountDescription(accountDescription, "pip"))
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(investmentDetail.amount())))
            .setIcon(scheduledOutIcon)
            .setOnClick(view -> onPipInvestmentClick(investmentDetail, date, view), isBetaUser)
            .markRecurring()
            .setActionCount(1)
            .build());
      }
    }

    return rows;
  }

  /**
   * Mirrors buildPipInvestmentRows for incoming swp investments. The amount is positive, the icon
   * is the payday icon, the title uses the "swp" prefix and the click passes "swp".
   */
  private List<CalendarListItem> buildSwpInvestmentRows(List<VWInvestmentDetails> investmentDetails, boolean isBetaUser,
                                                        k date) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (investmentDetails != null) {
      for (int i = 0; i < investmentDetails.size(); i++) {
        VWInvestmentDetails investmentDetail = investmentDetails.get(i);

        RowBuilder.Builder builder = new RowBuilder.Builder();
        String accountDescription = (investmentDetail.accountDescription() != null)
            ? Objects.requireNonNull(investmentDetail.accountDescription()).toUpperCase() : "";

        rows.add(builder
            .setTitle(buildAccountDescription(accountDescription, "swp"))
            .setAmount(CurrencyFormatter.formatAmount(investmentDetail.amount()))
            .setIcon(payDayIcon)
            .setOnClick(view -> onSwpInvestmentClick(investmentDetail, date, view), isBetaUser)
            .markRecurring()
            .setActionCount(1)
            .build());
      }

    }

    return rows;
  }

  /**
   * When the recipient is null or empty, the title falls back to numberSign followed by the check
   * number. Example: a check numbered 1042 with an empty recipient shows numberSign then 1042 as
   * both title and detail. Each click carries data made from the whole list plus this index, not
   * just this check.
   */
  private List<CalendarListItem> buildChecksYouWroteRows(List<VWCheckDetails> checks, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (checks != null) {
      for (int i = 0; i < checks.size(); i++) {
        // VWChecksYouWroteData is created per row from the full list and the row index, so the
        // clicked row knows its position among the day's checks.
        VWChecksYouWroteData checksYouWrote = VWChecksYouWroteData.create(checks, i);
        VWCheckDetails checkDetail = checks.get(i);
        String recipient = checkDetail.recipient();
        if (recipient == null || recipient.isEmpty()) {
          recipient = numberSign + checkDetail.checkNumber();
        }

        CalendarListItem builder = new RowBuilder
            .Builder()
            .setTitle(recipient)
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(checkDetail.amount())))
            .setDetail(numberSign + checkDetail.checkNumber())
            .setCategory(checksYouWroteCategory).setActionCount(1)
            .setOnClick(view -> onChecksYouWroteClick(checksYouWrote, view), isBetaUser)
            .build();

        rows.add(builder);
      }
    }

    return rows;
  }

  /**
   * Bill pay check rows use the recipient as the title with no fallback. The detail is numberSign
   * plus the check number.
   */
  private List<CalendarListItem> buildBillPayCheckRows(List<VWCheckDetails> checks, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (checks != null) {
      for (int i = 0; i < checks.size(); i++) {
        VWCheckDetails check = checks.get(i);

        CalendarListItem builder = new RowBuilder
            .Builder()
            .setTitle(check.recipient())
            .setDetail(numberSign + check.checkNumber())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(check.amount())))
            .setCategory(billPayCheckCategory).setActionCount(1)
            .setOnClick(view -> onCheckClick(check, view), isBetaUser)
            .build();

        rows.add(builder);
      }
    }

    return rows;
  }

  /**
   * Credit card fee rows use the same title fallback as e-bills: nickname, then display name, then
   * payee name. They have one action instead of an action map. The click applies forDate at click
   * time through onEBillClick.
   */
  private List<CalendarListItem> buildCreditCardRows(List<EBill> creditCardFees, boolean isBetaUser, k date) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (creditCardFees != null) {
      for (int i = 0; i < creditCardFees.size(); i++) {
        final EBill creditCardFee = creditCardFees.get(i);

        CalendarListItem builder = new RowBuilder
            .Builder()
            .setTitle((creditCardFee.getNickname() != null) ? creditCardFee.getNickname()
                : (creditCardFee.getDisplayName() != null) ? creditCardFee.getDisplayName()
                : creditCardFee.getPayeeName())
            .setAmount(CalendarDateUtils.negateAmount(CurrencyFormatter.formatAmount(creditCardFee.getAmountDue())))
            .setActionCount(1)
            .setOnClick(view -> onEBillClick(creditCardFee, date, view), isBetaUser)
            .setIcon(creditCardIcon)
            .setLabel(payAction, R.style.PNC_TextAppearance_DayView_Blue, true, isBetaUser)
            .build();

        rows.add(builder);
      }
    }

    return rows;
  }

  /**
   * The account accordion item is looked up once from SelectedDateStore's account key. When it is
   * null, every goal's page data gets "" as the account id. Each goal row is clickable and opens
   * page data built only for that goal.
   */
  private List<CalendarListItem> buildSavingsGoalRows(List<VWSavingsGoal> items, BigDecimal totalAmount, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    AccountAccordionItem accountAccordionItem = AccountUtils.findAccount(
        SelectedDateStore.getInstance().getAccountKey()).getAccordionItem();

    if (items != null) {
      for (int i = 0; i < items.size(); i++) {
        VWSavingsGoal savingsGoal = items.get(i);

        // Each goal gets its own response holding the day's total and a one-element list. The
        // opened page therefore sees just this goal while still carrying the shared total.
        VWSavingsGoalsResponse savingsGoalsResponse = VWSavingsGoalsResponse.create(totalAmount,
            Arrays.asList(new VWSavingsGoal[]{savingsGoal}));
        // Besides the account id, the page data takes the fixed value 102, the
        // virtual_wallet_reserve string resource, the response and this goal's id.
        SavingsGoalPageData savingsGoalPageData = SavingsGoalPageData.create(
            accountAccordionItem != null ? accountAccordionItem.getAccountId() : "",
            102, R.string.virtual_wallet_reserve, savingsGoalsResponse, savingsGoal.goalId());

        CalendarListItem builder = new RowBuilder
            .Builder()
            .setTitle(savingsGoal.goalName())
            .setAmount(CurrencyFormatter.formatAmount(savingsGoal.amountSavedSoFar()))
            .setActionCount(1)
            .setOnClick(view -> onSavingsGoalClick(savingsGoalPageData, view), isBetaUser)
            .build();

        rows.add(builder);
      }
    }

    return rows;
  }

  /**
   * Withdrawal rows show the amount unstyled, even for credits. Their label shows the short date,
   * pending transactions get a status label, and posted transactions show the running balance as
   * detail. Clicks go through onSpendClick.
   */
  private List<CalendarListItem> buildPendingRows(List<Transaction> tx, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (tx != null) {
      for (int i = 0; i < tx.size(); i++) {
        Transaction transaction = tx.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(transaction.getDescription())
            .setAmount(CurrencyFormatter.formatAmount(transaction.getAmount()))
            .setActionCount(1);
        builder.setOnClick(view -> onSpendClick(transaction, view), isBetaUser);
        setDateLabel(transaction, builder);
        setPendingLabel(transaction, builder);
        // The running balance is shown only for status "POSTED", in any case. Pending rows get no
        // detail.
        if ("POSTED".equalsIgnoreCase(transaction.getStatus())) {
          builder.setDetail(CurrencyFormatter.formatAmount(transaction.getRunningBalance()));
        }

        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Deposit rows differ from buildPendingRows only in styling credits green through setAmountLabel
   * and in routing clicks through onSpendDetailClick.
   */
  private List<CalendarListItem> buildPostedRows(List<Transaction> tx, boolean isBetaUser) {
    List<CalendarListItem> rows = new ArrayList<>();

    if (tx != null) {
      for (int i = 0; i < tx.size(); i++) {
        Transaction transaction = tx.get(i);

        BaseRowItem.Builder builder = new RowBuilder
            .Builder()
            .setTitle(transaction.getDescription())
            .setOnClick(view -> onSpendDetailClick(transaction, view), isBetaUser)
            .setActionCount(1);
        setAmountLabel(transaction, builder);
        setDateLabel(transaction, builder);
        setPendingLabel(transaction, builder);
        if ("POSTED".equalsIgnoreCase(transaction.getStatus())) {
          builder.setDetail(CurrencyFormatter.formatAmount(transaction.getRunningBalance()));
        }

        rows.add(builder.build());
      }
    }

    return rows;
  }

  /**
   * Both prefix strings are read from application resources on every call. Only "pip", in any
   * case, picks the pip prefix; any other direction gets the swp prefix. Example: "pip" with
   * "ACCT" gives the pip prefix, a space, then ACCT.
   */
  private String buildAccountDescription(String accountDescription, String investmentDirection) {
    String pipDescription = PNCApplication.getInstance().getString(R.string.vw_pip_day_view_account_desc_prefix);
    String swpDescription = PNCApplication.getInstance().getString(R.string.vw_swp_day_view_account_desc_prefix);
    return ("pip".equalsIgnoreCase(investmentDirection)) ?
        pipDescription + " " + accountDescription : swpDescription + " " + accountDescription;
  }

  /**
   * True when the events object exists and either it has a checks transaction on a date
   * canShowChecks accepts, or dayHasEvents reports events. It uses the same canShowChecks rule as
   * createChecks.
   */
  private boolean hasEvents(g selectedDate, VWCalendarEvents vwCalendarDayEvent) {
    return vwCalendarDayEvent != null && ((vwCalendarDayEvent.getVwChecksTransaction() != null
        && CalendarDateUtils.canShowChecks(selectedDate)) || vwCalendarDayEvent.dayHasEvents());
  }

  /**
   * Returns null for a null holiday so buildDayRows skips the row.
   */
  private BankHolidayItem createBankHoliday(String holiday) {
    BankHolidayItem bankHolidayItem = null;
    if (holiday != null) {
      bankHolidayItem = new BankHolidayItem();
      bankHolidayItem.setHoliday(holiday);
    }
    return bankHolidayItem;
  }

  /**
   * Returns null for a null statement so buildDayRows skips the row.
   */
  private CreditCardStatementItem createCreditCardStatement(String creditCardStatement) {
    CreditCardStatementItem cardStatementItem = null;
    if (creditCardStatement != null) {
      cardStatementItem = new CreditCardStatementItem();
      cardStatementItem.setStatement(creditCardStatement);
    }
    return cardStatementItem;
  }

  /**
   * A danger row is made only when the flag is true. The free balance is stored even if it is
   * null.
   */
  private DangerDayItem createDangerDay(boolean isDangerDay, AccountSummary freeBalance) {
    DangerDayItem dangerDayItem = null;
    if (isDangerDay) {
      dangerDayItem = new DangerDayItem();
      dangerDayItem.setFreeBalance(freeBalance);
    }
    return dangerDayItem;
  }

  /**
   * Returns null, not an empty list, when the student event, its transactions or its school events
   * list is missing. An empty school events list yields an empty list. Each school event becomes a
   * row holding only its description.
   */
  private List<StudentEventItem> createStudentEvents(VWStudentEvent studentEvents) {
    List<StudentEventItem> studentEventList = null;
    if (studentEvents != null && studentEvents.transactions() != null &&
        studentEvents.transactions().schoolEvents() != null) {
      List<SchoolEvent> schoolEvents = studentEvents.transactions().schoolEvents();
      studentEventList = new ArrayList<>();
      for (SchoolEvent schoolEvent : Objects.requireNonNull(schoolEvents)) {
        StudentEventItem studentEventItem = new StudentEventItem();
        studentEventItem.setDescription(schoolEvent.eventDescription());
        studentEventList.add(studentEventItem);
      }
    }
    return studentEventList;
  }

  /**
   * A total-in row is created whenever totalIn is non-null, even if its transactions are null; in
   * that case its lists stay at TotalInItem's defaults. The total amount is set in either case.
   */
  private TotalInItem createTotalIn(VWTransaction totalIn) {
    TotalInItem totalInExtension = null;
    if (totalIn != null) {
      totalInExtension = new TotalInItem();
      VWTransactions transaction = totalIn.transactions();
      if (transaction != null) {
        totalInExtension.setPaydays(transaction.payday());
        totalInExtension.setSwpInvestments(transaction.swp());
        totalInExtension.setDeposits(transaction.deposit());
        totalInExtension.setInternalTransfers(transaction.internalTransfer());
        totalInExtension.setExternalTransfers(transaction.externalTransfer());
        totalInExtension.setPopMoneyTransfers(transaction.popMoney());
      }
      totalInExtension.setTotalAmount(totalIn.totalAmount());
    }
    return totalInExtension;
  }

  /**
   * Like createTotalIn, the total amount is set even when the transactions are null.
   */
  private ActivityItem createActivity(VWTransaction creditCardActivities) {
    ActivityItem activityExtension = null;
    if (creditCardActivities != null) {
      activityExtension = new ActivityItem();
      VWTransactions transaction = creditCardActivities.transactions();
      if (transaction != null) {
        activityExtension.setActivities(transaction.activity());
      }
      activityExtension.setTotalAmount(creditCardActivities.totalAmount());
    }
    return activityExtension;
  }

  /**
   * Unlike createTotalIn, the total amount is set only when the transactions are non-null. A null
   * transactions object leaves both fields unset while still producing a row.
   */
  private WithdrawalItem createTotalOut(VWTransaction totalOut) {
    WithdrawalItem withdrawalExtension = null;
    if (totalOut != null) {
      withdrawalExtension = new WithdrawalItem();
      VWTransactions recentActivities = totalOut.transactions();
      if (recentActivities != null) {
        withdrawalExtension.setWithdrawals(recentActivities.withdraw());
        withdrawalExtension.setTotalAmount(totalOut.totalAmount());
      }
    }
    return withdrawalExtension;
  }

  /**
   * Requires non-null transactions. The goal list is set only when present, while total saved and
   * total amount are always set once the item exists.
   */
  private SavingsGoalsItem createSavingsGoals(VWTransaction savingsGoalsTransaction) {
    SavingsGoalsItem savingsGoals = null;
    if (savingsGoalsTransaction != null
        && savingsGoalsTransaction.transactions() != null) {
      savingsGoals = new SavingsGoalsItem();

      List<VWSavingsGoal> items = savingsGoalsTransaction.transactions().savingsGoals();
      if (items != null) {
        savingsGoals.setSavingsGoals(items);
      }

      savingsGoals.setTotalSaved(savingsGoalsTransaction.totalAmountSavedSoFar());
      savingsGoals.setTotalAmount(savingsGoalsTransaction.totalAmount());
    }
    return savingsGoals;
  }

  /**
   * Requires non-null transactions, and each of the three bill lists is set only when non-null.
   * The detail builders treat an unset list as empty.
   */
  private BillsItem createUnScheduledBill(VWTransaction unScheduledBill) {
    BillsItem billExtension = null;
    if (unScheduledBill != null && unScheduledBill.transactions() != null) {
      billExtension = new BillsItem();

      List<EBill> eBills = unScheduledBill.transactions().ebills();
      List<EBill> creditCardFees = unScheduledBill.transactions().creditCard();
      List<Bill> manualReminders = unScheduledBill.transactions().manualReminders();
      if (eBills != null) {
        billExtension.setEBills(eBills);
      }
      if (creditCardFees != null) {
        billExtension.setCreditCardBills(creditCardFees);
      }
      if (manualReminders != null) {
        billExtension.setManualReminders(manualReminders);
      }
      billExtension.setTotalAmount(unScheduledBill.totalAmount());
    }
    return billExtension;
  }

  /**
   * The total amount is set only when the transactions are present, matching createTotalOut rather
   * than createTotalIn.
   */
  private ScheduledOutItem createScheduledOut(VWTransaction scheduledOut) {
    ScheduledOutItem scheduledOutExtension = null;
    if (scheduledOut != null) {
      scheduledOutExtension = new ScheduledOutItem();

      VWTransactions scheduledOutTransaction = scheduledOut.transactions();
      if (scheduledOutTransaction != null) {
        scheduledOutExtension.setPreAuths(scheduledOutTransaction.preAuth());
        scheduledOutExtension.setPipInvestments(scheduledOutTransaction.pip());
        scheduledOutExtension.setRtpPayments(scheduledOutTransaction.rtpPayment());
        scheduledOutExtension.setBillPayments(scheduledOutTransaction.billPay());
        scheduledOutExtension.setInternalTransfers(scheduledOutTransaction.internalTransfer());
        scheduledOutExtension.setExternalTransfers(scheduledOutTransaction.externalTransfer());
        scheduledOutExtension.setPopMoneyTransfers(scheduledOutTransaction.popMoney());
        scheduledOutExtension.setStatementFees(scheduledOutTransaction.statementFees());
        scheduledOutExtension.setTotalAmount(scheduledOut.totalAmount());
      }
    }
    return scheduledOutExtension;
  }

  /**
   * Returns null unless both the checks transaction exists and the date passes canShowChecks. Each
   * list is taken from the transactions of its sub-object when that sub-object is non-null. The
   * total amount is always set once the item exists.
   */
  private ChecksItem createChecks(g selectedDate, VWChecksTransaction checks) {
    ChecksItem checkExtension = null;
    if (checks != null && CalendarDateUtils.canShowChecks(selectedDate)) {
      checkExtension = new ChecksItem();
      VWChecks checksYouWrite = checks.checksYouWrote();
      VWChecks billPayChecks = checks.billPayChecks();
      if (checksYouWrite != null) {
        checkExtension.setChecksYouWrote(checksYouWrite.transactions());
      }
      if (billPayChecks != null) {
        checkExtension.setBillPayChecks(billPayChecks.transactions());
      }
      checkExtension.setTotalAmount(checks.totalAmount());
    }
    return checkExtension;
  }

  /**
   * Every click handler ignores the view and forwards only the captured data to the presenter.
   */
  private void onBillClick(Bill bill, View view) {
    presenter.onBillSelected(bill);
  }

  /**
   * forDate is applied at click time, so the presenter receives the e-bill adjusted for the
   * expanded date.
   */
  private void onEBillClick(EBill eBill, k date, View view) {
    presenter.onEBillSelected(eBill.forDate(date));
  }

  /**
   * An anonymous LinkedHashMap subclass fills itself in an instance initializer, keeping insertion
   * order: file first, then pay. The keys are bound strings, so if both resolved to the same text
   * the pay action would replace the file action. Both actions capture the e-bill already passed
   * through forDate by buildEBillRows.
   */
  private LinkedHashMap<String, ItemAction> buildEBillActions(EBill eBill) {
    return new LinkedHashMap<String, ItemAction>() {
      {
        put(fileEBill, () -> fileEBill(eBill));
        put(payEBill, () -> payEBill(eBill));
      }

      private void payEBill(EBill eBill) {
        presenter.onEBillSelected(eBill);
      }

      private void fileEBill(EBill eBill) {
        presenter.onFileEBill(eBill);
      }
    };
  }

  /**
   * Behaves the same as onEBillClick: it applies forDate at click time and selects the result.
   */
  private void onEBillActionClick(EBill eBill, k date, View view) {
    presenter.onEBillSelected(eBill.forDate(date));
  }

  /**
   * The expanded date travels with the recurrence option to the presenter.
   */
  private void onRecurrenceClick(RecurrenceOption recurrenceOption, k date, View view) {
    presenter.onRecurrenceSelected(recurrenceOption, date);
  }

  private void onTransferClick(TransferItem transferItem, View view) {
    presenter.onTransferSelected(transferItem);
  }

  private void onPayeeClick(PayeeData payeeData, View view) {
    presenter.onPayeeSelected(payeeData);
  }

  /**
   * Same call as onPayeeClick; outgoing and incoming payee rows reach the same presenter method.
   */
  private void onPayeeDetailClick(PayeeData payeeData, View view) {
    presenter.onPayeeSelected(payeeData);
  }

  private void onScheduledPaymentClick(ScheduledPayment scheduledPayment, View view) {
    presenter.onScheduledPaymentSelected(scheduledPayment);
  }

  /**
   * Same call as onScheduledPaymentClick; incoming and outgoing payments reach the same presenter
   * method.
   */
  private void onScheduledPaymentDetailClick(ScheduledPayment scheduledPayment, View view) {
    presenter.onScheduledPaymentSelected(scheduledPayment);
  }

  private void onCheckClick(VWCheckDetails checkDetail, View view) {
    presenter.onCheckSelected(checkDetail);
  }

  /**
   * The fixed direction "swp" tells the presenter which investment flow was tapped.
   */
  private void onSwpInvestmentClick(VWInvestmentDetails investmentDetail, k date, View view) {
    presenter.onInvestmentSelected(investmentDetail, "swp", date);
  }

  /**
   * The fixed direction "pip" tells the presenter which investment flow was tapped.
   */
  private void onPipInvestmentClick(VWInvestmentDetails investmentDetail, k date, View view) {
    presenter.onInvestmentSelected(investmentDetail, "pip", date);
  }

  /**
   * Same presenter call as onTransferClick, used by the incoming transfer rows.
   */
  private void onTransferDetailClick(TransferItem transferDetail, View view) {
    presenter.onTransferSelected(transferDetail);
  }

  private void onPreAuthClick(VWPreAuthDetails preAuth, View view) {
    presenter.onPreAuthSelected(preAuth);
  }

  private void onPaydayClick(VWPaydayDetails paydayDetails, View view) {
    presenter.onPaydaySelected(paydayDetails);
  }

  private void onChecksYouWroteClick(VWChecksYouWroteData vwChecksYouWroteData, View view) {
    presenter.onChecksYouWroteSelected(vwChecksYouWroteData);
  }

  private void onSavingsGoalClick(SavingsGoalPageData savingsGoalPageData, View view) {
    presenter.onSavingsGoalSelected(savingsGoalPageData);
  }

  /**
   * Spend clicks pass "VIRTUAL_WALLET_SPEND"; credit clicks pass "VIRTUAL_WALLET_CREDIT" instead.
   */
  private void onSpendClick(Transaction transaction, View view) {
    presenter.onTransactionSelected(transactionPageTitle, transaction, "VIRTUAL_WALLET_SPEND");
  }

  /**
   * Same call as onSpendClick, used by the deposit rows.
   */
  private void onSpendDetailClick(Transaction debitTransactionDetail, View view) {
    presenter.onTransactionSelected(transactionPageTitle, debitTransactionDetail, "VIRTUAL_WALLET_SPEND");
  }

  private void onCreditClick(Transaction creditTransaction, View view) {
    presenter.onTransactionSelected(transactionPageTitle, creditTransaction, "VIRTUAL_WALLET_CREDIT");
  }

  /**
   * Only status "PENDING", in any case, gets a status label. Its text is the string resource that
   * CurrencyFormatter picks for the status, in italic. This is separate from the date label set by
   * setDateLabel.
   */
  private void setPendingLabel(Transaction transaction, BaseRowItem.Builder builder) {
    if ("PENDING".equalsIgnoreCase(transaction.getStatus())) {
      builder.setStatusLabel(PNCApplication.getInstance().getString(
          CurrencyFormatter.getStatusStringRes(transaction.getStatus()))
          , R.style.PNC_TextAppearance_DayView_Italic);
    }
  }

  /**
   * The label is always set. A null date gives an empty string rather than no label, so every
   * transaction row takes the label slot.
   */
  private void setDateLabel(Transaction transaction, BaseRowItem.Builder builder) {
    String dateString = (transaction.getDate() != null) ? DateFormats.shortDate().format(Objects
        .requireNonNull(transaction.getDate())) : "";
    builder.setLabel(dateString, R.style.PNC_TextAppearance_DayView_Italic, false, true);
  }

  /**
   * Only summary type "C", in any case, uses setStyledAmount with the green style. A null, empty
   * or any other type uses plain setAmount. The amount is never negated here.
   */
  private void setAmountLabel(Transaction transaction, BaseRowItem.Builder builder) {
    String transactionType = transaction.getSummaryType();
    String amount = CurrencyFormatter.formatAmount(transaction.getAmount());
    // "C" marks a credit, shown in green.
    if (!TextUtils.isEmpty(transactionType) && "C".equalsIgnoreCase(transactionType)) {
      builder.setStyledAmount(amount, R.style.PNC_TextAppearance_DayView_Green);
    } else {
      builder.setAmount(amount);
    }
  }

  /**
   * Lets callers reach the same presenter that receives this resolver's row clicks.
   */
  public TermsContract.PersonalInfoPresenter getPresenter() {
    return presenter;
  }
}
