/*
 * Binds a page whose GlobalPage root contains one LinearLayout container found by id. Inflation
 * and binding follow one path. inflate creates the view without attaching it, attaches it when
 * asked, and passes it to bind, which checks the one required child before building the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PncpayLocationSelectionPageBinding implements ViewBinding {

    @NonNull
    public final GlobalPage rootPage;

    @NonNull
    public final LinearLayout locationList;

    public PncpayLocationSelectionPageBinding(@NonNull GlobalPage root,
            @NonNull LinearLayout locationList) {
        this.rootPage = root;
        this.locationList = locationList;
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return rootPage;
    }

    @NonNull
    public static PncpayLocationSelectionPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayLocationSelectionPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand keeps the returned view as this layout's
        // root. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.pncpay_location_selection_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayLocationSelectionPageBinding bind(@NonNull View rootView) {
        int id;
        // If the child is missing, the break skips the constructor and the thrown message names
        // the id through getResourceName.
        missingId: {
            id = R.id.pncpay_location_selection_page_listview;
            LinearLayout locationList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (locationList == null) {
                break missingId;
            }

            return new PncpayLocationSelectionPageBinding((GlobalPage) rootView, locationList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
