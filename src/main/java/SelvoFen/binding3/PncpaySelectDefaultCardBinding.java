/*
 * Holds typed references to a default-card selection page: a LinearLayout that holds enrollment
 * cards and a continue RippleButton, under a GlobalPage root. Either inflate method builds the
 * page and passes its root to bind, which needs both children and otherwise throws a
 * NullPointerException naming the id it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PncpaySelectDefaultCardBinding implements ViewBinding {
    @Nonnull
    public final GlobalPage rootView;

    @Nonnull
    public final LinearLayout enrollmentCardHolder;

    @Nonnull
    public final RippleButton continueButton;

    public PncpaySelectDefaultCardBinding(
            @Nonnull GlobalPage rootView,
            @Nonnull LinearLayout enrollmentCardHolder,
            @Nonnull RippleButton continueButton) {
        this.rootView = rootView;
        this.enrollmentCardHolder = enrollmentCardHolder;
        this.continueButton = continueButton;
    }

    @Override
    @Nonnull
    public GlobalPage getRoot() {
        return rootView;
    }

    @Nonnull
    public static PncpaySelectDefaultCardBinding bind(@Nonnull View view) {
        // Only two lookups run; if the card holder is missing, id still names it, and if only the
        // button is missing, id names the button.
        int id;
        id = R.id.pncpay_enrollment_card_holder;
        LinearLayout enrollmentCardHolder = ViewBindings.findChildViewById(view, id);
        if (enrollmentCardHolder != null) {
            id = R.id.pncpay_select_default_card_continue_btn;
            RippleButton continueButton = ViewBindings.findChildViewById(view, id);
            if (continueButton != null) {
                // The cast requires the root to be a GlobalPage, or ClassCastException is thrown.
                return new PncpaySelectDefaultCardBinding((GlobalPage) view, enrollmentCardHolder, continueButton);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static PncpaySelectDefaultCardBinding inflate(@Nonnull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PncpaySelectDefaultCardBinding inflate(
            @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the page root that bind needs; the parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.pncpay_select_default_card_screen, parent, false);
        // Callers passing true must pass a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
