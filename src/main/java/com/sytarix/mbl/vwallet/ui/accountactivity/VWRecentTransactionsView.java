/*
 * Shows an account's recent transactions in a LinearLayout that inflates its own list, empty text
 * and title. It acts as both the presenter's view and the adapter's listener. Callers hand account
 * details and transactions to the presenter, which calls back into the View2 methods here to fill
 * the adapter, show empty or error states and toggle a progress dialog. Taps on rows become
 * WalletAccountDetails objects or category-picker args passed to NavigationEngine. A scroll
 * listener asks the presenter for the next page once the last row is visible and no load is
 * running.
 */
package com.sytarix.mbl.vwallet.ui.accountactivity;

import androidx.core.view.ViewCompat;
import SelvoFen.accountactivity.WalletAccountDetails;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.api2.ApiClient;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgetcategories.BudgetCategoriesFragment;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.binding3.RecentTransactionsBinding2;
import org.jetbrains.annotations.NotNull;
import SelvoFen.VirtualWalletActivity.ActivityItem;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.routes.SearchRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.vwallet.AccountState;
import SelvoFen.VirtualWalletActivity.RecentTransactionsFragment;
import SelvoFen.VirtualWalletActivity.PendingTransactionItem;
import SelvoFen.VirtualWalletActivity.PostedTransactionItem;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPendingTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import java.util.ArrayList;
import java.util.List;

public class VWRecentTransactionsView extends LinearLayout
        implements AccountActivityContract.View2, TransactionsAdapter.TransactionListener {

    public ViewGroup container;
    public VWRecentTransactionsRecyclerView recyclerView;
    public TextView emptyStateView;
    public TextView titleView;
    public TransactionsAdapter adapter;
    public AccountActivityContract.Presenter presenter;
    /**
     * One field serves the progress, error and retry dialogs. Each show replaces it, so the
     * dismiss helpers and hideLoading act on whichever dialog was built last.
     */
    public GenericDialog dialog;
    /**
     * Set by showLoading and cleared by hideLoading. The scroll listener skips paging while it is
     * true, so only one page load runs at a time.
     */
    public boolean isLoading = false;
    /**
     * Remembered on a posted-row tap or a detail selection, so loadTransactionDetail can tell the
     * presenter which transaction the picked category belongs to.
     */
    public PostedTransactionItem selectedTransaction;

    /**
     * Parses date-only text in yyyy-MM-dd form into an OffsetDateTime at midnight with offset
     * zero. The defaulted time and offset fields are what let OffsetDateTime.parse accept text
     * that has neither.
     */
    public static final DateTimeFormatter DATE_FORMATTER = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd")
            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
            .parseDefaulting(ChronoField.MILLI_OF_SECOND, 0)
            .parseDefaulting(ChronoField.OFFSET_SECONDS, 0)
            .toFormatter();

    public VWRecentTransactionsView(Context context) {
        super(context);
        initViews();
    }

    public VWRecentTransactionsView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VWRecentTransactionsView(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public VWRecentTransactionsView(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {

        // Inflates the layout into this view with attachToRoot true, so the children sit directly
        // under this LinearLayout.
        RecentTransactionsBinding2 recentTransactionsBinding = RecentTransactionsBinding2.inflate(LayoutInflater.from(getContext()), this, true);
        container = recentTransactionsBinding.container;
        recyclerView = recentTransactionsBinding.transactionsRecycler;
        emptyStateView = recentTransactionsBinding.emptyText;
        titleView = recentTransactionsBinding.titleText;

        // The presenter and its budget repository are built once here, using the new-architecture
        // flag and preferred name read at construction.
        boolean newArchitectureEnabled = SessionStorageKt.getSessionStorage().isNewArchitectureEnabled();
        String userFirstName = AppSessionState.getInstance().getPreferredName();
        SpendingBudgetRepositoryImpl spendingBudgetRepository = new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), newArchitectureEnabled);

        presenter = new AccountActivityPresenter(this, newArchitectureEnabled, userFirstName, spendingBudgetRepository);

        // The adapter starts empty; rows arrive later through setAccountRecentTransactions.
        adapter = new TransactionsAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(createScrollListener());

        titleView.setFocusable(true);
        // Makes the title reachable by focus and lets accessibility services announce it as a
        // heading.
        ViewCompat.setAccessibilityHeading(titleView, true);
    }

    public void bindAccountDetails(VWAccountDetailPageData accountDetailsPageData, boolean enableScroll) {
        presenter.onAccountDetailLoaded(accountDetailsPageData, enableScroll);
    }

    public void setTransactions(List<VWAAPendingTransaction> pendingTransactions,
                                VWAAPostedTransaction postedTransactions,
                                boolean overriddenAccountCategoryIdFound) {
        // Refreshes the presenter's page data from the shared AccountState before the rows are
        // handed over, then records an analytics state.
        presenter.updatePageData(AccountState.getInstance().getPageData());
        presenter.showRecentTransactions(pendingTransactions, postedTransactions, overriddenAccountCategoryIdFound);
        trackAnalyticsState();
    }

    public void loadTransactionDetail(SpendingBudgetActivity selectedCategory, boolean enableScroll) {
        // Uses the transaction remembered from the last posted-row tap or detail selection; it is
        // null if neither has happened yet.
        presenter.onTransactionEdited(selectedCategory, selectedTransaction, enableScroll);
    }

    public void clearTransactions() {
        // Empties the list through setAccountRecentTransactions, which keeps the list visible and
        // hides the empty-state text rather than calling showEmptyState.
        setAccountRecentTransactions(new ArrayList<>());
        trackAnalyticsState();
    }

    @Override
    public void showEmptyState() {
        emptyStateView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public TransactionsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onTransactionSelected(ActivityItem activityItem) {
        // Only posted items that carry a transaction go on. The id sent is the vendor transaction
        // id when the new architecture is on and the transaction id otherwise, with the flag read
        // at call time.
        if (activityItem instanceof PostedTransactionItem && ((PostedTransactionItem) activityItem).getTransaction() != null) {
            selectedTransaction = (PostedTransactionItem) activityItem;
            PostedTransactionItem postedItem = (PostedTransactionItem) activityItem;
            presenter.initialize(postedItem.getCategoryName(), postedItem.getTransaction().categoryId(),
                    SessionStorageKt.getSessionStorage().isNewArchitectureEnabled() ? postedItem.transaction.externalVendorTransactionIdentifier() : postedItem.getTransaction().transactionId());
        }
    }

    @Override
    public void onSeeAllClicked() {
        // Opens the RecentTransactionsFragment from the VirtualWalletActivity package with the
        // presenter's page data. The pending and posted detail handlers below use a
        // RecentTransactionsFragment from the accountactivity package instead.
        NavigationEngine.getInstance()
                .newAction()
                .setPage(RecentTransactionsFragment.class)
                .setData(presenter.getPageData())
                .withFlag(true)
                .navigate();
    }

    @Override
    public void onItemSelected(ActivityItem activityItem) {
        // Items of any other class are ignored.
        if (activityItem instanceof PendingTransactionItem) {
            onPendingTransactionClicked((PendingTransactionItem) activityItem);
        } else if (activityItem instanceof PostedTransactionItem) {
            onPostedTransactionClicked((PostedTransactionItem) activityItem);
        }
    }

    @Override
    public void onPendingTransactionClicked(PendingTransactionItem activityItem) {
        VWAAPendingTransaction transaction = activityItem.getTransaction();
        // Copies the pending transaction's fields into the generic WalletAccountDetails setters.
        // The iban field is set to PENDING here, where the posted path sets POSTED.
        WalletAccountDetails transactionDetails = new WalletAccountDetails();
        transactionDetails.setBalance(transaction.amount());
        transactionDetails.setOwnerId(transaction.checkNumber());
        transactionDetails.setActive(transaction.isImageAvailable());
        transactionDetails.setCurrency(transaction.debitCreditIndicator());
        transactionDetails.setBankName(transaction.descriptionLine1());
        transactionDetails.setRoutingCode(transaction.descriptionLine2());
        transactionDetails.setCreatedAt(transaction.transactionDate());
        transactionDetails.setIban("PENDING");
        transactionDetails.setAlias(transaction.externalTransactionIdentifier());
        transactionDetails.setSubtype(transaction.externalVendorTransactionIdentifier());

        // Account type and contract id are added only when the presenter has page data; otherwise
        // the page opens without them.
        if (presenter.getPageData() != null) {
            transactionDetails.setType(presenter.getPageData().vwType());
            transactionDetails.setCustomName(presenter.getPageData().account().contractId());
        }

        NavigationEngine.getInstance().newAction().setPage(SelvoFen.accountactivity.RecentTransactionsFragment.class)
                .setData(transactionDetails).navigate();
    }

    @Override
    public void onPostedTransactionClicked(PostedTransactionItem activityItem) {
        // Stored before navigating, so a later loadTransactionDetail applies a chosen category to
        // this transaction.
        selectedTransaction = activityItem;
        VWAAPostedTransactionDetail transaction = activityItem.getTransaction();
        WalletAccountDetails transactionDetails = new WalletAccountDetails();
        transactionDetails.setBalance(transaction.amount());
        transactionDetails.setOwnerId(transaction.checkNumber());
        transactionDetails.setActive(transaction.isImageAvailable());
        transactionDetails.setCurrency(transaction.debitCreditIndicator());
        transactionDetails.setInstitution(transaction.depositSlipId());
        transactionDetails.setBankName(transaction.descriptionLine1());
        transactionDetails.setRoutingCode(transaction.descriptionLine2());
        // The creation time is parsed from the item's category name with DATE_FORMATTER. That
        // string must be a yyyy-MM-dd date, or parse throws DateTimeParseException.
        transactionDetails.setCreatedAt(OffsetDateTime.parse(activityItem.getCategoryName(), DATE_FORMATTER));
        transactionDetails.setLastUpdated(transaction.effectiveDate());
        transactionDetails.setIban("POSTED");
        transactionDetails.setMaskedNumber(transaction.categoryId());
        transactionDetails.setAccountCode(transaction.categoryName());
        transactionDetails.setDisplayLabel(transaction.transactionId());
        transactionDetails.setAlias(transaction.externalTransactionIdentifier());
        transactionDetails.setSubtype(transaction.externalVendorTransactionIdentifier());

        if (presenter.getPageData() != null) {
            transactionDetails.setType(presenter.getPageData().vwType());
            transactionDetails.setPrimaryName(presenter.getPageData().accountId());
            transactionDetails.setCustomName(presenter.getPageData().account().contractId());
        }

        NavigationEngine.getInstance().newAction().setPage(SelvoFen.accountactivity.RecentTransactionsFragment.class)
                .setData(transactionDetails).navigate();
    }

    @Override
    public void setAccountRecentTransactions(List<ActivityItem> items) {
        emptyStateView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Replaces every row and rebinds the whole list. notifyDataSetChanged reports no
        // item-level changes, so no move or change animations run.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        // The dialog cannot be dismissed by back or by an outside touch, so the OK button is the
        // only way to close it.
        dialog = new GenericDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.service_unavailable))
                .setMessage(getContext().getString(R.string.sb_transactions_category_error))
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(getContext().getString(R.string.
                        vw_ok), this::dismissErrorDialog)
                .build();
        dialog.show();
    }

    @Override
    public void showErrorMessage(int message) {
        // message is a string resource id, resolved here. The OK label comes from an external
        // library's resources.
        String errorMessage = getContext().getString(message);
        dialog = new GenericDialog.Builder(getContext())
                .setMessage(errorMessage)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::dismissRetryDialog)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .build();
        dialog.show();
    }

    @Override
    public void showLoading() {
        // The flag is raised before the dialog is shown, so scrolling during the load cannot start
        // a second page request.
        isLoading = true;
        this.dialog = new GenericDialog.Builder(getContext()).asProgress()
                .setMessage(getContext().getString(R.string.loading))
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
        dialog.show();
    }

    @Override
    public void hideLoading() {
        isLoading = false;
        // The null check covers a call made before any dialog was built. If an error dialog
        // replaced the progress one, that error dialog is the one dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showEditCategory(CategoryPickerArgs categoryPickerArgs) {
        NavigationEngine.getInstance().newAction().setPage(BudgetCategoriesFragment.class).setData(categoryPickerArgs).navigate();
    }

    public final void trackAnalyticsState() {
        AdobeAnalytics.trackState(SearchRoute.resultsRoute(null));
    }

    public final void dismissErrorDialog(GenericDialog ignored) {
        // Dismisses the dialog field rather than the argument; the two are the same only if no
        // other dialog has been shown since.
        dialog.dismiss();
    }

    public final void dismissRetryDialog(GenericDialog ignored) {
        dialog.dismiss();
    }

    public final RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and only once the presenter has page data. The cast
                // holds because setScrollable installs a LinearLayoutManager.
                if (dy > 0 && presenter.getPageData() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) VWRecentTransactionsView.this.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        int totalItemCount = layoutManager.getItemCount();
                        // load the next page once the last item is reached, unless a load is already running
                        if (!isLoading && lastVisibleItem == totalItemCount - 1) {
                            // A non-null nextPageToken from the page data is used first; otherwise
                            // an empty token is sent when the presenter says more pages exist. For
                            // example, with 20 rows and row 19 visible, a present token triggers
                            // loadNextPage with that token.
                            if (presenter.getPageData().nextPageToken() != null) {
                                presenter.loadNextPage(presenter.getPageData().nextPageToken());
                            } else if (presenter.isHasNextPage()) {
                                presenter.loadNextPage("");
                            }

                        }
                    }
                }
            }
        };
    }

    public void setScrollPosition(int position) {
        // Needs a layout manager, such as the one setScrollable installs, to be in place before it
        // is called.
        recyclerView.getLayoutManager().scrollToPosition(position);
    }

    public void setScrollable(boolean shouldScroll) {
        // Each call installs a new LinearLayoutManager whose vertical scrolling follows the flag.
        // With false, the list still lays out its rows but never scrolls vertically by itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return shouldScroll;
            }
        });
    }

    public void setTransactionViewTitleVisibility(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ViewGroup getContainer() {
        return container;
    }
}
