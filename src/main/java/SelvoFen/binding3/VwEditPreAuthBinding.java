/*
 * Inflates the edit pre-auth payment layout and binds a header text, delete and save RippleButtons
 * and a VWPreAuthFormView to fields, with a GlobalPage as root. Both inflate overloads pass
 * through bind, which resolves the four children in turn and throws a NullPointerException naming
 * the first one not found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.vwallet.ui.pre_auth.view.VWPreAuthFormView;

public final class VwEditPreAuthBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootPage;

    @NonNull
    public final RippleButton deleteButton;

    @NonNull
    public final AppCompatTextView headerTextView;

    @NonNull
    public final RippleButton saveButton;

    @NonNull
    public final VWPreAuthFormView preAuthForm;

    /**
     * Assigns fields only; nothing here checks the views, so direct callers must pass the real
     * ones.
     */
    public VwEditPreAuthBinding(@NonNull GlobalPage rootPage, @NonNull RippleButton deleteButton,
            @NonNull AppCompatTextView headerTextView, @NonNull RippleButton saveButton,
            @NonNull VWPreAuthFormView preAuthForm) {
        this.rootPage = rootPage;
        this.deleteButton = deleteButton;
        this.headerTextView = headerTextView;
        this.saveButton = saveButton;
        this.preAuthForm = preAuthForm;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootPage;
    }

    @NonNull
    public static VwEditPreAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and then adding the root keeps the parent's layout params while
     * bind still receives the inflated root; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static VwEditPreAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_edit_pre_auth_payment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwEditPreAuthBinding bind(@NonNull View rootView) {
        // Carries the id of the view being resolved into the error message.
        int id;
        missingId: {
            // Order matters for reporting: if both buttons are missing, only the delete button's
            // id is named.
            id = R.id.vw_edit_preauth_delete_button;
            RippleButton deleteButton = ViewBindings.findChildViewById(rootView, R.id.vw_edit_preauth_delete_button);
            if (deleteButton != null) {
                id = R.id.vw_edit_preauth_header_tv;
                AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, R.id.vw_edit_preauth_header_tv);
                if (headerTextView != null) {
                    id = R.id.vw_edit_preauth_save_button;
                    RippleButton saveButton = ViewBindings.findChildViewById(rootView, R.id.vw_edit_preauth_save_button);
                    if (saveButton != null) {
                        id = R.id.vw_pre_auth_form;
                        VWPreAuthFormView preAuthForm = ViewBindings.findChildViewById(rootView, R.id.vw_pre_auth_form);
                        if (preAuthForm != null) {
                            // The root must be a GlobalPage; otherwise the unchecked cast throws
                            // ClassCastException.
                            return new VwEditPreAuthBinding((GlobalPage) rootView, deleteButton, headerTextView, saveButton, preAuthForm);
                        }
                    }
                }
            }

            // Reached only when one of the four lookups returned null.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
