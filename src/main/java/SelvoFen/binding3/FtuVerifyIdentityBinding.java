/*
 * Wraps the ftu_verify_identity layout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up six required children by id and stores them, with the root
 * LinearLayout, in final fields. bind is the only place the children are checked, so a missing
 * child stops construction with a NullPointerException instead of leaving a null field. getRoot
 * returns that same root view each time, ready to be placed on screen.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FtuVerifyIdentityBinding implements ViewBinding {
    @NonNull
    public final SimpleEntryEditText accountNumberView;

    @NonNull
    public final TextView customerCareText;

    @NonNull
    public final SimpleEntryEditText debitAccessView;

    @NonNull
    public final TitleCardView passwordResetInfoFormUserInformation;

    @NonNull
    public final SimpleEntryEditText ssnView;

    @NonNull
    public final RippleButton verifyContinue;

    @NonNull
    public final LinearLayout rootView;

    public FtuVerifyIdentityBinding(@NonNull LinearLayout linearLayout, @NonNull SimpleEntryEditText simpleEntryEditText, @NonNull TextView textView, @NonNull SimpleEntryEditText simpleEntryEditText2, @NonNull TitleCardView titleCardView, @NonNull SimpleEntryEditText simpleEntryEditText3, @NonNull RippleButton rippleButton) {
        this.rootView = linearLayout;
        this.accountNumberView = simpleEntryEditText;
        this.customerCareText = textView;
        this.debitAccessView = simpleEntryEditText2;
        this.passwordResetInfoFormUserInformation = titleCardView;
        this.ssnView = simpleEntryEditText3;
        this.verifyContinue = rippleButton;
    }

    @NonNull
    public static FtuVerifyIdentityBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so the final throw names the first id
        // that failed. For example, if account_number_view is found but customer_care_text is not,
        // the message names customer_care_text and the later ids are never searched.
        int i = R.id.account_number_view;
        // The cast runs before the null check, so a child with this id but another class fails
        // with ClassCastException, not the missing-view message.
        SimpleEntryEditText simpleEntryEditText = (SimpleEntryEditText) ViewBindings.findChildViewById(view, i);
        if (simpleEntryEditText != null) {
            i = R.id.customer_care_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.debit_access_view;
                SimpleEntryEditText simpleEntryEditText2 = (SimpleEntryEditText) ViewBindings.findChildViewById(view, i);
                if (simpleEntryEditText2 != null) {
                    i = R.id.password_reset_info_form_user_information;
                    TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, i);
                    if (titleCardView != null) {
                        i = R.id.ssn_view;
                        SimpleEntryEditText simpleEntryEditText3 = (SimpleEntryEditText) ViewBindings.findChildViewById(view, i);
                        if (simpleEntryEditText3 != null) {
                            i = R.id.verify_continue;
                            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                            if (rippleButton != null) {
                                // The root is cast to LinearLayout, so bind must receive the top
                                // view of this layout, not its parent.
                                return new FtuVerifyIdentityBinding((LinearLayout) view, simpleEntryEditText, textView, simpleEntryEditText2, titleCardView, simpleEntryEditText3, rippleButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FtuVerifyIdentityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FtuVerifyIdentityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true. With true, LayoutInflater would return the
        // parent, and bind would search the wrong view. The parent still supplies layout
        // parameters for the inflated root.
        View inflate = layoutInflater.inflate(R.layout.ftu_verify_identity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
