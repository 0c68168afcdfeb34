/*
 * Binds a page whose LinearLayout root holds a TabLayout and a ViewPager, found by id in that
 * order. bind throws a NullPointerException naming the first absent one. The inflate overloads
 * inflate detached, optionally add the root to a parent, then bind. The two views are only
 * exposed; nothing here connects the tabs to the pager.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TransferHistoryPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout slidingTabs;

    @NonNull
    public final ViewPager viewPager;

    public TransferHistoryPageBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout slidingTabs, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * view must be the layout root and a LinearLayout. If sliding_tabs is found but viewpager is
     * not, id was last set to viewpager, and that name is thrown.
     */
    @NonNull
    public static TransferHistoryPageBinding bind(@NonNull View view) {
        // id holds the view currently looked up, so the error can name the missing one
        int id = R.id.sliding_tabs;
        TabLayout slidingTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.sliding_tabs);
        if (slidingTabs != null) {
            id = R.id.viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewpager);
            if (viewPager != null) {
                return new TransferHistoryPageBinding((LinearLayout) view, slidingTabs, viewPager);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TransferHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView. Otherwise the root's layout
     * parameters come from parent when one is given.
     */
    @NonNull
    public static TransferHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transfer_history_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
