/*
 * Holds typed references to the five address input layouts of the manage_wire_payee_address_view
 * layout so callers can reach them without their own lookups. inflate adds the layout's content
 * straight into a caller-supplied parent and then hands that parent to bind. bind finds each child
 * by id and builds the binding, so the parent itself becomes the root. The first child that cannot
 * be found ends binding with a NullPointerException naming that child's resource.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManageWirePayeeAddressBinding implements ViewBinding {
    /**
     * The view passed to bind; after inflate this is the caller's parent group, not a view created
     * from the layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final PncTextInputLayout address1Layout;

    @NonNull
    public final PncTextInputLayout address2Layout;

    @NonNull
    public final PncTextInputLayout cityLayout;

    @NonNull
    public final PncTextInputLayout stateLayout;

    @NonNull
    public final PncTextInputLayout zipLayout;

    /**
     * Stores the given views without checking them; bind and inflate are the paths that first
     * confirm each one exists.
     */
    public ManageWirePayeeAddressBinding(@NonNull View root,
                                         @NonNull PncTextInputLayout address1Layout,
                                         @NonNull PncTextInputLayout address2Layout,
                                         @NonNull PncTextInputLayout cityLayout,
                                         @NonNull PncTextInputLayout stateLayout,
                                         @NonNull PncTextInputLayout zipLayout) {
        this.root = root;
        this.address1Layout = address1Layout;
        this.address2Layout = address2Layout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ManageWirePayeeAddressBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Ids are checked in the order address1, address2, city, state, zip, so if both city and
        // zip are absent the message names only city.
        missingId: {
            id = R.id.address1;
            PncTextInputLayout address1 = ViewBindings.findChildViewById(rootView, id);
            if (address1 == null) {
                break missingId;
            }

            id = R.id.address2;
            PncTextInputLayout address2 = ViewBindings.findChildViewById(rootView, id);
            if (address2 == null) {
                break missingId;
            }

            id = R.id.city;
            PncTextInputLayout city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.state;
            PncTextInputLayout state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.zip;
            PncTextInputLayout zip = ViewBindings.findChildViewById(rootView, id);
            if (zip == null) {
                break missingId;
            }

            return new ManageWirePayeeAddressBinding(rootView, address1, address2, city, state, zip);
        }
        // Reached only through a break, so id still holds the id whose lookup failed;
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ManageWirePayeeAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to parent
        // and returns parent, which is why bind receives parent rather than a new root.
        inflater.inflate(R.layout.manage_wire_payee_address_view, parent);
        return bind(parent);
    }
}
