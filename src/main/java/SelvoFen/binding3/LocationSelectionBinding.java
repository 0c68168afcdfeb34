/*
 * Wraps a screen whose GlobalPage root holds a single PncpayViewPager. inflate builds the layout
 * and passes its root to bind; bind finds the pager by ID and builds the binding, or throws naming
 * the pager's ID when it is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayViewPager;

public final class LocationSelectionBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final PncpayViewPager locationPager;

    public LocationSelectionBinding(@NonNull GlobalPage rootView,
            @NonNull PncpayViewPager locationPager) {
        this.rootView = rootView;
        this.locationPager = locationPager;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachment happens on the next line when
        // asked for, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_bt_location_selection_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSelectionBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only ID that can reach the error path is pncpay_location_pager.
        missingId:
        {
            id = R.id.pncpay_location_pager;
            PncpayViewPager locationPager = ViewBindings.findChildViewById(rootView, id);
            if (locationPager == null) {
                break missingId;
            }

            // A root that is not a GlobalPage throws ClassCastException here even though the pager
            // was found.
            return new LocationSelectionBinding((GlobalPage) rootView, locationPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
