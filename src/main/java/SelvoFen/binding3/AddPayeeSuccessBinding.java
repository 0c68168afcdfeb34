/*
 * Holds typed references to the views of the add_payee_success layout: a fields container, two
 * RippleButtons, a loading image inside its FrameLayout, two text views and a success image. Both
 * inflate methods lead into bind, which resolves each child by id in a fixed order and builds the
 * binding only when all eight are present. The LinearLayout root is stored twice, as rootView for
 * getRoot and again as rootLayout, so both fields always point at the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddPayeeSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RippleButton payBackToMain;

    @NonNull
    public final RippleButton payThisPayee;

    @NonNull
    public final ImageView payThisPayeeLoadingView;

    @NonNull
    public final FrameLayout payThisPayeeLoadingViewLayout;

    @NonNull
    public final TextView payeeName;

    @NonNull
    public final TextView paymentTypeMsg;

    @NonNull
    public final ImageView successView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores the views exactly as given, without checking them; bind is the path that guarantees
     * every argument is non-null.
     */
    public AddPayeeSuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
                                   @NonNull RippleButton payBackToMain, @NonNull RippleButton payThisPayee,
                                   @NonNull ImageView payThisPayeeLoadingView,
                                   @NonNull FrameLayout payThisPayeeLoadingViewLayout, @NonNull TextView payeeName,
                                   @NonNull TextView paymentTypeMsg, @NonNull ImageView successView,
                                   @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.layout = layout;
        this.payBackToMain = payBackToMain;
        this.payThisPayee = payThisPayee;
        this.payThisPayeeLoadingView = payThisPayeeLoadingView;
        this.payThisPayeeLoadingViewLayout = payThisPayeeLoadingViewLayout;
        this.payeeName = payeeName;
        this.paymentTypeMsg = paymentTypeMsg;
        this.successView = successView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPayeeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPayeeSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater returns the layout's own root rather than the
        // parent, while the parent still supplies layout parameters. The manual addView then
        // attaches the root when the caller asks for it.
        View root = inflater.inflate(R.layout.add_payee_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPayeeSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all failures one exit. Each lookup that returns null breaks out,
        // skips the constructor and lands on the exception below, with id still holding the view
        // that was not found.
        missingId:
        {
            // Views are looked up in this order, so when several are missing, the first one in the
            // sequence is reported. Here that is the fields layout.
            id = R.id.add_payee_success_fields_layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.pay_back_to_main;
            RippleButton payBackToMain = ViewBindings.findChildViewById(rootView, id);
            if (payBackToMain == null) {
                break missingId;
            }

            id = R.id.pay_this_payee;
            RippleButton payThisPayee = ViewBindings.findChildViewById(rootView, id);
            if (payThisPayee == null) {
                break missingId;
            }

            id = R.id.pay_this_payee_loading_view;
            ImageView payThisPayeeLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (payThisPayeeLoadingView == null) {
                break missingId;
            }

            id = R.id.pay_this_payee_loading_view_layout;
            FrameLayout payThisPayeeLoadingViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (payThisPayeeLoadingViewLayout == null) {
                break missingId;
            }

            id = R.id.payee_name;
            TextView payeeName = ViewBindings.findChildViewById(rootView, id);
            if (payeeName == null) {
                break missingId;
            }

            id = R.id.payment_type_msg;
            TextView paymentTypeMsg = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeMsg == null) {
                break missingId;
            }

            id = R.id.successView;
            ImageView successView = ViewBindings.findChildViewById(rootView, id);
            if (successView == null) {
                break missingId;
            }

            // No lookup is needed for rootLayout because it is the root itself. A root that is not
            // a LinearLayout fails here with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new AddPayeeSuccessBinding((LinearLayout) rootView, layout, payBackToMain, payThisPayee,
                    payThisPayeeLoadingView, payThisPayeeLoadingViewLayout, payeeName, paymentTypeMsg,
                    successView, rootLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // identifies the view. For example, a missing payee_name view is reported by that entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
