/*
 * Wraps a layout whose LinearLayout root holds a single recent-transactions view, so bind needs
 * just one lookup. It either returns the holder or throws. Both inflate overloads end in bind on
 * the newly inflated tree.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.accountactivity.VWRecentTransactionsView;

public final class RecentTransactionsBinding implements ViewBinding
{
    @NonNull
    public final VWRecentTransactionsView recentTransactionsView;

    @NonNull
    public final LinearLayout root;

    public RecentTransactionsBinding(@NonNull LinearLayout linearLayout, @NonNull VWRecentTransactionsView recentTransactionsView) {
        this.root = linearLayout;
        this.recentTransactionsView = recentTransactionsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RecentTransactionsBinding bind(@NonNull View view) {
        // The only required child; findChildViewById searches beneath the root and never matches
        // the root itself.
        VWRecentTransactionsView recentTransactionsView = (VWRecentTransactionsView) ViewBindings.findChildViewById(view, R.id.aa_recent_transactions_view);
        if (recentTransactionsView != null) {
            return new RecentTransactionsBinding((LinearLayout) view, recentTransactionsView);
        }
        // With a single lookup the ID is used directly instead of a tracking variable, so the
        // message always names this view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.aa_recent_transactions_view)));
    }

    @NonNull
    public static RecentTransactionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecentTransactionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the view is added to the parent only through addView when z is
        // true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.vw_recent_transaction_details_page_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
