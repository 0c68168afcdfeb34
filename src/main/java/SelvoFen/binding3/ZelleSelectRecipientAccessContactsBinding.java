/*
 * Wraps a LinearLayout holding a permission message text view and a button for granting contact
 * access. inflate builds the layout, and bind looks up the text first and the button second. If
 * either is missing, bind throws a NullPointerException naming that ID; otherwise it returns the
 * binding, with the root as getRoot.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleSelectRecipientAccessContactsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RippleButton accessContactsButton;

    @NonNull
    public final AppCompatTextView permissionRequiredText;

    public ZelleSelectRecipientAccessContactsBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull RippleButton rippleButton) {
        this.rootLayout = linearLayout;
        this.permissionRequiredText = appCompatTextView;
        this.accessContactsButton = rippleButton;
    }

    @NonNull
    public static ZelleSelectRecipientAccessContactsBinding bind(@NonNull View view) {
        // The text view is checked before the button, so when both are absent the message names
        // the text view's ID.
        int i = R.id.zelle_access_contacts_permission_required_text_view;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_access_contacts_permission_required_text_view);
        if (appCompatTextView != null) {
            i = R.id.zelle_select_recipient_access_contacts_button;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.zelle_select_recipient_access_contacts_button);
            if (rippleButton != null) {
                // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
                return new ZelleSelectRecipientAccessContactsBinding((LinearLayout) view, appCompatTextView, rippleButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleSelectRecipientAccessContactsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the returned root is free-standing until the caller
        // places it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ZelleSelectRecipientAccessContactsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the inflated root as the value handed to bind. When z is true
        // the view is added to viewGroup afterward, and viewGroup must then not be null.
        View inflate = layoutInflater.inflate(R.layout.zelle_select_recipient_access_contacts, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
