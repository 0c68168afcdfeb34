package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Holds the tab strip and the pager of the transfer history page. Both are required.
 */
public final class TransferHistoryPageBinding implements b {
    @O
    public final LinearLayout rootView;

    @O
    public final TabLayout slidingTabs;

    @O
    public final ViewPager viewPager;

    public TransferHistoryPageBinding(@O LinearLayout rootView,
            @O TabLayout slidingTabs, @O ViewPager viewPager) {
        this.rootView = rootView;
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

    @O
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A missing sliding_tabs is reported before viewpager is looked up, so only the first missing
     * view is named.
     */
    @O
    public static TransferHistoryPageBinding bind(@O View view) {
        // id holds the view currently looked up, so the error can name the missing one
        int id = R.id.sliding_tabs;
        TabLayout slidingTabs = (TabLayout) c.a(view, R.id.sliding_tabs);
        if (slidingTabs != null) {
            id = R.id.viewpager;
            ViewPager viewPager = (ViewPager) c.a(view, R.id.viewpager);
            if (viewPager != null) {
                // A root that is not a LinearLayout throws ClassCastException here, after both
                // children were found.
                return new TransferHistoryPageBinding((LinearLayout) view, slidingTabs, viewPager);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @O
    public static TransferHistoryPageBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O
    public static TransferHistoryPageBinding inflate(@O LayoutInflater inflater,
            @Q ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so bind receives the page root. parent only supplies its
        // layout params.
        View root = inflater.inflate(R.layout.transfer_history_page, parent, false);
        // When attachToParent is true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
