/*
 * Binds the easy lock/unlock success page: a GlobalPage root holding a success message and an OK
 * button. bind looks both up by id and throws on the first one missing. inflate and
 * inflateWithParent both end in bind, so the binding always carries both children.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayEasyLockUnlockSuccessBinding implements ViewBinding {
    @NonNull
    public final RippleButton okButton;
    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final AppCompatTextView successMessage;

    /**
     * Argument order is root, message, button, as looked up in bind.
     */
    public PncpayEasyLockUnlockSuccessBinding(@NonNull GlobalPage globalPage, @NonNull AppCompatTextView appCompatTextView, @NonNull RippleButton rippleButton) {
        this.rootView = globalPage;
        this.successMessage = appCompatTextView;
        this.okButton = rippleButton;
    }

    @NonNull
    public static PncpayEasyLockUnlockSuccessBinding bind(@NonNull View view) {
        // i names the id being sought; if the message view is found but the OK button is not, the
        // exception reports the button's resource name.
        int i = R.id.pncpay_easy_lock_success_msg1;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_easy_lock_success_msg1);
        if (appCompatTextView != null) {
            i = R.id.pncpay_easy_lock_unlock_success_ok;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_easy_lock_unlock_success_ok);
            if (rippleButton != null) {
                // The GlobalPage cast of the root comes last, after both children are found.
                return new PncpayEasyLockUnlockSuccessBinding((GlobalPage) view, appCompatTextView, rippleButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayEasyLockUnlockSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayEasyLockUnlockSuccessBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false keeps one return path through bind; addView attaches when
        // requested and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.pncpay_easy_lock_unlock_success, viewGroup, false);
        if (attachToParent) {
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
