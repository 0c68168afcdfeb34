/*
 * Lists deposit transactions in a vertical RecyclerView. showTransactions wraps each
 * DepositTransaction in a DepositTransactionRowModel and replaces the inner adapter's whole item
 * list. The adapter builds rows whose layout resource is the view type itself. When a row uses the
 * transaction card layout, tapping it starts a navigation request that passes the transaction to a
 * new DepositTransactionDetailController. The padding values are injected from dimension resources
 * by ButterKnife in initView, before they are applied.
 */
package com.sytarix.mbl.functionality.ux.deposit.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import com.sytarix.mbl.framework.ux.recyclerview.model.DepositTransactionRowModel;
import com.sytarix.mbl.framework.ux.recyclerview.viewholders.DepositTransactionViewHolder;
import com.sytarix.mbl.functionality.data.deposit.DepositTransaction;

import java.util.ArrayList;
import java.util.List;

public class DepositTransactionsView extends RecyclerView implements DepositTransactionsContract.TransactionsView {
    static final String TAG = "DepositTransactionsView";

    /**
     * Field initializers run before the constructor body, so the adapter already exists when
     * initView passes it to setAdapter.
     */
    final TransactionsAdapter adapter = new TransactionsAdapter();
    /**
     * Filled with pixel sizes by the generated binding; each is 0 until ButterKnife.bind runs.
     */
    @BindDimen(com.pelvinex.R.dimen.activity_vertical_margin)
    int topBottomPadding;
    @BindDimen(com.pelvinex.R.dimen.activity_horizontal_margin)
    int leftRightPadding;

    DepositTransactionsContract.Presenter presenter;

    public DepositTransactionsView(Context context) {
        super(context);
        this.initView();
    }

    @Override
    public void showTransactions(List<DepositTransaction> transactions) {
        // The old items are cleared before the new rows are added. For example, with 2 rows shown
        // and 3 transactions passed in, the result is exactly 3 rows, and an empty list leaves the
        // view empty.
        adapter.getItems().clear();
        List<DepositTransactionRowModel> depositRows = new ArrayList<>();
        for (DepositTransaction transaction : transactions) {
            depositRows.add(new DepositTransactionRowModel(transaction));
        }
        adapter.getItems().addAll(depositRows);
        // A full data-set change forces every visible row to rebind.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(DepositTransactionsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    protected void initView() {
        // Binding must come first because the padding fields are still 0 until it runs.
        ButterKnife.bind(this);
        this.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
        // Turning off padding clipping lets rows scroll through the padded area instead of being
        // cut at its edge.
        this.setClipToPadding(false);
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }


    class TransactionsAdapter extends BaseRecyclerAdapter {
        /**
         * Adds the transaction as a parameter to a new navigation request and targets a controller
         * created through ControllerFactory. The passed view is not read.
         */
        private static void openTransactionDetail(DepositTransaction transaction, View v) {
            Navigator.getInstance().newRequest().addParam(transaction)
                    .setController(ControllerFactory.create(DepositTransactionDetailController.class)).go();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return buildViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int itemType) {
            // The second argument is used as an adapter position, both for getItemViewType and for
            // indexing getItems().
            super.onBindViewHolder(holder, itemType);
            int type = this.getItemViewType(itemType);
            // Only rows with the card layout get a click listener. Other rows get null, so a
            // recycled holder cannot keep a listener from a transaction it used to show.
            if (type == com.sytarix.ecommerce.mobile.R.layout.deposits_transaction_row_cardview) {
                DepositTransactionRowModel model = (DepositTransactionRowModel) this.getItems().get(itemType);
                DepositTransaction transaction = model.getTransaction();
                // The transaction is captured when the row is bound, so a tap opens the row's
                // current item.
                holder.itemView.setOnClickListener((view) -> openTransactionDetail(transaction, view));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }

        public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            // The view type is inflated directly as a layout resource id. attachToRoot is false
            // because RecyclerView attaches the row itself.
            View v = mInflater.inflate(viewType, parent, false);
            // Every view type, including non-card layouts, gets a DepositTransactionViewHolder.
            return new DepositTransactionViewHolder(v);
        }
    }
}
