package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Holds the views of the lock-unavailable layout: one text view and two RippleButtons under a
 * GlobalPage root.
 */
public final class PncpayEasyLockUnavailableBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final TextView unavailableText;
    @NonNull
    public final RippleButton callPncButton;
    @NonNull
    public final RippleButton pncpayEasyLockOk;

    /**
     * The two RippleButton arguments share a type. The first is the call button and the second the
     * OK button, and swapping them compiles.
     */
    public PncpayEasyLockUnavailableBinding(@NonNull GlobalPage globalPage, @NonNull TextView textView, @NonNull RippleButton rippleButton, @NonNull RippleButton rippleButton2) {
        this.rootView = globalPage;
        this.easyLockUnavailableText = textView;
        this.pncpayEasyLockCallPnc = rippleButton;
        this.pncpayEasyLockOk = rippleButton2;
    }

    @NonNull
    public static PncpayEasyLockUnavailableBinding bind(@NonNull View view) {
        // Each lookup is tried only if the one before succeeded. i tracks the current id for the
        // error message.
        int i = R.id.easy_lock_unavailable_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.pncpay_easy_lock_call_pnc;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
            if (rippleButton != null) {
                i = R.id.pncpay_easy_lock_ok;
                RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, i);
                if (rippleButton2 != null) {
                    // The root is cast to GlobalPage only after all three children were found.
                    return new PncpayEasyLockUnavailableBinding((GlobalPage) view, textView, rippleButton, rippleButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayEasyLockUnavailableBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayEasyLockUnavailableBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the result is this layout's root even when a parent is given.
        View inflate = layoutInflater.inflate(R.layout.pncpay_easy_lock_unavailable, viewGroup, false);
        if (z) {
            // Attaching here requires a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
