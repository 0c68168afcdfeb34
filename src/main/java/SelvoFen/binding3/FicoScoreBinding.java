/*
 * Holds typed references to the views of a tab-host screen: a GlobalPage root, a header with an
 * image and a score text, and a TabLayout above a ViewPager2. Either inflate overload parses the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order, and
 * builds the binding only when every one is found. A missing child ends the lookup with a
 * NullPointerException naming its resource, so callers get either a fully populated binding or
 * none.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class FicoScoreBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout; bind assigns it the very same object as page.
     */
    @androidx.annotation.NonNull
    public final GlobalPage root;

    @androidx.annotation.NonNull
    public final AppCompatTextView ficoScore;

    @androidx.annotation.NonNull
    public final ConstraintLayout ficoScoreHeader;

    @androidx.annotation.NonNull
    public final AppCompatImageView ficoScoreImageHeader;

    /**
     * Same object as root, because bind casts rootView to GlobalPage for both fields.
     */
    @androidx.annotation.NonNull
    public final GlobalPage page;

    @androidx.annotation.NonNull
    public final TabLayout pncpayFicoFragmentTabLayout;

    @androidx.annotation.NonNull
    public final ViewPager2 pncpayFicoFragmentViewPager;

    public FicoScoreBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull AppCompatTextView ficoScore,
            @androidx.annotation.NonNull ConstraintLayout ficoScoreHeader, @androidx.annotation.NonNull AppCompatImageView ficoScoreImageHeader,
            @androidx.annotation.NonNull GlobalPage page, @androidx.annotation.NonNull TabLayout tabLayout, @androidx.annotation.NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.ficoScore = ficoScore;
        this.ficoScoreHeader = ficoScoreHeader;
        this.ficoScoreImageHeader = ficoScoreImageHeader;
        this.page = page;
        this.pncpayFicoFragmentTabLayout = tabLayout;
        this.pncpayFicoFragmentViewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the view is not attached and gets no layout params from a
     * container.
     */
    @androidx.annotation.NonNull
    public static FicoScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FicoScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false here, the returned view is the layout's own root rather than the parent, and
        // a non-null parent still supplies layout params. bind can cast that view, and attaching
        // is done by hand next.
        View root = inflater.inflate(R.layout.pncpay_fico_tab_host_fragment, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, since it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FicoScoreBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.fico_score;
        AppCompatTextView ficoScore = ViewBindings.findChildViewById(rootView, R.id.fico_score);
        if (ficoScore != null) {
            id = R.id.fico_score_header;
            ConstraintLayout ficoScoreHeader = ViewBindings.findChildViewById(rootView, R.id.fico_score_header);
            if (ficoScoreHeader != null) {
                id = R.id.fico_score_image_header;
                AppCompatImageView ficoScoreImageHeader = ViewBindings.findChildViewById(rootView, R.id.fico_score_image_header);
                if (ficoScoreImageHeader != null) {
                    // This cast comes before the last two lookups, so a root that is not a
                    // GlobalPage throws ClassCastException even when the tab layout or pager is
                    // also missing.
                    GlobalPage page = (GlobalPage) rootView;
                    id = R.id.pncpay_fico_fragment_tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.pncpay_fico_fragment_tab_layout);
                    if (tabLayout != null) {
                        id = R.id.pncpay_fico_fragment_view_pager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.pncpay_fico_fragment_view_pager);
                        if (viewPager != null) {
                            return new FicoScoreBinding((GlobalPage) rootView, ficoScore, ficoScoreHeader,
                                    ficoScoreImageHeader, page, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null: a layout without the header leaves id at
        // R.id.fico_score_header, and the message ends with that name in package:id/entry form.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
