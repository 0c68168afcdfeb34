package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding for a layout whose root is its only view, so rootView and textView are the same object.
 */
public final class TransferLimitInfoBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final AppCompatTextView rootView;

    @SelvoFen.W.O
    public final AppCompatTextView textView;

    public TransferLimitInfoBinding(@SelvoFen.W.O AppCompatTextView rootView,
            @SelvoFen.W.O AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @SelvoFen.W.O
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static TransferLimitInfoBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static TransferLimitInfoBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_sg_transfer_limit_info_dialog_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static TransferLimitInfoBinding bind(@SelvoFen.W.O View rootView) {
        // There are no children to look up. Only a null root or the cast below can fail, and the
        // cast throws ClassCastException if the root is not an AppCompatTextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new TransferLimitInfoBinding((AppCompatTextView) rootView, textView);
    }
}
