/*
 * Holds a tab bar and a pager found in a LinearLayout-rooted history layout. This class only
 * stores them and does not link the tabs to the pager. bind looks up the tab layout first and the
 * pager second, so a missing tab layout is reported even if the pager is also gone.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

public final class PaymentHistoryBinding implements ViewBinding
{
    @NonNull
    public final TabLayout ccaPaymentHistoryFragmentTabLayout;

    @NonNull
    public final ViewPager2 ccaPaymentHistoryFragmentViewPager;

    @NonNull
    public final LinearLayout root;

    public PaymentHistoryBinding(@NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = linearLayout;
        this.ccaPaymentHistoryFragmentTabLayout = tabLayout;
        this.ccaPaymentHistoryFragmentViewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PaymentHistoryBinding bind(@NonNull View view) {
        // i holds the ID being looked up, so the throw below reports whichever of the two views
        // was null first.
        int i = R.id.cca_payment_history_fragment_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
        if (tabLayout != null) {
            i = R.id.cca_payment_history_fragment_view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager != null) {
                // The cast assumes the root is a LinearLayout; another root type fails with
                // ClassCastException.
                return new PaymentHistoryBinding((LinearLayout) view, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PaymentHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PaymentHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passes false so the inflater never attaches; attaching when z is true goes through
        // addView and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.cca_payment_history_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
