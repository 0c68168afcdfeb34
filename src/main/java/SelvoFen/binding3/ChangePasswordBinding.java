/*
 * Wraps a change-password screen whose root is a ScrollView, holding typed references to its card,
 * three password inputs, an inline error view, a criteria accordion and a button. The inflate
 * methods build the layout and pass its root to bind. bind looks up each required child by id and
 * either returns a binding that holds all of them or throws. Every field is final and set once in
 * the constructor, so a binding never changes which views it refers to.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChangePasswordBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final TitleCardView changePasswordCardview;

    @NonNull
    public final PncTextInputLayout confirmPassword;

    @NonNull
    public final PncTextInputLayout currentPassword;

    @NonNull
    public final InlineErrorView errorView;

    @NonNull
    public final PncTextInputLayout newPassword;

    @NonNull
    public final CriteriaAccordionView passwordCriteriaView;

    @NonNull
    public final RippleButton continueButton;

    /**
     * Stores the views as given, with no checks; bind is the path that ensures none is null. Two
     * parameters go into fields with different names: inlineError becomes errorView and
     * submitButton becomes continueButton.
     */
    public ChangePasswordBinding(@NonNull ScrollView rootView, @NonNull TitleCardView changePasswordCardview,
            @NonNull PncTextInputLayout confirmPassword, @NonNull PncTextInputLayout currentPassword,
            @NonNull InlineErrorView inlineError, @NonNull PncTextInputLayout newPassword,
            @NonNull CriteriaAccordionView passwordCriteria, @NonNull RippleButton submitButton) {
        this.root = rootView;
        this.changePasswordCardview = changePasswordCardview;
        this.confirmPassword = confirmPassword;
        this.currentPassword = currentPassword;
        this.errorView = inlineError;
        this.newPassword = newPassword;
        this.passwordCriteriaView = passwordCriteria;
        this.continueButton = submitButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view) {
        // The lookups run in a fixed order, and id always holds the id being searched. When a
        // lookup returns null, the nested ifs fall through with id still naming that first missing
        // view. For example, if only current_password is absent, the exception names
        // current_password and the later views are never looked for.
        int id = R.id.change_password_cardview;
        TitleCardView changePasswordCardview = (TitleCardView) ViewBindings.findChildViewById(view, id);
        if (changePasswordCardview != null) {
            id = R.id.confirm_password;
            PncTextInputLayout confirmPassword = (PncTextInputLayout) ViewBindings.findChildViewById(view, id);
            if (confirmPassword != null) {
                id = R.id.current_password;
                PncTextInputLayout currentPassword = (PncTextInputLayout) ViewBindings.findChildViewById(view, id);
                if (currentPassword != null) {
                    id = R.id.inline_error;
                    InlineErrorView inlineError = (InlineErrorView) ViewBindings.findChildViewById(view, id);
                    if (inlineError != null) {
                        id = R.id.new_password;
                        PncTextInputLayout newPassword = (PncTextInputLayout) ViewBindings.findChildViewById(view,
                                id);
                        if (newPassword != null) {
                            id = R.id.password_criteria;
                            CriteriaAccordionView passwordCriteria = (CriteriaAccordionView) ViewBindings
                                    .findChildViewById(view, id);
                            if (passwordCriteria != null) {
                                id = R.id.submit_button;
                                RippleButton submitButton = (RippleButton) ViewBindings.findChildViewById(view, id);
                                if (submitButton != null) {
                                    // The root is cast to ScrollView, so a view of another type
                                    // throws ClassCastException even when every child is found.
                                    return new ChangePasswordBinding((ScrollView) view, changePasswordCardview,
                                            confirmPassword, currentPassword, inlineError, newPassword,
                                            passwordCriteria, submitButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing; getResourceName turns the stored id into its
        // package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies layout params. The view is
        // then added by hand only when attachToParent is true, and bind runs on the layout's own
        // root either way.
        View root = inflater.inflate(R.layout.change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
