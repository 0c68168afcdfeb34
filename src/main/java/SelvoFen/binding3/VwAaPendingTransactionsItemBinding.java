package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * View holder for vw_aa_pending_transactions_item, a LinearLayout row with a separator and four
 * transaction text views.
 */
public final class VwAaPendingTransactionsItemBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView when built through bind.
     */
    @SelvoFen.W.O
    public final LinearLayout root;

    @SelvoFen.W.O
    public final View separatorView;

    @SelvoFen.W.O
    public final AppCompatTextView transactionAmount;

    @SelvoFen.W.O
    public final AppCompatTextView transactionDate;

    @SelvoFen.W.O
    public final AppCompatTextView transactionDescription;

    @SelvoFen.W.O
    public final AppCompatTextView transactionStatus;

    /**
     * The constructor takes the root LinearLayout first and again last. The views in between are
     * the separator, amount, date, description and status. Keep this order in step with the call
     * in bind.
     */
    public VwAaPendingTransactionsItemBinding(@SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O View view, @SelvoFen.W.O AppCompatTextView appCompatTextView, @SelvoFen.W.O AppCompatTextView appCompatTextView2, @SelvoFen.W.O AppCompatTextView appCompatTextView3, @SelvoFen.W.O AppCompatTextView appCompatTextView4, @SelvoFen.W.O LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.separatorView = view;
        this.transactionAmount = appCompatTextView;
        this.transactionDate = appCompatTextView2;
        this.transactionDescription = appCompatTextView3;
        this.transactionStatus = appCompatTextView4;
        this.root = linearLayout2;
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @SelvoFen.W.O
    public static VwAaPendingTransactionsItemBinding bind(@SelvoFen.W.O View view) {
        // The separator is kept as a plain View with no cast. Any view type under separator_view
        // is accepted.
        View separator = SelvoFen.M5.c.a(view, R.id.separator_view);
        if (separator != null) {
            // Lookups run in the order separator, amount, date, description, status. Only the
            // first missing ID is reported.
            AppCompatTextView appCompatTextView = (AppCompatTextView) SelvoFen.M5.c.a(view, R.id.transaction_amount);
            if (appCompatTextView != null) {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) SelvoFen.M5.c.a(view, R.id.transaction_date);
                if (appCompatTextView2 != null) {
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) SelvoFen.M5.c.a(view, R.id.transaction_description);
                    if (appCompatTextView3 != null) {
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) SelvoFen.M5.c.a(view, R.id.transaction_status);
                        if (appCompatTextView4 != null) {
                            // This cast and the one in the constructor call both apply to the same
                            // view. rootView and root end up as one object.
                            LinearLayout linearLayout = (LinearLayout) view;
                            return new VwAaPendingTransactionsItemBinding((LinearLayout) view, separator, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, linearLayout);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_status)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_description)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_date)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_amount)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.separator_view)));
    }

    @SelvoFen.W.O
    public static VwAaPendingTransactionsItemBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static VwAaPendingTransactionsItemBinding inflateAndAttach(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached. It is added to viewGroup only when attachToParent is true, which
        // then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.vw_aa_pending_transactions_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
