package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;

public final class AccountNumbersDetailsBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final ScrollView rootScrollView;

    @SelvoFen.W.O
    public final LinearLayout accountNumbersDetails;

    @SelvoFen.W.O
    public final ScrollView scrollContent;

    public AccountNumbersDetailsBinding(@SelvoFen.W.O ScrollView scrollView, @SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O ScrollView scrollView2) {
        this.rootScrollView = scrollView;
        this.accountNumbersDetails = linearLayout;
        this.scrollContent = scrollView2;
    }

    @SelvoFen.W.O
    public static AccountNumbersDetailsBinding bind(@SelvoFen.W.O View view) {
        LinearLayout linearLayout = (LinearLayout) SelvoFen.M5.c.a(view, R.id.account_numbers_details);
        if (linearLayout != null) {
            // The root is passed twice, so rootScrollView and scrollContent always hold the same
            // ScrollView. A root of any other type fails here with ClassCastException.
            return new AccountNumbersDetailsBinding((ScrollView) view, linearLayout, (ScrollView) view);
        }
        // Names the missing child by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.account_numbers_details)));
    }

    @SelvoFen.W.O
    public static AccountNumbersDetailsBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static AccountNumbersDetailsBinding inflateAndAttach(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflated root, not viewGroup, as the view bound below. When z is
        // true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.account_numbers_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public ScrollView getRoot() {
        return this.rootScrollView;
    }
}
