/*
 * Binds a scrollable security-question screen that holds a question container and a continue
 * button. The bind method checks for the button first and then for the container, throwing on the
 * first one that is missing. The NestedScrollView root is kept both as rootView and as scrollView.
 * The inflate overloads always end in bind, so they share its checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class FtuSecurityQuestionBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final LinearLayout securityQuestionContainer;

    /**
     * This refers to the same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final NestedScrollView scrollView;

    public FtuSecurityQuestionBinding(@NonNull NestedScrollView nestedScrollView, @NonNull RippleButton rippleButton, @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView2) {
        this.rootView = nestedScrollView;
        this.continueButton = rippleButton;
        this.securityQuestionContainer = linearLayout;
        this.scrollView = nestedScrollView2;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FtuSecurityQuestionBinding bind(@NonNull View view) {
        int i = R.id.continue_button;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
        if (rippleButton != null) {
            i = R.id.security_question_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                // The cast happens only after both children are found. A root of another type
                // causes a ClassCastException rather than the missing-view error.
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                return new FtuSecurityQuestionBinding(nestedScrollView, rippleButton, linearLayout, nestedScrollView);
            }
        }
        // The variable i keeps the id of the failed lookup. If the continue button exists but the
        // container does not, the message names security_question_container.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FtuSecurityQuestionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FtuSecurityQuestionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // If z is true the parent must be non-null, because the inflated view is added to it by
        // hand after inflation.
        View inflate = layoutInflater.inflate(R.layout.ftu_security_question, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
