/*
 * View binding for the bill_pay_footer layout, whose only reference is its root LinearLayout;
 * inflate creates the view and bind wraps it.
 */
package SelvoFen.billpay4;

import androidx.viewbinding.ViewBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.mbl.android.module.billpay.R;

public final class BillPayFooterBinding implements ViewBinding {

    @Nonnull
    public final LinearLayout rootView;

    public BillPayFooterBinding(@Nonnull LinearLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static BillPayFooterBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Nonnull
    public static BillPayFooterBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the binding is built the same way in both cases; when
        // attachToParent is true the view is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bill_pay_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static BillPayFooterBinding bind(@Nonnull View rootView2) {
        // A null view throws NullPointerException with the message rootView, and a root that is
        // not a LinearLayout throws ClassCastException.
        if (rootView2 != null) {
            return new BillPayFooterBinding((LinearLayout) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
