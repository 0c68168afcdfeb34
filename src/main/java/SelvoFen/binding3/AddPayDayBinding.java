/*
 * Wraps the add-pay-day layout, whose root is a GlobalPage, and holds its header text, submit
 * button and VWPayDayFormView. inflate creates the layout and hands it to bind. bind looks up the
 * three children in a fixed order and builds the binding only when all are present. Otherwise it
 * throws, naming the first missing one.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.vwallet.ui.payday.view.VWPayDayFormView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddPayDayBinding implements ViewBinding {

    @NonNull
    public final GlobalPage root;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final RippleButton submitButton;

    @NonNull
    public final VWPayDayFormView payDayForm;

    public AddPayDayBinding(@NonNull final GlobalPage rootView, @NonNull final AppCompatTextView headerText, @NonNull final RippleButton submitButton, @NonNull final VWPayDayFormView payDayForm) {
        root = rootView;
        this.headerText = headerText;
        this.submitButton = submitButton;
        this.payDayForm = payDayForm;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static AddPayDayBinding bind(@NonNull final View rootView) {
        int id;
        final AppCompatTextView headerText;
        final RippleButton submitButton;
        final VWPayDayFormView payDayForm;
        // Lookups are nested so each runs only if the previous one succeeded; id is reassigned
        // before each, so at the throw it holds the id of the lookup that just returned null.
        headerText = ViewBindings.findChildViewById(rootView, (id = R.id.vw_add_pay_day_header_tv));
        if (headerText != null) {
            submitButton = ViewBindings.findChildViewById(rootView, (id = R.id.vw_add_pay_day_submit_btn));
            if (submitButton != null) {
                payDayForm = ViewBindings.findChildViewById(rootView, (id = R.id.vw_pay_day_form));
                if (payDayForm != null) {
                    // The root is cast rather than looked up, so a root that is not a GlobalPage
                    // throws ClassCastException here even when all three children exist.
                    return new AddPayDayBinding((GlobalPage) rootView, headerText, submitButton, payDayForm);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AddPayDayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPayDayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false and adding separately means bind always receives the
        // inflated view itself rather than the parent.
        final View root = inflater.inflate(R.layout.vw_add_payday_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
