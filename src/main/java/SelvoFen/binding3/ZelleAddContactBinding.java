/*
 * Binds an add-contact form, inflated directly into a caller's parent: a header, first-name,
 * last-name and token inputs, a token section and an add-recipient button. inflate() rejects a
 * null parent, inflates the layout into it and calls bind(parent). bind() finds seven child views
 * by id and stops with an exception at the first one that is absent. The parent becomes rootView,
 * and the fields only hold references.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class ZelleAddContactBinding implements ViewBinding {

    @NonNull
    public final RippleButton addRecipientButton;

    @NonNull
    public final EditText firstNameInput;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final EditText lastNameInput;

    @NonNull
    public final View rootView;

    @NonNull
    public final EditText tokenInput;

    @NonNull
    public final LinearLayout tokenLayout;

    @NonNull
    public final AppCompatTextView tokenTitleText;

    /**
     * Arguments follow the lookup order in bind(), not the alphabetical field order. Three
     * arguments share the EditText type, so swapping first name, last name and token would compile
     * unnoticed.
     */
    public ZelleAddContactBinding(@NonNull View rootView, @NonNull TextView headerText, @NonNull LinearLayout tokenLayout, @NonNull EditText firstNameInput, @NonNull EditText lastNameInput, @NonNull EditText tokenInput, @NonNull AppCompatTextView tokenTitleText, @NonNull RippleButton addRecipientButton) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.tokenLayout = tokenLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.tokenInput = tokenInput;
        this.tokenTitleText = tokenTitleText;
        this.addRecipientButton = addRecipientButton;
    }

    @NonNull
    public static ZelleAddContactBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the message below names the first view not found.
        // For example, if token_layout is missing, the header has already been found and the
        // exception names token_layout.
        int id = R.id.header_text;
        TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_text);
        if (headerText != null) {
            id = R.id.token_layout;
            LinearLayout tokenLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.token_layout);
            if (tokenLayout != null) {
                id = R.id.zelle_add_contact_first_name;
                EditText firstNameInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.zelle_add_contact_first_name);
                if (firstNameInput != null) {
                    id = R.id.zelle_add_contact_last_name;
                    EditText lastNameInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.zelle_add_contact_last_name);
                    if (lastNameInput != null) {
                        id = R.id.zelle_add_contact_token;
                        EditText tokenInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.zelle_add_contact_token);
                        if (tokenInput != null) {
                            id = R.id.zelle_add_contact_token_title;
                            // The token title must be an AppCompatTextView, not just a TextView,
                            // or this cast throws ClassCastException.
                            AppCompatTextView tokenTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.zelle_add_contact_token_title);
                            if (tokenTitleText != null) {
                                id = R.id.zelle_add_recipient_button;
                                RippleButton addRecipientButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.zelle_add_recipient_button);
                                if (addRecipientButton != null) {
                                    return new ZelleAddContactBinding(rootView, headerText, tokenLayout, firstNameInput, lastNameInput, tokenInput, tokenTitleText, addRecipientButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException, with the missing id's resource name appended to the
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZelleAddContactBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent, so bind(parent) searches
        // the parent. A parent that already holds views with these ids may return those views
        // instead.
        inflater.inflate(R.layout.zelle_add_contact, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
