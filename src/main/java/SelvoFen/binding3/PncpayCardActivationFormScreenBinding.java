/*
 * Binds the card activation form screen, whose GlobalPage root holds a horizontal button bar, a
 * small card info view, a form container and a tooltip text view. Both inflate methods end in
 * bind. bind looks up the four children by id in a fixed order and builds the binding only if all
 * of them exist. Otherwise it throws a NullPointerException naming the first missing id. Callers
 * then reach each view through the public final fields.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class PncpayCardActivationFormScreenBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    /**
     * This is bound from the activation button container id, so the field name does not match the
     * id it comes from.
     */
    @androidx.annotation.NonNull
    public final PncpayHorizontalButtonBar buttonBar;

    @androidx.annotation.NonNull
    public final PncpayCardInfoSmallView cardActivationCardView;

    /**
     * This is a LinearLayout child found by id and is separate from the GlobalPage root.
     */
    @androidx.annotation.NonNull
    public final LinearLayout formContainer;

    @androidx.annotation.NonNull
    public final TextView tooltip;

    /**
     * Arguments are matched by position in the same order bind finds them. rootView must be the
     * page root that getRoot returns.
     */
    public PncpayCardActivationFormScreenBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull PncpayHorizontalButtonBar buttonBar, @androidx.annotation.NonNull PncpayCardInfoSmallView cardActivationCardView, @androidx.annotation.NonNull LinearLayout formContainer, @androidx.annotation.NonNull TextView tooltip) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.cardActivationCardView = cardActivationCardView;
        this.formContainer = formContainer;
        this.tooltip = tooltip;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayCardActivationFormScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent with no attaching means the returned root is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayCardActivationFormScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the screen root rather than parent. addView
        // attaches it afterwards if requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_card_activation_form_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PncpayCardActivationFormScreenBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Any null lookup breaks to the throw, and later lookups are skipped. For example, if the
        // card view and the tooltip are both missing, id stays at the card view's id and only that
        // one is reported.
        missingView: {
            id = R.id.pncpay_card_activation_button_container;
            PncpayHorizontalButtonBar cardActivationButtonContainer = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(rootView, id);
            if (cardActivationButtonContainer == null) {
                break missingView;
            }
            id = R.id.pncpay_card_activation_card_view;
            PncpayCardInfoSmallView cardActivationCardView = (PncpayCardInfoSmallView) ViewBindings.findChildViewById(rootView, id);
            if (cardActivationCardView == null) {
                break missingView;
            }
            id = R.id.pncpay_card_activation_form_container;
            LinearLayout cardActivationFormContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardActivationFormContainer == null) {
                break missingView;
            }
            id = R.id.pncpay_card_activation_tooltip;
            TextView cardActivationTooltip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardActivationTooltip == null) {
                break missingView;
            }
            // The root is cast rather than looked up, so it must be a GlobalPage or a
            // ClassCastException is thrown after all four children were found.
            return new PncpayCardActivationFormScreenBinding((GlobalPage) rootView, cardActivationButtonContainer, cardActivationCardView, cardActivationFormContainer, cardActivationTooltip);
        }
        // id still holds the failed lookup. getResourceName turns it into the readable name used
        // in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
