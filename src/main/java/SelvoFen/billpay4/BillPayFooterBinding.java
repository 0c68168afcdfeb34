package SelvoFen.billpay4;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.mbl.android.module.billpay.R;

/**
 * View binding for bill_pay_footer. It exposes only the root LinearLayout and no child views.
 */
public final class BillPayFooterBinding implements ViewBinding {

    @NonNull2
    public final LinearLayout rootView;

    public BillPayFooterBinding(@NonNull2 LinearLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static BillPayFooterBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull2
    public static BillPayFooterBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, then adds the view explicitly. If attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.bill_pay_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static BillPayFooterBinding bind(@NonNull2 View rootView2) {
        if (rootView2 != null) {
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new BillPayFooterBinding((LinearLayout) rootView2);
        }
        // A null view fails with a NullPointerException naming "rootView".
        throw new NullPointerException("rootView");
    }
}
