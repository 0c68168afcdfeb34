/*
 * Wraps the posted transactions header layout, a LinearLayout root with one date text view. The
 * inflate methods build the layout and pass its root to bind. bind requires the date view and
 * throws when it is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PostedTransactionsHeaderBinding implements ViewBinding {
    /**
     * The root is held in a field named rootView and is returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView postedTransactionDate;

    public PostedTransactionsHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView postedTransactionDate) {
        this.rootView = rootView;
        this.postedTransactionDate = postedTransactionDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostedTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostedTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The root is attached only when
        // attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.vw_aa_posted_transactions_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostedTransactionsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the break can only leave id holding R.id.posted_transaction_date.
        missingId: {
            id = R.id.posted_transaction_date;
            TextView postedTransactionDate = ViewBindings.findChildViewById(rootView, id);
            if (postedTransactionDate == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PostedTransactionsHeaderBinding((LinearLayout) rootView,
                    postedTransactionDate);
        }
        // The missing id's full resource name is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
