/*
 * Binds a modal dialog layout whose GlobalPage root contains a single HubPage. inflate creates the
 * layout and passes it to bind, which requires the HubPage to be present before building the
 * binding.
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
import com.sytarix.mbl.android.module.uicomponents.navigation.hub.HubPage;

public final class ModalDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final HubPage hubPage;

    @NonNull
    public final GlobalPage rootView;

    public ModalDialogLayoutBinding(@NonNull GlobalPage rootView, @NonNull HubPage hubPage) {
        this.rootView = rootView;
        this.hubPage = hubPage;
    }

    @NonNull
    public static ModalDialogLayoutBinding bind(@NonNull View rootView) {
        // With only one child to check, the id constant is used directly in both the lookup and
        // the error message, with no tracking variable.
        HubPage hubPage = (HubPage) ViewBindings.findChildViewById(rootView, R.id.pncpay_modal_screen_hub_page);
        if (hubPage != null) {
            // Casting the root to GlobalPage throws ClassCastException if bind is given a view of
            // another type.
            return new ModalDialogLayoutBinding((GlobalPage) rootView, hubPage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pncpay_modal_screen_hub_page)));
    }

    @NonNull
    public static ModalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off so the parent sets layout params only. addView then attaches
        // it, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.pncpay_modal_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
