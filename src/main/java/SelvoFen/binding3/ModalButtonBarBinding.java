/*
 * Wraps a layout whose top view is itself the horizontal button bar, so binding needs no child
 * lookups. inflate creates that view without attaching it, and bind casts it into both fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class ModalButtonBarBinding implements ViewBinding {
    @NonNull
    public final PncpayHorizontalButtonBar root;

    @NonNull
    public final PncpayHorizontalButtonBar buttonBar;

    public ModalButtonBarBinding(@NonNull PncpayHorizontalButtonBar pncpayHorizontalButtonBar,
                                 @NonNull PncpayHorizontalButtonBar pncpayHorizontalButtonBar2) {
        this.root = pncpayHorizontalButtonBar;
        this.buttonBar = pncpayHorizontalButtonBar2;
    }

    @Override
    @NonNull
    public PncpayHorizontalButtonBar getRoot() {
        return root;
    }

    @NonNull
    public static ModalButtonBarBinding bind(@NonNull View view) {
        if (view != null) {
            PncpayHorizontalButtonBar pncpayHorizontalButtonBar = (PncpayHorizontalButtonBar) view;
            return new ModalButtonBarBinding(pncpayHorizontalButtonBar, pncpayHorizontalButtonBar);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ModalButtonBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModalButtonBarBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup viewGroup,
                                                boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pncpay_modal_button_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
