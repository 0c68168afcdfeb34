/*
 * Gives typed access to the account_preference_selector_view layout: a CardView root holding one
 * LinearLayout container. Both inflate overloads inflate the layout and pass the result to bind.
 * bind finds the container and builds the binding. It can also be called on a view that was
 * inflated elsewhere.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountPreferenceSelectorViewBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout accountsContainer;

    public AccountPreferenceSelectorViewBinding(@NonNull CardView cardView, @NonNull LinearLayout linearLayout) {
        this.rootView = cardView;
        this.accountsContainer = linearLayout;
    }

    @NonNull
    public static AccountPreferenceSelectorViewBinding bind(@NonNull View view) {
        // Only the container is looked up. The root is taken as given and cast below, so a root
        // that is not a CardView fails with ClassCastException rather than with the missing-view
        // message.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.selectable_accounts_container);

        if (linearLayout != null) {
            return new AccountPreferenceSelectorViewBinding((CardView) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.selectable_accounts_container)));
    }

    @NonNull
    public static AccountPreferenceSelectorViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AccountPreferenceSelectorViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, viewGroup only supplies layout parameters. Attaching is left to
        // addView below, which needs a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.account_preference_selector_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
