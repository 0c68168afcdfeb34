/*
 * Binds the debit card settings row, a LinearLayout root with a label text and a segmented control
 * view. The inflate overloads create the views from the layout resource and hand the root to bind.
 * bind resolves the label first, then the segmented control, and throws at the first id that has
 * no matching child. The root is cast last and stored as both root and container.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.segmentedcontrol.LCMSegmentedControlView;

public final class DebitCardSmartlockBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView debitCardText;

    @androidx.annotation.NonNull
    public final LCMSegmentedControlView segmentedControl;

    /**
     * Refers to the same object as root; bind passes the root layout twice.
     */
    @androidx.annotation.NonNull
    public final LinearLayout container;

    public DebitCardSmartlockBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView debitCardText,
            @androidx.annotation.NonNull LCMSegmentedControlView segmentedControl, @androidx.annotation.NonNull LinearLayout container) {
        this.root = rootView;
        this.debitCardText = debitCardText;
        this.segmentedControl = segmentedControl;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static DebitCardSmartlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DebitCardSmartlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout parameters at this point, and the manual addView below
        // requires it to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.lcm_settings_dc_smartlock_dc_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DebitCardSmartlockBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The label is looked up before the segmented control, so if both are absent only this
            // id is reported.
            id = R.id.debit_card_text;
            TextView debitCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (debitCardText == null) {
                break missingId;
            }

            id = R.id.lcm_segmented_control_dc;
            // A view of another class under this id makes the cast throw ClassCastException
            // instead of the missing-view exception.
            LCMSegmentedControlView segmentedControl = (LCMSegmentedControlView) ViewBindings.findChildViewById(rootView, id);
            if (segmentedControl == null) {
                break missingId;
            }

            // Cast after both children are found, so a missing child is reported before any root
            // type mismatch.
            LinearLayout container = (LinearLayout) rootView;

            return new DebitCardSmartlockBinding(container, debitCardText, segmentedControl, container);
        }
        // The id reaching this point is the last one assigned before the break, e.g.
        // R.id.lcm_segmented_control_dc when only the label was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
