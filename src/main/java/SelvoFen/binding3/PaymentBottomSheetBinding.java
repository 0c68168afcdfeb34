/*
 * Gives typed access to a bottom-sheet layout rooted in a LinearLayout that holds a message
 * TextView and a HorizontalButtonBar. inflate builds R.layout.payment_bottom_sheet and passes the
 * root to bind. bind finds the two children by id and throws a NullPointerException naming the
 * first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentBottomSheetBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HorizontalButtonBar buttonBar;

    @NonNull
    public final TextView messageView;

    /**
     * The parameters come message first, then bar, which is the reverse of the field declarations;
     * bind passes them in its lookup order.
     */
    public PaymentBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView messageView, @NonNull HorizontalButtonBar buttonBar) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.buttonBar = buttonBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the inflated LinearLayout as the return value; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.payment_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.message_View;
            TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.payment_cancel_sheet_horizontal_button_bar;
            HorizontalButtonBar buttonBar =
                    (HorizontalButtonBar) ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before a wrong root type would be.
            return new PaymentBottomSheetBinding((LinearLayout) rootView, messageView, buttonBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
