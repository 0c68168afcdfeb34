/*
 * Binds a CardView layout whose only required child is a message header text view. Both inflate
 * overloads end in bind, which finds the header and builds the object. The root CardView is stored
 * as both root and content.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class SbNoBudgetsBinding implements ViewBinding {
    @NonNull
    public final CardView content;

    @NonNull
    public final AppCompatTextView msgHeader;

    @NonNull
    public final CardView root;

    public SbNoBudgetsBinding(@NonNull CardView cardView, @NonNull AppCompatTextView appCompatTextView, @NonNull CardView cardView2) {
        this.root = cardView;
        this.msgHeader = appCompatTextView;
        this.content = cardView2;
    }

    @NonNull
    public static SbNoBudgetsBinding bind(@NonNull View view) {
        // The header is the only required child, so its absence is the sole cause of the
        // NullPointerException below.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.s_b_first_time_user_msg_header);
        if (appCompatTextView != null) {
            CardView cardView = (CardView) view;
            // cardView is passed twice, so content and root always refer to the same view.
            return new SbNoBudgetsBinding(cardView, appCompatTextView, cardView);
        }
        // The id is fixed here rather than tracked in a variable, since there is only one lookup
        // that can fail.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.s_b_first_time_user_msg_header)));
    }

    @NonNull
    public static SbNoBudgetsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SbNoBudgetsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.vw_sb_no_budgets_created_view, viewGroup, false);
        // When z is true viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.root;
    }
}
