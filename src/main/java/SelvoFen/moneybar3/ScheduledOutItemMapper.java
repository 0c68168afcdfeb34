/*
 * Turns a wallet's scheduled outgoing transactions into list rows and sends row taps back to the
 * wallet view. allItems builds one DateTimeItem row per transaction in each category. Every row
 * shares one icon, and dated rows use the MM/dd/yy subtitle format. Non-check rows are sorted by
 * the DateTimeItem natural order and then by title. The two check lists are sorted by title only
 * and appended last. Other builders make header, date-header, spacer, divider, blank, icon and
 * starter rows. The constructor reads the check label and icon from the application's resources,
 * so the application instance must exist before a mapper is created.
 */
package SelvoFen.moneybar3;

import androidx.core.content.ContextCompat;
import SelvoFen.ActionItems.ActionItem;
import SelvoFen.ActionItems.ItemType;
import SelvoFen.ActionItems.ListenerRegistry;
import SelvoFen.ActionItems.ResourceItem;
import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.AuthTokenCache;
import SelvoFen.activity2.BudgetActivity;
import SelvoFen.activity2.DateTimeItem;
import SelvoFen.activity2.FlagActivity;
import SelvoFen.activity2.HeaderActivity;
import SelvoFen.activity2.LabeledActivity;
import SelvoFen.activity2.SeparatorActivity;
import SelvoFen.activity2.StatusActivity;
import SelvoFen.activity2.ValueActivity;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.tiles2.FeatureTile;
import SelvoFen.virtualwallet.presenter.VirtualWalletContract;
import SelvoFen.yt.PaymentHistoryItemViewData;
import SelvoFen.yt.PaymentHistoryMapper;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecks;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSOTransactions;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWStatementFee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.model.VWChecksYouWroteData;

import java.time.OffsetDateTime;
import java.util.stream.Collectors;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScheduledOutItemMapper {
    /**
     * Month/day/two-digit-year pattern used for row subtitles, the header label and date-header
     * labels.
     */
    public static final String DATE_PATTERN = "MM/dd/yy";
    /**
     * Resolved once in the constructor and used as the prefix of every check row title in both
     * check lists.
     */
    public final String checkLabel;
    /**
     * Receives every click callback; despite the field name it is typed as the view side of the
     * contract.
     */
    public final VirtualWalletContract.VirtualWalletView presenter;
    /**
     * One Drawable instance is handed to every row builder, so all rows share the same icon
     * object.
     */
    public final Drawable icon;

    /**
     * Both resource lookups go through the PNCApplication singleton, so constructing this before
     * the application is available fails.
     */
    public ScheduledOutItemMapper(VirtualWalletContract.VirtualWalletView presenter) {
        this.presenter = presenter;
        this.checkLabel = PNCApplication.getInstance().getResources().getString(R.string.vw_check);
        this.icon       = ContextCompat.getDrawable(PNCApplication.getInstance(), R.drawable.ic_scheduled_out_lrg);
    }

    /**
     * A null input returns an empty mutable list. Otherwise non-check rows come first, sorted
     * together across categories, then checks-you-wrote rows, then bill-pay check rows, each check
     * group sorted by title on its own.
     */
    public List<ItemType> allItems(VWSOTransactions vwsoTransactions) {
        List<ItemType> allItems = new ArrayList<>();
        if (vwsoTransactions == null)
            return allItems;

        // Each category helper accepts a null list and returns an empty list for it, so a missing
        // category simply adds no rows.
        List<ActionItem> payments = billPayItems(vwsoTransactions.billPay());
        List<ActionItem> preAuthItems = preAuthItems(vwsoTransactions.preAuth());
        // Built here with the others but held back from the first addAll group, so it is never
        // mixed into the date-based sort.
        List<ActionItem> checksYouWrote = checksYouWroteItems(vwsoTransactions.checksYouWrote());
        List<ActionItem> internalTransferItems = internalTransferItems(vwsoTransactions.internalTransfer());
        List<ActionItem> externalTransferItems = externalTransferItems(vwsoTransactions.externalTransfer());
        List<ActionItem> creditCardPayments = creditCardPaymentItems(vwsoTransactions.creditCardPaymentInstructions());
        List<ActionItem> investmentItems = investmentItems(vwsoTransactions.pip());
        List<ActionItem> popMoneyItems = popMoneyItems(vwsoTransactions.popMoney());
        List<ActionItem> rtpPaymentItems = rtpPaymentItems(vwsoTransactions.rtpPayment());
        List<ActionItem> statementFeeItems = statementFeeItems(vwsoTransactions.statementFees());
        List<ActionItem> checks = billPayChecksItems(vwsoTransactions.billPayChecks());

        allItems.addAll(payments);
        allItems.addAll(preAuthItems);
        allItems.addAll(internalTransferItems);
        allItems.addAll(externalTransferItems);
        allItems.addAll(creditCardPayments);
        allItems.addAll(investmentItems);
        allItems.addAll(popMoneyItems);
        allItems.addAll(rtpPaymentItems);
        allItems.addAll(statementFeeItems);
        // Runs before the check lists are added, so check rows, which carry no date, never reach
        // the date comparator.
        sortByComparators(allItems);
        // The first argument is the bill-pay checks and the second is the checks-you-wrote list;
        // both are sorted in place by title.
        sortItemLists(checks, checksYouWrote);

        // Checks-you-wrote rows always follow every dated row, and bill-pay check rows come after
        // them.
        allItems.addAll(checksYouWrote);
        allItems.addAll(checks);

        return allItems;
    }

    /**
     * Returns null when the response or its scheduledOuts is null, and onTrackCheckClick passes
     * that null straight to the presenter. Otherwise only the checks-you-wrote list and next check
     * number come from the response; the first argument is null and the balance is always zero.
     */
    public final VWChecksTransaction buildChecksTransaction(
            VWScheduledTransactionsResponse transactionsResponse) {
        BigDecimal balance = BigDecimal.ZERO;
        if(transactionsResponse == null || transactionsResponse.scheduledOuts() == null)
            return null;

        VWChecksTransaction checksTransaction = VWChecksTransaction.create(
                null,
                VWChecks.create(transactionsResponse.scheduledOuts().checksYouWrote()),
                transactionsResponse.nextCheckNumber(),
                balance);

        return checksTransaction;
    }

    /**
     * The registry is keyed by the FeatureTile class and holds one listener labelled with the
     * track-check string. The response captured here is the one used when the click fires.
     */
    public ListenerRegistry buildTrackCheckItem(VWScheduledTransactionsResponse response) {
        ListenerRegistry registry = new ListenerRegistry(FeatureTile.class);
        registry.addListener(
                WalletUtils.getString(R.string.vw_track_check),
                header -> onTrackCheckClick(response, header));
        return registry;
    }

    /**
     * Chooses between two states. With no response or no pay date, the amount and label stay null,
     * the error label resource is used and the count is 2. Otherwise the count is 1. For example,
     * a pay date with a null scheduledOutTotal yields amount ZERO, the formatted pay date and the
     * normal header label.
     */
    public BudgetActivity buildHeaderItem(
            VWScheduledTransactionsResponse response) {
        BudgetActivity item = new BudgetActivity();
        int activityType;
        int labelResId;
        BigDecimal amount;
        String label;

        if (response == null || response.payDate() == null) {
            activityType = 2;
            amount = null;
            label = null;
            labelResId = R.string.vw_mb_scheduled_out_header_error_state;
        } else {
            activityType = 1;
            // A missing total shows as zero rather than null, so the header only shows no amount
            // in the error state.
            amount = (response.scheduledOutTotal() != null ? response.scheduledOutTotal() : BigDecimal.ZERO);
            label = WalletUtils.reformatDate(response.payDate(), DATE_PATTERN);
            labelResId = R.string.vw_mb_scheduled_out_header;
        }

        item.setAmount(amount);
        item.setLabel(label);
        // The count field carries the state code chosen above, 1 for normal and 2 for error, not a
        // number of items.
        item.setCount(activityType);
        item.setLabelResId(labelResId);
        return item;
    }

    /**
     * The header text supplied by the registry is ignored; only the response is used to rebuild
     * the checks transaction at click time.
     */
    public final void onTrackCheckClick(VWScheduledTransactionsResponse response, String header) {
        presenter.showCheckTransaction(buildChecksTransaction(response));
    }

    /**
     * The tapped view is unused; the payment's own date is passed as a separate argument.
     */
    public final void onBillPayClick(BillPayPayment item, View itemView) {
        presenter.editBillPayment(item, item.date());
    }

    /**
     * Every external transfer row opens the same sub-navigation, whichever transfer was tapped.
     */
    public final void onExternalTransferClick(View itemView) {
        presenter.showSubNavigation();
    }

    /**
     * Passes the captured transfer object to the presenter; the view argument is unused.
     */
    public final void onInternalTransferClick(final InternalTransferActivityResponse.InternalTransfer item, View itemView) {
        presenter.showInternalTransfer(item);
    }

    /**
     * Shows one check's details; used by bill-pay check rows.
     */
    public final void onCheckDetailsClick(VWCheckDetails item, View itemView) {
        presenter.showCheckDetails(item);
    }

    /**
     * Receives the whole checks-you-wrote data built for the tapped row, not a single check.
     */
    public final void onChecksYouWroteClick(VWChecksYouWroteData checksYouWroteList, View view) {
        presenter.showChecksYouWrote(checksYouWroteList);
    }

    public final void onInvestmentClick(final VWInvestmentDetails item, View itemView) {
        // The fixed "pip" type and the item's date go along with the details.
        presenter.showInvestmentDetails(item, "pip", item.date());
    }

    /**
     * Forwards the captured transaction; the view is unused.
     */
    public final void onPopMoneyClick(final PopMoney item, View view) {
        presenter.showPopMoneyDetails(item);
    }

    /**
     * Forwards the captured pre-authorization; the view is unused.
     */
    public final void onPreAuthClick(VWPreAuthDetails item, View view) {
        presenter.showPreAuthDetails(item);
    }

    /**
     * The display name was resolved once when the credit card rows were built, so every row in
     * that batch passes the same value.
     */
    public final void onPaymentItemClick(String customerDisplayName, PaymentHistoryItemViewData calendarItem, View view) {
        presenter.showWithMessage(customerDisplayName, calendarItem);
    }

    /**
     * The number is handed unchanged to StatusActivity.
     */
    public ItemType spacerItem(int noAccountSelectedCheckNumber) {
        return new StatusActivity(noAccountSelectedCheckNumber);
    }

    public ItemType emptyItem() {
        return new HeaderActivity();
    }

    public ItemType dividerItem() {
        return new SeparatorActivity();
    }

    /**
     * The height value is passed unchanged to ValueActivity.
     */
    public ItemType blankItem(int starterItemHeight) {
        return new ValueActivity(starterItemHeight);
    }

    /**
     * Looks up the account whose id matches the current auth token. flagOne is set only when that
     * account's reserve is null; otherwise it keeps FlagActivity's default. The other two flags
     * copy the arguments.
     */
    public ItemType buildTransferItem(boolean pipAccount, boolean oldVwUser) {
        FlagActivity starterItem = new FlagActivity();

        if (AccountsCacheProvider.getAccountsCache().getAccountWithId(AuthTokenCache.getInstance().getToken()).reserve() == null) {
            starterItem.setFlagOne(true);
        }

        starterItem.setFlagTwo(pipAccount);
        starterItem.setFlagThree(oldVwUser);
        return starterItem;
    }

    /**
     * Wraps the given resource id in a ResourceItem unchanged.
     */
    public ItemType iconItem(int oldVwIcon) {
        return new ResourceItem(oldVwIcon);
    }

    /**
     * Sorts both lists in place with a fresh title comparator each, so dates play no part in check
     * ordering.
     */
    public final void sortItemLists(List<ActionItem> listOne, List<ActionItem> listTwo) {
        Collections.sort(listTwo, new DescriptionComparator());
        Collections.sort(listOne, new DescriptionComparator());
    }

    /**
     * Orders by the DateTimeItem natural order first and breaks ties by case-insensitive title.
     * Both comparators cast each element to DateTimeItem.
     */
    public final void sortByComparators(List<ItemType> result) {
        List<Comparator<ItemType>> defaultComparatorList = Arrays.asList(new ItemTypeComparator(), new DescriptionComparator());
        Collections.sort(result, new WalletUtils.CompositeComparator(defaultComparatorList));
    }

    /**
     * Returns a new single-element list each time, so callers may append to it.
     */
    public List<ItemType> dateHeaderItems(final String date) {
        List<ItemType> items = new ArrayList<>();
        items.add(new LabeledActivity(WalletUtils.reformatDate(date, DATE_PATTERN)));
        return items;
    }

    /**
     * Each payment becomes one row: the payee as title, the formatted amount as label, the date as
     * both sort key and subtitle, depth 1, and a tap that edits that payment. A null list gives an
     * empty list.
     */
    public final List<ActionItem> billPayItems(List<BillPayPayment> billPayItems) {
        List<ActionItem> billPayItemList = new ArrayList<>();
        if (billPayItems != null) {
            for (int position = 0; position < billPayItems.size(); position++) {
                final BillPayPayment item = billPayItems.get(position);
                OffsetDateTime date = item.date();

                billPayItemList.add(
                        new DateTimeItem.Builder()
                                .setDateTime(date)
                                .setTitle(item.payeeName())
                                .setLabel(ModelViewUtil.formatBalanceCurrency(item.amount()))
                                .setSubtitle(WalletUtils.formatDateTime(date, DATE_PATTERN))
                                .setDescription(item.scheduledTransactionType())
                                .setIcon(icon)
                                .setDepth(1)
                                .setClickListener((view) -> onBillPayClick(item, view),true)
                                .build()
                );
            }
        }
        return billPayItemList;
    }

    /**
     * Rows use the destination account as title; taps carry no transfer data, see
     * onExternalTransferClick.
     */
    public final List<ActionItem> externalTransferItems(List<VWExternalTransfer> externalTransferItems) {
        List<ActionItem> externalTransferItemList = new ArrayList<>();
        if (externalTransferItems != null) {
            for (int position = 0; position < externalTransferItems.size(); position++) {
                final VWExternalTransfer item = externalTransferItems.get(position);
                OffsetDateTime date = item.date();

                externalTransferItemList.add(
                        new DateTimeItem.Builder()
                                .setDateTime(date)
                                .setTitle(item.toAccount())
                                .setLabel(ModelViewUtil.formatBalanceCurrency(item.amount()))
                                .setDescription(item.scheduledTransactionType())
                                .setSubtitle(WalletUtils.formatDateTime(date, DATE_PATTERN))
                                .setIcon(icon)
                                .setDepth(1)
                                .setClickListener((view) -> onExternalTransferClick(view), true)
                                .build()
                );
            }
        }
        return externalTransferItemList;
    }

    /**
     * The title is the destination account name from getAccountNameWithLast5, upper-cased. A null
     * input returns early with an empty list.
     */
    public final List<ActionItem> internalTransferItems(List<InternalTransferActivityResponse.InternalTransfer> internalTransferItems) {
        List<ActionItem> internalTransferItemList = new ArrayList<>();
        if (internalTransferItems == null)
            return internalTransferItemList;

        for (int position = 0; position < internalTransferItems.size(); position++) {
            final InternalTransferActivityResponse.InternalTransfer item = internalTransferItems.get(position);
            OffsetDateTime date = item.getDate();

            ActionItem.Builder builder = new DateTimeItem
                    .Builder()
                    .setDateTime(date)
                    .setDescription(item.getScheduledTransactionType())
                    .setSubtitle(WalletUtils.formatDateTime(date, DATE_PATTERN))
                    .setTitle(ModelViewUtil.getAccountNameWithLast5(item.getToAccount()).toUpperCase())
                    .setLabel(ModelViewUtil.formatBalanceCurrency(item.getAmount()))
                    .setIcon(icon);

            // Depth is set on the builder outside the chain, which has the same effect as chaining
            // it before the click listener.
            builder.setDepth(1);

            internalTransferItemList.add(builder
                    .setClickListener((view) -> onInternalTransferClick(item, view), true)
                    .build());
        }

        return internalTransferItemList;
    }

    /**
     * The customer display name is looked up once and shared by every row. A null or empty input
     * returns Collections.emptyList(), which allItems only reads through addAll.
     */
    public final List<ActionItem> creditCardPaymentItems(List<CCAPaymentHistoryEntry> creditCardPaymentItems) {
        if((creditCardPaymentItems != null) && (!creditCardPaymentItems.isEmpty())) {
            String customerDisplayName = AccountState.getInstance().getSpendAccountIdentifier();
            return
                    creditCardPaymentItems.stream()
                            .map(entry -> creditCardPaymentItem(customerDisplayName, entry))
                            .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * Check rows get no date-time or subtitle. The click data for each row is built from the whole
     * list plus that row's position, so the details screen receives every check and knows which
     * one was tapped.
     */
    public final List<ActionItem> checksYouWroteItems(List<VWCheckDetails> checkDetailsItems) {
        List<ActionItem> checksYouWroteItemList = new ArrayList<>();
        if (checkDetailsItems != null) {
            for (int position = 0; position < checkDetailsItems.size(); position++) {
                VWChecksYouWroteData checksYouWroteData = VWChecksYouWroteData
                        .create(checkDetailsItems, position);

                final VWCheckDetails details = checkDetailsItems.get(position);

                // The title is the check label, a space and the check number, plus " - " and the
                // recipient when non-empty. For example, if the label resolves to Check, number
                // 1024 with recipient Rent gives "Check 1024 - Rent", and an empty recipient gives
                // "Check 1024".
                String checkNumberWithRecipient = checkLabel + " " + details.getCheckNumber();
                if ((details.getRecipient() != null)  &&
                        (!details.getRecipient().isEmpty())) {
                    checkNumberWithRecipient += " - " + details.getRecipient();
                }

                checksYouWroteItemList.add(new DateTimeItem.Builder()
                        .setIcon(icon)
                        .setTitle(checkNumberWithRecipient)
                        .setLabel(ModelViewUtil.formatBalanceCurrency(details.getAmount()))
                        .setDescription(details.getScheduledTransactionType())
                        .setDepth(1)
                        .setClickListener((view) -> onChecksYouWroteClick(checksYouWroteData, view), true)
                        .build());
            }
        }
        return checksYouWroteItemList;
    }

    /**
     * Uses the same title rule and undated layout as checksYouWroteItems, but a tap opens only the
     * tapped check's details.
     */
    public final List<ActionItem> billPayChecksItems(List<VWCheckDetails> payChecksItems) {
        List<ActionItem> billPayChecksItemList = new ArrayList<>();
        if (payChecksItems != null) {
            for (int position = 0; position < payChecksItems.size(); position++) {
                final VWCheckDetails item = payChecksItems.get(position);

                String checkNumberWithRecipient = checkLabel + " " + item.getCheckNumber();
                if ((item.getRecipient() != null)  &&
                        (!item.getRecipient().isEmpty())) {
                    checkNumberWithRecipient += " - " + item.getRecipient();
                }

                billPayChecksItemList.add(new DateTimeItem
                        .Builder()
                        .setIcon(icon)
                        .setTitle(checkNumberWithRecipient)
                        .setLabel(ModelViewUtil.formatBalanceCurrency(item.getAmount()))
                        .setDescription(item.getScheduledTransactionType())
                        .setDepth(1)
                        .setClickListener((view) -> onCheckDetailsClick(item, view), true)
                        .build());
            }
        }
        return billPayChecksItemList;
    }

    /**
     * Titles come from accountDescription with the "pip" type. For example, a description of
     * Savings gives the pip prefix, a space and SAVINGS; a null description gives the prefix
     * followed by a space.
     */
    public final List<ActionItem> investmentItems(List<VWInvestmentDetails> investmentsItems) {
        List<ActionItem> investmentItemList = new ArrayList<>();
        if (investmentsItems != null) {
            for (int position = 0; position < investmentsItems.size(); position++) {
                final VWInvestmentDetails item = investmentsItems.get(position);

                investmentItemList.add(new DateTimeItem
                        .Builder()
                        .setDateTime(item.date())
                        .setTitle(accountDescription(item.accountDescription() != null ? item.accountDescription().toUpperCase() : "","pip"))
                        .setLabel(ModelViewUtil.formatBalanceCurrency(item.amount()))
                        .setDescription(item.scheduledTransactionType())
                        .setSubtitle(WalletUtils.formatDateTime(item.date(), DATE_PATTERN))
                        .setIcon(icon)
                        .setClickListener((view) -> onInvestmentClick(item, view), true)
                        .setDepth(1)
                        .build());
            }
        }

        return investmentItemList;
    }

    /**
     * The label shows totalPayment rather than a plain amount field; the title is the receiving
     * account.
     */
    public final List<ActionItem> popMoneyItems(List<PopMoney> popMoneyItems) {
        List<ActionItem> popMoneyItemList = new ArrayList<>();
        if (popMoneyItems != null) {
            for (int position = 0; position < popMoneyItems.size(); position++) {
                final PopMoney item = popMoneyItems.get(position);

                popMoneyItemList.add(new DateTimeItem
                        .Builder()
                        .setDateTime(item.date())
                        .setTitle(item.toAccount())
                        .setLabel(ModelViewUtil.formatBalanceCurrency(item.totalPayment()))
                        .setIcon(icon)
                        .setDescription(item.scheduledTransactionType())
                        .setSubtitle(WalletUtils.formatDateTime(item.date(), DATE_PATTERN))
                        .setDepth(1)
                        .setClickListener((view) -> onPopMoneyClick(item, view), true)
                        .build());
            }
        }

        return popMoneyItemList;
    }

    /**
     * The payee is the title; the date fills both the sort key and the subtitle.
     */
    public final List<ActionItem> preAuthItems(List<VWPreAuthDetails> preAuthItems) {
        List<ActionItem> preAuthItemList = new ArrayList<>();
        if (preAuthItems != null) {
            for (int position = 0; position < preAuthItems.size(); position++) {
                final VWPreAuthDetails item = preAuthItems.get(position);

                preAuthItemList.add(new DateTimeItem
                        .Builder()
                        .setDateTime(item.getDate())
                        .setIcon(icon)
                        .setTitle(item.getPayee())
                        .setLabel(ModelViewUtil.formatBalanceCurrency(item.getAmount()))
                        .setDescription(item.getScheduledTransactionType())
                        .setSubtitle(WalletUtils.formatDateTime(item.getDate(), DATE_PATTERN))
                        .setDepth(1)
                        .setClickListener((view) -> onPreAuthClick(item, view), true)
                        .build());
            }
        }

        return preAuthItemList;
    }

    /**
     * Converts the history entry to view data first, and every field then comes from that. The
     * label is already formatted there, and the description is a fixed payment-type string rather
     * than the entry's own type.
     */
    public final ActionItem creditCardPaymentItem(String customerDisplayName, CCAPaymentHistoryEntry entry) {
        final PaymentHistoryItemViewData item = PaymentHistoryMapper.createViewData(entry);

        return new DateTimeItem
                .Builder()
                .setDateTime(item.getMoneyTransferDateTime())
                .setTitle(item.getPayeeName())
                .setSubtitle(WalletUtils.formatDateTime(item.getMoneyTransferDateTime(), DATE_PATTERN))
                .setLabel(item.getFormattedAmount())
                .setDescription(WalletUtils.getString(R.string.vw_payment_transaction_type))
                .setIcon(icon)
                .setDepth(1)
                .setClickListener((view) -> onPaymentItemClick(customerDisplayName, item, view),true)
                .build();
    }

    /**
     * Unlike most categories, these rows get no depth and no click listener, so tapping them
     * triggers nothing from this class.
     */
    public final List<ActionItem> statementFeeItems(List<VWStatementFee> statementFee) {
        List<ActionItem> statementFeeList = new ArrayList<>();
        if(statementFee != null) {
            for (int position = 0; position < statementFee.size(); position++) {
                final VWStatementFee item = statementFee.get(position);

                statementFeeList.add(new DateTimeItem.Builder()
                        .setDateTime(item.date())
                        .setDescription(item.scheduledTransactionType())
                        .setSubtitle(WalletUtils.formatDateTime(item.date(), DATE_PATTERN))
                        .setIcon(icon)
                        .setTitle(item.accountDescription())
                        .setLabel(ModelViewUtil.formatBalanceCurrency(item.amount()))
                        .build());
            }
        }
        return statementFeeList;
    }

    /**
     * Like statement fees, these rows have no depth or click listener; the other party's name is
     * the title.
     */
    public final List<ActionItem> rtpPaymentItems(List<ZellePaymentEvent> rtpPayment){
        List<ActionItem> rtpPaymentList = new ArrayList<>();
        if(rtpPayment != null){
            for (int position = 0; position < rtpPayment.size(); position++){
                final ZellePaymentEvent item = rtpPayment.get(position);

                rtpPaymentList.add(new DateTimeItem.Builder()
                        .setDateTime(item.date())
                        .setDescription(item.scheduledTransactionType())
                        .setSubtitle(WalletUtils.formatDateTime(item.date(), DATE_PATTERN))
                        .setTitle(item.otherPersonName())
                        .setLabel(ModelViewUtil.formatBalanceCurrency(item.amount()))
                        .setIcon(icon)
                        .build());
            }
        }
        return rtpPaymentList;
    }

    /**
     * Delegates to DateTimeItem's own compareTo. Any element that is not a DateTimeItem raises
     * ClassCastException.
     */
    public static class ItemTypeComparator implements Comparator<ItemType> {
        @Override
        public int compare(final ItemType leftOperand, final ItemType rightOperand) {
            return ((DateTimeItem) leftOperand).compareTo((DateTimeItem) rightOperand);
        }
    }

    /**
     * Case-insensitive title order with null titles last. For example, titles alpha, null and Beta
     * sort as alpha, Beta, null, and two null titles compare equal.
     */
    public static class DescriptionComparator implements Comparator<ItemType> {
        @Override
        public int compare(final ItemType leftOperand, final ItemType rightOperand) {
            final DateTimeItem leftDateTimeItem = (DateTimeItem) leftOperand;
            final DateTimeItem rightDateTimeItem = (DateTimeItem) rightOperand;

            if (leftDateTimeItem.getTitle() == null && rightDateTimeItem.getTitle() == null) {
                return 0;
            } else if (leftDateTimeItem.getTitle() == null && rightDateTimeItem.getTitle() != null) {
                return 1;
            } else if (leftDateTimeItem.getTitle() != null && rightDateTimeItem.getTitle() == null) {
                return -1;
            }
            return leftDateTimeItem.getTitle().compareToIgnoreCase(rightDateTimeItem.getTitle());
        }
    }

    /**
     * A case-insensitive "pip" type selects the pip prefix; any other type, including null,
     * selects the swp prefix. The prefix is joined to the name with one space, and both prefix
     * strings are read on every call.
     */
    public final String accountDescription(String accountName, String type) {
        String pipDayviewAccountDesc = PNCApplication.getInstance().getString(R.string.vw_pip_day_view_account_desc_prefix);
        String swpDayviewAccountDesc = PNCApplication.getInstance().getString(R.string.vw_swp_day_view_account_desc_prefix);

        return  (!"pip".equalsIgnoreCase(type) ? swpDayviewAccountDesc : pipDayviewAccountDesc) + " " + accountName;
    }

}
