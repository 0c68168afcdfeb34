/*
 * Binds a recent transactions section to typed fields. inflate expands the layout and passes the
 * root to bind, which requires a transactions list, an empty-state text and a title text, in that
 * order, and treats the root LinearLayout as both rootView and container. The first child it
 * cannot find aborts binding with a NullPointerException carrying that child's resource name.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.accountactivity.VWRecentTransactionsRecyclerView;

public final class RecentTransactionsBinding2 implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final VWRecentTransactionsRecyclerView transactionsRecycler;

    @androidx.annotation.NonNull
    public final TextView emptyText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Refers to the same LinearLayout as rootView, since bind passes the root for both.
     */
    @androidx.annotation.NonNull
    public final LinearLayout container;

    public RecentTransactionsBinding2(@androidx.annotation.NonNull LinearLayout rootView,
                                       @androidx.annotation.NonNull VWRecentTransactionsRecyclerView transactionsRecycler,
                                       @androidx.annotation.NonNull TextView emptyText,
                                       @androidx.annotation.NonNull TextView titleText,
                                       @androidx.annotation.NonNull LinearLayout container) {
        this.rootView = rootView;
        this.transactionsRecycler = transactionsRecycler;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RecentTransactionsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecentTransactionsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with the parent only for layout params; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vw_recent_transactions_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecentTransactionsBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs, so the break leaves id on the lookup that failed.
        // For example, a layout with the list but no empty text produces a message naming the
        // empty text's id, and the title is never looked up.
        missingId:
        {
            id = R.id.aa_recent_transactions_rv;
            VWRecentTransactionsRecyclerView transactionsRecycler =
                    (VWRecentTransactionsRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (transactionsRecycler != null) {
                id = R.id.recent_transactions_empty;
                TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (emptyText != null) {
                    id = R.id.recent_transactions_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The root is cast, not searched, so it must be a LinearLayout or a
                        // ClassCastException follows.
                        LinearLayout container = (LinearLayout) rootView;

                        return new RecentTransactionsBinding2((LinearLayout) rootView, transactionsRecycler,
                                emptyText, titleText, container);
                    }
                }
            }
            break missingId;
        }
        // Reached only by the break, after one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
