/*
 * Binds the bill pay worksheet layout, whose root LinearLayout also serves as
 * billPayWorksheetLayout. The layout must contain a LinearLayout with id
 * bill_pay_worksheet_details_container. inflate creates the tree and delegates to bind. bind casts
 * the root, looks up that one child and builds the binding, or throws if the child is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BillPayWorksheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout billPayWorksheetDetailsContainer;
    /**
     * Holds the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout billPayWorksheetLayout;

    /**
     * The argument order differs from the field order: the second parameter is the worksheet
     * layout and the third is the details container.
     */
    public BillPayWorksheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billPayWorksheetLayout, @NonNull LinearLayout billPayWorksheetDetailsContainer) {
        this.rootView = rootView;
        this.billPayWorksheetLayout = billPayWorksheetLayout;
        this.billPayWorksheetDetailsContainer = billPayWorksheetDetailsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BillPayWorksheetBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a LinearLayout fails with a
        // ClassCastException before any child is checked.
        LinearLayout rootLayout = (LinearLayout) rootView;
        LinearLayout billPayWorksheetDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bill_pay_worksheet_details_container);
        if (billPayWorksheetDetailsContainer != null) {
            return new BillPayWorksheetBinding(rootLayout, rootLayout, billPayWorksheetDetailsContainer);
        }
        // Only one child is required, so this message always names
        // bill_pay_worksheet_details_container, in the package:id/entry form that getResourceName
        // produces.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bill_pay_worksheet_details_container)));
    }

    @NonNull
    public static BillPayWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillPayWorksheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens separately through addView,
        // and bind validates the tree in both cases.
        View root = inflater.inflate(R.layout.bill_pay_worksheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
