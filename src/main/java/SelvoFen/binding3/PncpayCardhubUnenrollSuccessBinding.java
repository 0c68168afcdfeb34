/*
 * Binds a success screen layout, rooted in a GlobalPage, to one RippleButton and two text views.
 * inflate creates the layout without attaching it, adds it to the parent only when asked, and
 * passes the root to bind. bind looks up the three child IDs in order and throws, naming the first
 * missing one, or returns a binding that only holds these view references.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PncpayCardhubUnenrollSuccessBinding implements ViewBinding {
    @Nonnull
    public final GlobalPage rootView;
    @Nonnull
    public final RippleButton unenrollSuccessButton;
    @Nonnull
    public final AppCompatTextView unenrollSubMsgText;
    @Nonnull
    public final AppCompatTextView unenrollSuccessText;

    /**
     * Arguments follow bind's lookup order: the button, then the sub-message text, then the
     * success text.
     */
    public PncpayCardhubUnenrollSuccessBinding(@Nonnull GlobalPage globalPage, @Nonnull RippleButton rippleButton, @Nonnull AppCompatTextView appCompatTextView, @Nonnull AppCompatTextView appCompatTextView2) {
        this.rootView = globalPage;
        this.unenrollSuccessButton = rippleButton;
        this.unenrollSubMsgText = appCompatTextView;
        this.unenrollSuccessText = appCompatTextView2;
    }

    @Nonnull
    public static PncpayCardhubUnenrollSuccessBinding bind(@Nonnull View view) {
        // i tracks the ID being searched. Example: if the button is found but the sub-message text
        // is not, the throw names the sub-message text's ID and the success text is never
        // searched.
        int i = R.id.pncpay_cardHub_un_enroll_success_button;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_cardHub_un_enroll_success_button);
        if (rippleButton != null) {
            i = R.id.pncpay_cardhub_un_enroll_sub_msg_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_cardhub_un_enroll_sub_msg_text);
            if (appCompatTextView != null) {
                i = R.id.pncpay_cardhub_un_enroll_success_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_cardhub_un_enroll_success_text);
                if (appCompatTextView2 != null) {
                    // The root cast throws ClassCastException if bind is called on a view that is
                    // not a GlobalPage.
                    return new PncpayCardhubUnenrollSuccessBinding((GlobalPage) view, rippleButton, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static PncpayCardhubUnenrollSuccessBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static PncpayCardhubUnenrollSuccessBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given; attaching is done by addView
        // below, which needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.pncpay_cardhub_unenroll_success_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nonnull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
