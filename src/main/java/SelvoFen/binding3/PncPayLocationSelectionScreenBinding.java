package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Holds the views of the pncpay_location_selection_screen layout, whose root must be a GlobalPage.
 * Every field is non-null once constructed, because bind throws rather than leave a view unset.
 */
public final class PncPayLocationSelectionScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final ViewPager pncpayLocationPager;

    @NonNull
    public final LinearLayout locationButtonContainer;

    public PncPayLocationSelectionScreenBinding(@NonNull GlobalPage rootView,
            @NonNull ViewPager pncpayLocationPager,
            @NonNull LinearLayout pncpayLocationSelectionPageButtonContainer) {
        this.rootView = rootView;
        this.pncpayLocationPager = pncpayLocationPager;
        this.locationButtonContainer = pncpayLocationSelectionPageButtonContainer;
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static PncPayLocationSelectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncPayLocationSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Inflating with attach
        // set to true would return the parent instead of the new root, and bind would then search
        // the wrong view.
        View rootView = inflater.inflate(R.layout.pncpay_location_selection_screen, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static PncPayLocationSelectionScreenBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.pncpay_location_pager;
            ViewPager pncpayLocationPager = ViewBindings.findChildViewById(rootView, id);
            if (pncpayLocationPager == null) {
                break missingId;
            }

            id = R.id.pncpay_location_selection_page_button_container;
            LinearLayout pncpayLocationSelectionPageButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (pncpayLocationSelectionPageButtonContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a GlobalPage, and it runs only
            // after both children were found.
            return new PncPayLocationSelectionScreenBinding((GlobalPage) rootView, pncpayLocationPager,
                    pncpayLocationSelectionPageButtonContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
