/*
 * Row view for one posted transaction. Every constructor inflates the data-binding layout into the
 * view. setTransaction pushes the item into the binding at once and picks the background from
 * whether the item holds an inner transaction.
 */
package SelvoFen.OnyxTransactions;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.RequiresApi;
import SelvoFen.binding3.OnyxPostedTransactionBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.PostedTransactionItem;

public class PostedTransactionView extends RelativeLayout {

    /**
     * Assigned by inflateBinding in each constructor, so it is set once construction finishes.
     */
    public OnyxPostedTransactionBinding binding;

    public PostedTransactionView(Context context) {
        super(context);
        inflateBinding();
    }

    public PostedTransactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public PostedTransactionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    @RequiresApi(api = 21)
    public PostedTransactionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateBinding();
    }

    public final void inflateBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToParent is true, so the layout's views become children of this RelativeLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.onyx_posted_transaction, this, true);
    }

    public void setIndicatorVisible(boolean isVisible) {
        // GONE removes the divider from layout, rather than only hiding it.
        binding.dividerView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public PostedTransactionItem getTransaction() {
        return binding.getTransaction();
    }

    public void setTransaction(PostedTransactionItem transaction) {
        binding.setTransaction(transaction);
        // Applies the binding now rather than on the next frame, so the row shows the new item at
        // once.
        binding.executePendingBindings();
        // Grey background when the item has no inner transaction, transparent otherwise; a null
        // item throws here.
        setBackgroundResource(transaction.getTransaction() == null ? R.color.grey_static : com.qualevik.fidosdklib.R.color.transparent);
    }
}
