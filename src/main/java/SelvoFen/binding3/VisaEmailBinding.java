/*
 * Binds the email entry block under a LinearLayout root: a title, a label, an editable field and
 * an error text. bind checks each of the four ids in turn and throws, naming the first missing
 * one. The inflate overloads create the layout and then bind it.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

public final class VisaEmailBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * bind requires the error text to exist in the layout, just like the other three views.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView emailError;

    @androidx.annotation.NonNull
    public final AppCompatTextView emailLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView emailTitle;

    /**
     * The input field is the custom PNCEditText, so the layout must declare this id on that class
     * for the cast in bind to succeed.
     */
    @androidx.annotation.NonNull
    public final PNCEditText emailView;

    public VisaEmailBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull AppCompatTextView emailError, @androidx.annotation.NonNull AppCompatTextView emailLabel, @androidx.annotation.NonNull AppCompatTextView emailTitle, @androidx.annotation.NonNull PNCEditText emailView) {
        this.rootView = rootView;
        this.emailError = emailError;
        this.emailLabel = emailLabel;
        this.emailTitle = emailTitle;
        this.emailView = emailView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static VisaEmailBinding bind(@androidx.annotation.NonNull View view) {
        // i records each id just before its lookup; if only the email view is absent, the first
        // three lookups pass and i holds pncpay_email_view when the nested ifs fall through to the
        // throw.
        int i = R.id.pncpay_email_error;
        AppCompatTextView emailError = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_email_error);
        if (emailError != null) {
            i = R.id.pncpay_email_label;
            AppCompatTextView emailLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_email_label);
            if (emailLabel != null) {
                i = R.id.pncpay_email_title;
                AppCompatTextView emailTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_email_title);
                if (emailTitle != null) {
                    i = R.id.pncpay_email_view;
                    PNCEditText emailView = (PNCEditText) ViewBindings.findChildViewById(view, R.id.pncpay_email_view);
                    if (emailView != null) {
                        return new VisaEmailBinding((LinearLayout) view, emailError, emailLabel, emailTitle, emailView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static VisaEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, giving a detached root with no layout params derived
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VisaEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated view is this layout's root; attaching is left to
        // addView, which needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.pncpay_visa_email_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
