/*
 * RecyclerView that shows an account's transactions, split into a pending section and a posted
 * section, each with a header. showTransactions rebuilds the list and remembers where the pending
 * section ends, along with any placeholder labels; appendTransactions uses that state to put later
 * pages into the right section. A trailing loading row marks that more may follow, and the scroll
 * listener asks the presenter for the next page when that row comes into view. Row view types are
 * layout resource ids, and the inner adapter inflates them directly.
 */
package com.sytarix.mbl.functionality.ux.account.transactions;

import androidx.core.view.ViewCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.Dimension;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.adapter.ListItem;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.listitem2.AccountTransactionCardItem;
import SelvoFen.listitem2.TransactionsHeaderItem;
import SelvoFen.listitem2.TransactionsLabelItem;
import SelvoFen.listitem2.TransactionsLoadingItem;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.viewholder2.AccountTransactionViewHolder;
import SelvoFen.viewholder2.PlaceholderViewHolder;
import SelvoFen.viewholder2.TextViewHolder;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.util.ArrayList;
import java.util.List;

public class TransactionsView extends RecyclerView implements CancelOption.AlertsPageViewContract {

    public static final String TAG = TransactionsView.class.getSimpleName();
    public static final String CREDIT_CARD = "CREDIT_CARD";
    public static final String INSTALLMENT_LOAN = "INSTALLMENT_LOAN";
    public static final String COMMERCIAL_LOAN = "COMMERCIAL_LOAN";

    public static final String MORTGAGE = "MORTGAGE";
    public static final String REVOLVING_CREDIT_ACCOUNT = "REVOLVING_CREDIT_ACCOUNT";

    /**
     * Created once, then cleared and refilled by showTransactions; all list changes go through its
     * item list.
     */
    public final TransactionsAdapter adapter = new TransactionsAdapter();
    public CancelOption.AccountNumbersDetailsPresenter presenter;
    @Dimension
    @BindDimen(R.dimen.activity_vertical_margin)
    int bottomPadding;
    @Dimension
    @BindDimen(R.dimen.activity_horizontal_margin)
    int leftRightPadding;
    @BindString(com.sytarix.ecommerce.mobile.R.string.transactions_pending_transactions)
    String pendingTransactionsText;
    @BindString(com.sytarix.ecommerce.mobile.R.string.transactions_posted_transactions)
    String postedTransactionsText;
    @BindString(com.sytarix.ecommerce.mobile.R.string.transactions_none)
    String noTransactionsText;
    @BindString(com.sytarix.ecommerce.mobile.R.string.no_pending_transactions)
    String noPendingTransactionString;

    public Account account;
    public VirtualWalletAccount.Type accountType;

    /**
     * Index in the adapter list where new pending rows go, which is the position of the posted
     * header. It is 0 when the pending section is omitted.
     */
    public int pendingInsertIndex;
    /**
     * Placeholder label rows, or null when their section has real transactions; appendTransactions
     * removes them once items arrive.
     */
    public TransactionsLabelItem pendingEmptyItem;
    public TransactionsLabelItem postedEmptyItem;

    public TransactionsView(Context context) {
        super(context);
        initView();
    }

    public TransactionsView(Context context,
                            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TransactionsView(Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The dialog cannot be cancelled, so OK is its only way out, and it navigates back to the
     * account detail page.
     */
    public static void onOkClicked(GenericDialog dialog) {
        NavigationEngine.newAction()
                        .asBackward()
                        .withToPageControllerClass(AccountDetailFragment.class)
                        .navigate();
    }

    /**
     * The detail type must be non-null, since a switch on a null String throws
     * NullPointerException. Commercial loans, mortgages and installment loans never show a pending
     * section. Revolving credit shows it only when the session flag enables it, and every other
     * type shows it.
     */
    public boolean isPendingNotApplicable(String accountType) {
        switch (accountType) {
            case COMMERCIAL_LOAN:
                return true;
            case REVOLVING_CREDIT_ACCOUNT:
                return !SessionStorageKt.getSessionStorage().isRevolvingCreditPendingEnabled();
            case MORTGAGE:
            case INSTALLMENT_LOAN:
                return true;
            default:
                return false;
        }
    }


    @Override
    public void showErrorDialog(@StringRes int stringId) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.account_transaction_title)
                .setTitleLayoutType(1)
                .setMessageRes(stringId)
                .setPositiveButton(R.string.ok, TransactionsView::onOkClicked)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public String getString2(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void showTransactions(@Nonnull List<AccountTransaction> accountTransactions,
                                 @Nonnull Account account,
                                 VirtualWalletAccount.Type type,
                                 String accountDetailType) {
        this.account = account;
        this.accountType = type;

        // Status is compared without regard to case, and transactions that are neither PENDING nor
        // POSTED are left out.
        List<ListItem> pendingList = new ArrayList<>();
        List<ListItem> postedList = new ArrayList<>();
        for (AccountTransaction transaction : accountTransactions) {
            if ("PENDING".equalsIgnoreCase(transaction.status())) {
                pendingList.add(new AccountTransactionCardItem(transaction));
            } else if ("POSTED".equalsIgnoreCase(transaction.status())) {
                postedList.add(new AccountTransactionCardItem(transaction));
            }
        }
        // The adapter is detached while its list is cleared and then reattached, so the existing
        // rows are dropped before the new list is built.
        this.setAdapter(null);
        adapter.clearItems();
        this.setAdapter(adapter);

        pendingEmptyItem = null;
        postedEmptyItem = null;

        // Pending rows get a header when there are any. With none, the header and a "no pending"
        // label appear only for types where pending applies; otherwise the section is omitted.
        if (!pendingList.isEmpty()) {
            adapter.getItems().add(new TransactionsHeaderItem(pendingTransactionsText));
            adapter.getItems().addAll(pendingList);
        } else if (!isPendingNotApplicable(accountDetailType) && pendingList.isEmpty()) {
            adapter.getItems().add(new TransactionsHeaderItem(pendingTransactionsText));
            pendingEmptyItem = new TransactionsLabelItem(noPendingTransactionString);
            adapter.getItems().add(pendingEmptyItem);
        }

        // Example: three pending rows give header plus three rows, so this is 4, the index of the
        // posted header that follows.
        pendingInsertIndex = adapter.getItems().size();

        adapter.getItems().add(
                new TransactionsHeaderItem(account.isACBSCommitmentAccount()
                        ? getString2(com.sytarix.ecommerce.mobile.R.string.transaction_history)
                        : postedTransactionsText));

        if (postedList.isEmpty()) {
            postedEmptyItem = new TransactionsLabelItem(noTransactionsText);
            adapter.getItems().add(postedEmptyItem);
        } else {
            adapter.getItems().addAll(postedList);
        }

        // Compared with the presenter's page size of 44; a shorter first page gets no loading row,
        // so scrolling never asks for more.
        if (accountTransactions.size() >= 44) {
            // A full page means more transactions may follow.
            adapter.getItems().add(new TransactionsLoadingItem());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void announceError(@Nonnull String message) {
        AccessibilityUtils.announceError(message, getRootView());
    }

    @CallSuper
    public void initView() {
        // Must come before setPadding, because binding fills the padding and text fields from
        // resources.
        ButterKnife.bind(this);
        setPadding(leftRightPadding, 0, leftRightPadding, bottomPadding);
        setClipToPadding(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);

        setAdapter(adapter);

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView,
                                   int dx,
                                   int dy) {
                // Triggers only on downward scrolls while the last item is the loading row. It
                // then asks for more when that row is the last visible position.
                if (dy > 0 && adapter.getItemViewType(adapter.getItems().size() - 1) ==
                        com.sytarix.ecommerce.mobile.R.layout.transactions_loading) {
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem == totalItemCount - 1) {
                        presenter.loadMoreTransactions();
                    }
                }
            }
        });
    }

    public final void showLoadingRow() {
        setLoadingRow(true);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@Nonnull CancelOption.AccountNumbersDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Checks the last item, so the list must not be empty; showTransactions always adds at least
     * the posted header. Adding or removing only when the state differs keeps a single loading row
     * at the end.
     */
    @Override
    public void setLoadingRow(boolean showLoadingRow) {
        List<ListItem> items = adapter.getItems();
        int lastItemPos = items.size() - 1;
        boolean isRowShowing = items.get(lastItemPos)
                                    .getViewType() == com.sytarix.ecommerce.mobile.R.layout.transactions_loading;
        if (showLoadingRow && !isRowShowing) {
            items.add(new TransactionsLoadingItem());
            adapter.notifyItemInserted(items.size() - 1);
        } else if (!showLoadingRow && isRowShowing) {
            items.remove(lastItemPos);
            adapter.notifyItemRemoved(lastItemPos);
        }
    }

    @Override
    public void appendTransactions(@Nonnull List<AccountTransaction> account) {
        // The loading row is removed first so that the end of the list is the last posted row when
        // posted items are appended.
        setLoadingRow(false);
        List<ListItem> pendingList = new ArrayList<>();
        List<ListItem> postedList = new ArrayList<>();
        for (AccountTransaction transaction : account) {
            if ("PENDING".equalsIgnoreCase(transaction.status())) {
                pendingList.add(new AccountTransactionCardItem(transaction));
            } else if ("POSTED".equalsIgnoreCase(transaction.status())) {
                postedList.add(new AccountTransactionCardItem(transaction));
            }
        }

        if (!pendingList.isEmpty()) {
            // The empty label sits just before pendingInsertIndex, so removing it moves the insert
            // point back by one. Example: header at 0, label at 1, index 2; after removal, three
            // new rows go to 1 through 3 and the index becomes 4.
            if (pendingEmptyItem != null) {
                int emptyIndex = adapter.getItems().indexOf(pendingEmptyItem);
                adapter.getItems().remove(emptyIndex);
                adapter.notifyItemRemoved(emptyIndex);
                pendingInsertIndex--;
                pendingEmptyItem = null;
            }
            adapter.getItems().addAll(pendingInsertIndex, pendingList);
            adapter.notifyItemRangeInserted(pendingInsertIndex, pendingList.size());
            pendingInsertIndex += pendingList.size();
        }

        if (!postedList.isEmpty()) {
            if (postedEmptyItem != null) {
                int emptyIndex = adapter.getItems().indexOf(postedEmptyItem);
                adapter.getItems().remove(emptyIndex);
                adapter.notifyItemRemoved(emptyIndex);
                postedEmptyItem = null;
            }

            // Posted rows always go at the end, after removing the posted placeholder if one is
            // there.
            int incomingStartPos = adapter.getItems().size();
            adapter.getItems().addAll(postedList);
            adapter.notifyItemRangeInserted(incomingStartPos, postedList.size());
        }

        // The loading row comes back, deferred with post, only when this page had pending or
        // posted items. An empty page leaves it removed, which stops further loading from
        // scrolling.
        if (!pendingList.isEmpty() || !postedList.isEmpty()) {
            post(this::showLoadingRow);
        }
    }

    public class TransactionsAdapter extends ItemListAdapter {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(viewType, parent, false);
            // The header case marks the view as an accessibility heading and then falls through on
            // purpose, sharing TextViewHolder with labels. An unknown layout id is logged,
            // announced and reported in an error dialog.
            switch (viewType) {
                case com.sytarix.ecommerce.mobile.R.layout.transactions_loading:
                    return new PlaceholderViewHolder(view);
                case com.sytarix.ecommerce.mobile.R.layout.account_detail_transaction_card:
                    // Reads the view's current account, set by showTransactions before any card
                    // rows exist.
                    return new AccountTransactionViewHolder(view, account.showPostedTransactionStatus());
                case com.sytarix.ecommerce.mobile.R.layout.transactions_header:
                    ViewCompat.setAccessibilityHeading(view, true);
                case com.sytarix.ecommerce.mobile.R.layout.transactions_label:
                    return new TextViewHolder((AppCompatTextView) view);
                default:
                    // This is useful for determining if we have views in the layout which are missing from the switch.
                    AssertionError error = new AssertionError("Unsupported view type: " + viewType);
                    UndeliverableErrorLogger.logUndeliverable(error);
                    final PncError pncError = ErrorMapper.fromThrowableDefaultContext(error);
                    announceError(pncError.getMessage());
                    showErrorDialog(com.sytarix.ecommerce.mobile.R.string.general_unavailable_error);
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder,
                                     int position) {
            super.onBindViewHolder(holder, position);
            // Only transaction card rows get a click listener. A row with the card layout is
            // assumed to be an AccountTransactionCardItem for the cast to hold.
            if (getItemViewType(position) == com.sytarix.ecommerce.mobile.R.layout.account_detail_transaction_card) {
                AccountTransaction transaction = ((AccountTransactionCardItem) getItems().get(
                        position)).getModel();
                holder.itemView.setOnClickListener(view -> onCardClicked(transaction, view));
            }
        }

        public final void onCardClicked(AccountTransaction transaction,
                                        View view) {
            presenter.onTransactionClicked(transaction);
        }
    }
}
