/*
 * Binds a funding choice popup to typed fields: a continue text, an instruction text and three
 * choice buttons inside a RelativeLayout root. inflate expands the layout and passes the root to
 * bind, which finds the five children in a fixed order and stops at the first one that is missing.
 * A missing child ends binding with a NullPointerException naming its resource, and a root that is
 * not a RelativeLayout fails the final cast.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class StudentAccountFundingPopupBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    /**
     * Bound as a TextView even though its id reads as a button; the cast only needs the view to be
     * a TextView or a subclass of it.
     */
    @androidx.annotation.NonNull
    public final TextView continueText;

    @androidx.annotation.NonNull
    public final RippleButton growthButton;

    @androidx.annotation.NonNull
    public final TextView instructionText;

    @androidx.annotation.NonNull
    public final RippleButton reserveButton;

    @androidx.annotation.NonNull
    public final RippleButton spendButton;

    public StudentAccountFundingPopupBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull TextView continueText,
            @androidx.annotation.NonNull RippleButton growthButton,
            @androidx.annotation.NonNull TextView instructionText,
            @androidx.annotation.NonNull RippleButton reserveButton,
            @androidx.annotation.NonNull RippleButton spendButton) {
        this.rootView = rootView;
        this.continueText = continueText;
        this.growthButton = growthButton;
        this.instructionText = instructionText;
        this.reserveButton = reserveButton;
        this.spendButton = spendButton;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static StudentAccountFundingPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static StudentAccountFundingPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout params only; the view is added to it below only on request, and
        // that requires a non-null parent.
        View root = inflater.inflate(R.layout.vw_student_account_funding_popup_from_bundle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static StudentAccountFundingPopupBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run in the order continue, growth, instruction, reserve, spend, each setting id
        // first. For example, if growth, instruction and reserve exist but spend does not, id ends
        // on the spend id and the message names it. If continue is missing, none of the other four
        // are searched.
        missingId:
        {
            id = R.id.continue_my_account_btn;
            TextView continueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (continueText != null) {
                id = R.id.growth;
                RippleButton growthButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
                if (growthButton != null) {
                    id = R.id.instruction_text;
                    TextView instructionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (instructionText != null) {
                        id = R.id.reserve;
                        RippleButton reserveButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
                        if (reserveButton != null) {
                            id = R.id.spend;
                            RippleButton spendButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
                            if (spendButton != null) {
                                // All five children were found; only now is the root cast, so a
                                // wrong root type is reported only for layouts whose children are
                                // all present.
                                return new StudentAccountFundingPopupBinding((RelativeLayout) rootView, continueText,
                                        growthButton, instructionText, reserveButton, spendButton);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only by the break, with id naming the first failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
