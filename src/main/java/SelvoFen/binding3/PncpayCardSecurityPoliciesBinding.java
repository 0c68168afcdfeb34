/*
 * Binds the pncpay_card_security_policies layout: a LinearLayout root with a heading, four point
 * texts, two row layouts and a circular number view. bind looks up all eight children by id in a
 * fixed order and fails on the first absent one with a NullPointerException naming its resource.
 * inflate builds the tree detached and then binds it. Several fields are named differently from
 * the ids whose views they hold, and the constructor is where that mapping happens, so check it
 * before relying on a field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayCircularTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCardSecurityPoliciesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the view found under security_box_heading, passed in as the constructor's first text
     * argument.
     */
    @NonNull
    public final TextView arrivalTime;

    /**
     * Holds the view found under security_box_point1.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView securityBoxPoint2;

    @NonNull
    public final TextView securityBoxPoint3;

    @NonNull
    public final TextView securityBoxPoint4;

    /**
     * Holds the LinearLayout found under security_point3, not security_point4; the security_point4
     * row is the next field.
     */
    @NonNull
    public final LinearLayout stepFourLayout;

    @NonNull
    public final LinearLayout securityPoint4;

    /**
     * Holds the PncpayCircularTextView found under security_point_number4.
     */
    @NonNull
    public final PncpayCircularTextView stepNumber;

    /**
     * Parameter names follow the layout ids while several fields do not, so securityBoxHeading
     * lands in arrivalTime, securityBoxPoint1 in titleText and securityPoint3 in stepFourLayout.
     * Because five parameters are TextView and two are LinearLayout, reordering arguments within a
     * type still compiles and silently swaps views.
     */
    public PncpayCardSecurityPoliciesBinding(@NonNull LinearLayout root,
                                             @NonNull TextView securityBoxHeading,
                                             @NonNull TextView securityBoxPoint1,
                                             @NonNull TextView securityBoxPoint2,
                                             @NonNull TextView securityBoxPoint3,
                                             @NonNull TextView securityBoxPoint4,
                                             @NonNull LinearLayout securityPoint3,
                                             @NonNull LinearLayout securityPoint4,
                                             @NonNull PncpayCircularTextView securityPointNumber4) {
        this.root = root;
        this.arrivalTime = securityBoxHeading;
        this.titleText = securityBoxPoint1;
        this.securityBoxPoint2 = securityBoxPoint2;
        this.securityBoxPoint3 = securityBoxPoint3;
        this.securityBoxPoint4 = securityBoxPoint4;
        this.stepFourLayout = securityPoint3;
        this.securityPoint4 = securityPoint4;
        this.stepNumber = securityPointNumber4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PncpayCardSecurityPoliciesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Order is heading, points one to four, rows three and four, then the number view; the
        // root cast to LinearLayout comes only after all eight lookups succeed.
        missingId: {
            id = R.id.security_box_heading;
            TextView securityBoxHeading = ViewBindings.findChildViewById(rootView, id);
            if (securityBoxHeading == null) {
                break missingId;
            }

            id = R.id.security_box_point1;
            TextView securityBoxPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (securityBoxPoint1 == null) {
                break missingId;
            }

            id = R.id.security_box_point2;
            TextView securityBoxPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (securityBoxPoint2 == null) {
                break missingId;
            }

            id = R.id.security_box_point3;
            TextView securityBoxPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (securityBoxPoint3 == null) {
                break missingId;
            }

            id = R.id.security_box_point4;
            TextView securityBoxPoint4 = ViewBindings.findChildViewById(rootView, id);
            if (securityBoxPoint4 == null) {
                break missingId;
            }

            id = R.id.security_point3;
            LinearLayout securityPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (securityPoint3 == null) {
                break missingId;
            }

            id = R.id.security_point4;
            LinearLayout securityPoint4 = ViewBindings.findChildViewById(rootView, id);
            if (securityPoint4 == null) {
                break missingId;
            }

            id = R.id.security_point_number4;
            PncpayCircularTextView securityPointNumber4 = ViewBindings.findChildViewById(rootView, id);
            if (securityPointNumber4 == null) {
                break missingId;
            }

            return new PncpayCardSecurityPoliciesBinding((LinearLayout) rootView,
                    securityBoxHeading, securityBoxPoint1, securityBoxPoint2, securityBoxPoint3,
                    securityBoxPoint4, securityPoint3, securityPoint4, securityPointNumber4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PncpayCardSecurityPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayCardSecurityPoliciesBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_card_security_policies, parent, false);
        // A given parent only supplies layout params; attaching needs attachToParent true and a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
