/*
 * Gives typed access to the account-numbers-details layout, which is a ScrollView root holding one
 * required LinearLayout. inflate and inflateAndAttach build the view tree and pass it to bind,
 * which finds the child by id or throws. getRoot returns the root.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;

public final class AccountNumbersDetailsBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ScrollView rootScrollView;

    @androidx.annotation.NonNull
    public final LinearLayout accountNumbersDetails;

    @androidx.annotation.NonNull
    public final ScrollView scrollContent;

    public AccountNumbersDetailsBinding(@androidx.annotation.NonNull ScrollView scrollView, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull ScrollView scrollView2) {
        this.rootScrollView = scrollView;
        this.accountNumbersDetails = linearLayout;
        this.scrollContent = scrollView2;
    }

    @androidx.annotation.NonNull
    public static AccountNumbersDetailsBinding bind(@androidx.annotation.NonNull View view) {
        // findChildViewById searches only the root's descendants, so the LinearLayout must sit
        // inside the ScrollView.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.account_numbers_details);
        if (linearLayout != null) {
            // The root is passed for both ScrollView parameters, so rootScrollView and
            // scrollContent are the same object.
            return new AccountNumbersDetailsBinding((ScrollView) view, linearLayout, (ScrollView) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.account_numbers_details)));
    }

    @androidx.annotation.NonNull
    public static AccountNumbersDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AccountNumbersDetailsBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the parent only supplies layout parameters. When z is true the
        // view is added here, and that needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.account_numbers_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        return this.rootScrollView;
    }
}
