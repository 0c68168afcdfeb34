/*
 * Holds typed references to the spending-and-budgets layout's header card, recycler view and
 * nested months-pager binding, all found by id under a LinearLayout root. inflate builds the
 * layout and passes it to bind, which looks up each required child in turn and throws if one is
 * absent, naming that id. The root view serves as both root and container.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.SpendingAndBudgetsRecyclerView;

public final class SpendingAndBudgetsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CardView headerDetails;
    @NonNull
    public final MonthsPagerBinding monthsPager;
    @NonNull
    public final SpendingAndBudgetsRecyclerView recyclerView;

    /**
     * The parameters take the recycler view before the months pager, unlike the field order, and
     * bind passes the same view as root and container.
     */
    public SpendingAndBudgetsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container2, @NonNull CardView headerDetails2, @NonNull SpendingAndBudgetsRecyclerView recyclerView2, @NonNull MonthsPagerBinding monthsPager2) {
        this.root = rootView;
        this.container = container2;
        this.headerDetails = headerDetails2;
        this.recyclerView = recyclerView2;
        this.monthsPager = monthsPager2;
    }

    @NonNull
    public static SpendingAndBudgetsBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view is not a LinearLayout.
        LinearLayout container2 = (LinearLayout) rootView;
        // i always holds the id currently being looked up, so the final exception can name it; for
        // example, if sb_rv is missing, i is sb_rv when the throw runs.
        int i = R.id.sb_header_details;
        CardView headerDetails2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.sb_header_details);
        if (headerDetails2 != null) {
            i = R.id.sb_rv;
            SpendingAndBudgetsRecyclerView recyclerView2 = (SpendingAndBudgetsRecyclerView) ViewBindings.findChildViewById(rootView, R.id.sb_rv);
            if (recyclerView2 != null) {
                i = R.id.vw_sb_months_pager_layout;
                // This id marks a nested layout, so its view is wrapped by MonthsPagerBinding.bind
                // instead of being cast.
                View monthsPager2 = ViewBindings.findChildViewById(rootView, R.id.vw_sb_months_pager_layout);
                if (monthsPager2 != null) {
                    return new SpendingAndBudgetsBinding(container2, container2, headerDetails2, recyclerView2, MonthsPagerBinding.bind(monthsPager2));
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static SpendingAndBudgetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpendingAndBudgetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false so the parent only supplies layout params, and
        // attaching is done separately; passing true for attachToParent therefore needs a non-null
        // parent.
        View root2 = inflater.inflate(R.layout.vw_spending_and_budget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
