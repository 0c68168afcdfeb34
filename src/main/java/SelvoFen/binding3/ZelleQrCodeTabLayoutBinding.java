/*
 * View-binding holder for a QR-code tab layout with a ConstraintLayout root, a ViewPager, a
 * TabLayout and a TextView. inflate inflates zelle_qr_code_tab_layout without attaching, adds it
 * to the parent on request, and passes the root to bind. bind finds the three children in order
 * and returns the holder, or throws a NullPointerException naming the first missing ID.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

public final class ZelleQrCodeTabLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ConstraintLayout.
     */
    @androidx.annotation.NonNull public final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so when several children are missing, this is the ID reported.
     */
    @androidx.annotation.NonNull public final ViewPager viewpager;

    @androidx.annotation.NonNull public final TextView zelleQrCodeFeatureIntroductionLink;

    @androidx.annotation.NonNull public final TabLayout zelleQrCodeTab;

    /**
     * Stores the views without checks; bind is the path that ensures none of them is null.
     */
    public ZelleQrCodeTabLayoutBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ViewPager viewpager,
            @androidx.annotation.NonNull TextView zelleQrCodeFeatureIntroductionLink,
            @androidx.annotation.NonNull TabLayout zelleQrCodeTab) {
        this.rootView = rootView;
        this.viewpager = viewpager;
        this.zelleQrCodeFeatureIntroductionLink = zelleQrCodeFeatureIntroductionLink;
        this.zelleQrCodeTab = zelleQrCodeTab;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleQrCodeTabLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout comes back detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleQrCodeTabLayoutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.zelle_qr_code_tab_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleQrCodeTabLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the missing view and skips the
        // lookups after it.
        missingId:
        {
            id = R.id.viewpager;
            // The cast precedes the null check, so a view of another class under this ID throws
            // ClassCastException.
            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.zelle_qr_code_feature_introduction_link;
            TextView zelleQrCodeFeatureIntroductionLink =
                    (TextView) ViewBindings.findChildViewById(rootView, R.id.zelle_qr_code_feature_introduction_link);
            if (zelleQrCodeFeatureIntroductionLink == null) {
                break missingId;
            }

            id = R.id.zelle_qr_code_tab;
            TabLayout zelleQrCodeTab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.zelle_qr_code_tab);
            if (zelleQrCodeTab == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed.
            return new ZelleQrCodeTabLayoutBinding(
                    (ConstraintLayout) rootView,
                    viewpager,
                    zelleQrCodeFeatureIntroductionLink,
                    zelleQrCodeTab);
        }
        // Reports the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
