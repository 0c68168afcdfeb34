/*
 * Exposes the FrameLayout root of R.layout.reward_offers_page and five children looked up by ID:
 * two TextViews, a GlobalMapView, a TabLayout and a ViewPager. inflate creates the tree and passes
 * it to bind. bind finds each child in order, throws on the first one that is absent, and
 * otherwise fixes all six views in final fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardOffersPageBinding implements ViewBinding {

    @NonNull
    public final TextView enableLocationText;

    @NonNull
    public final GlobalMapView offersMapView;

    @NonNull
    public final TextView purchasePaybackText;

    @NonNull
    public final TabLayout slidingTabs;

    @NonNull
    public final FrameLayout root;

    /**
     * Bound from R.id.viewpager, whose ID has no underscore, unlike the other IDs in this class.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The two TextViews are taken by position: textView becomes enableLocationText and textView2
     * becomes purchasePaybackText. Swapping them would compile but cross the two fields.
     */
    public RewardOffersPageBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull GlobalMapView globalMapView, @NonNull TextView textView2, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.root = frameLayout;
        this.enableLocationText = textView;
        this.offersMapView = globalMapView;
        this.purchasePaybackText = textView2;
        this.slidingTabs = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static RewardOffersPageBinding bind(@NonNull View view) {
        // i follows the ID being searched, so the throw below names whichever of the five IDs is
        // missing first.
        int i = R.id.enable_location_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.enable_location_text);
        if (textView != null) {
            i = R.id.offers_map_view;
            GlobalMapView globalMapView = (GlobalMapView) ViewBindings.findChildViewById(view, R.id.offers_map_view);
            if (globalMapView != null) {
                i = R.id.purchase_payback_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.purchase_payback_text);
                if (textView2 != null) {
                    i = R.id.sliding_tabs;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.sliding_tabs);
                    if (tabLayout != null) {
                        i = R.id.viewpager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewpager);
                        if (viewPager != null) {
                            // view itself is the root and must be a FrameLayout, or this cast
                            // throws ClassCastException.
                            return new RewardOffersPageBinding((FrameLayout) view, textView, globalMapView, textView2, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // i names the absent ID; if sliding_tabs is the first one missing, the message carries its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RewardOffersPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RewardOffersPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so bind receives the new root rather than the parent.
        // When z is true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.reward_offers_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
