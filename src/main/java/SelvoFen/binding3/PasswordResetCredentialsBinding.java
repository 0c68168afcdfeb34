/*
 * Holds typed references to the text, input, criteria and button views of the password reset
 * create credentials layout. The only factory inflates the layout straight into a caller's parent
 * and then binds against that parent. The binding's root is therefore the caller's ViewGroup, not
 * a view created here. bind looks up nine views by ID and throws, naming the first one it cannot
 * find. Because the root is typed as View, bind applies no cast to it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * Binds the views of the password reset create credentials layout.
 */
public final class PasswordResetCredentialsBinding implements ViewBinding {
    /**
     * Whatever view was passed to bind. After inflate this is the caller's parent, which may hold
     * other children besides this layout's views.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView currentUserIdText;

    @NonNull
    public final InlineErrorView inlineErrorView;

    @NonNull
    public final SimpleEntryEditText passwordConfirmView;

    @NonNull
    public final TitleCardView passwordContainer;

    @NonNull
    public final CriteriaAccordionView passwordCriteriaAccordion;

    @NonNull
    public final HorizontalButtonBar passwordButtonBar;

    @NonNull
    public final TitleCardView useridContainer;

    @NonNull
    public final CriteriaAccordionView useridCriteriaAccordion;

    /**
     * Stores the ten references unchecked; the constructor does not validate non-null, so that
     * guarantee comes from bind.
     */
    public PasswordResetCredentialsBinding(@NonNull View rootView,
            @NonNull AppCompatTextView descriptionText,
            @NonNull AppCompatTextView currentUserIdText, @NonNull InlineErrorView inlineErrorView,
            @NonNull SimpleEntryEditText passwordConfirmView,
            @NonNull TitleCardView passwordContainer,
            @NonNull CriteriaAccordionView passwordCriteriaAccordion,
            @NonNull HorizontalButtonBar passwordButtonBar, @NonNull TitleCardView useridContainer,
            @NonNull CriteriaAccordionView useridCriteriaAccordion) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.currentUserIdText = currentUserIdText;
        this.inlineErrorView = inlineErrorView;
        this.passwordConfirmView = passwordConfirmView;
        this.passwordContainer = passwordContainer;
        this.passwordCriteriaAccordion = passwordCriteriaAccordion;
        this.passwordButtonBar = passwordButtonBar;
        this.useridContainer = useridContainer;
        this.useridCriteriaAccordion = useridCriteriaAccordion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordResetCredentialsBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the exception can name the first missing view. The nine
        // lookups run in a fixed order, so any later absent views go unreported.
        int id;
        missingId: {
            id = R.id.bbva_description_text;
            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.current_userid;
            AppCompatTextView currentUserIdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (currentUserIdText == null) {
                break missingId;
            }

            // Each lookup searches only below rootView. If rootView is not a ViewGroup, every
            // search yields null, and the description text ID is the one reported.
            id = R.id.inline_error_view;
            InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(rootView, id);
            if (inlineErrorView == null) {
                break missingId;
            }

            id = R.id.password_confirm_view;
            SimpleEntryEditText passwordConfirmView = (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirmView == null) {
                break missingId;
            }

            id = R.id.password_container;
            TitleCardView passwordContainer = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
            if (passwordContainer == null) {
                break missingId;
            }

            id = R.id.password_criteria_accordion_view;
            CriteriaAccordionView passwordCriteriaAccordion = (CriteriaAccordionView) ViewBindings.findChildViewById(rootView, id);
            if (passwordCriteriaAccordion == null) {
                break missingId;
            }

            id = R.id.password_horizontal_button_bar;
            HorizontalButtonBar passwordButtonBar = (HorizontalButtonBar) ViewBindings.findChildViewById(rootView, id);
            if (passwordButtonBar == null) {
                break missingId;
            }

            id = R.id.userid_container;
            TitleCardView useridContainer = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
            if (useridContainer == null) {
                break missingId;
            }

            id = R.id.userid_criteria_accordion_view;
            CriteriaAccordionView useridCriteriaAccordion = (CriteriaAccordionView) ViewBindings.findChildViewById(rootView, id);
            if (useridCriteriaAccordion == null) {
                break missingId;
            }

            // No cast on rootView: any View type is accepted, matching the View-typed field.
            return new PasswordResetCredentialsBinding(rootView, descriptionText,
                    currentUserIdText, inlineErrorView, passwordConfirmView, passwordContainer,
                    passwordCriteriaAccordion, passwordButtonBar, useridContainer,
                    useridCriteriaAccordion);
        }
        // The name comes from the resource table in package:type/entry form, which gives a
        // readable message instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PasswordResetCredentialsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check is needed because @NonNull is not enforced at runtime. It throws with
        // the message "parent" before LayoutInflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root and returns that root, so the
        // inflated views become children of parent and the return value is not needed.
        inflater.inflate(R.layout.password_reset_create_credentials, parent);
        // Binding the parent rather than an inflated view means lookups cover the whole parent
        // subtree. A view with a matching ID elsewhere under parent can therefore be found as
        // well.
        return bind(parent);
    }
}
