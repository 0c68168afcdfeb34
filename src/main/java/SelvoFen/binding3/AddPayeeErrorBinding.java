/*
 * Binds the views of the add_payee_error layout into one object of final fields: a LinearLayout
 * root, two RippleButton actions and two text views. Either inflate overload builds the layout and
 * passes its root to bind, which looks up each required child by ID and throws if any is absent.
 * bind can also take a view that was inflated elsewhere, and getRoot returns the same root for the
 * host to display.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AddPayeeErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RippleButton actionBtn;

    @NonNull
    public final TextView addPayeeErrMessage;

    @NonNull
    public final TextView addPayeeErrMessageTitle;

    @NonNull
    public final RippleButton okBtn;

    public AddPayeeErrorBinding(@NonNull LinearLayout rootView, @NonNull RippleButton actionBtn, @NonNull TextView addPayeeErrMessage, @NonNull TextView addPayeeErrMessageTitle, @NonNull RippleButton okBtn) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.addPayeeErrMessage = addPayeeErrMessage;
        this.addPayeeErrMessageTitle = addPayeeErrMessageTitle;
        this.okBtn = okBtn;
    }

    @NonNull
    public static AddPayeeErrorBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, so a failed check reports that view;
        // if actionBtn is found but add_payee_err_message is not, the message ends with the
        // resource name of add_payee_err_message.
        int id = R.id.actionBtn;
        RippleButton actionBtn = ViewBindings.findChildViewById(view, R.id.actionBtn);
        if (actionBtn != null) {
            id = R.id.add_payee_err_message;
            TextView addPayeeErrMessage = ViewBindings.findChildViewById(view, R.id.add_payee_err_message);
            if (addPayeeErrMessage != null) {
                id = R.id.add_payee_err_message_title;
                TextView addPayeeErrMessageTitle = ViewBindings.findChildViewById(view, R.id.add_payee_err_message_title);
                if (addPayeeErrMessageTitle != null) {
                    id = R.id.ok_btn;
                    RippleButton okBtn = ViewBindings.findChildViewById(view, R.id.ok_btn);
                    if (okBtn != null) {
                        // The cast assumes the bound view is this layout's LinearLayout root; any
                        // other root type fails here with a ClassCastException.
                        return new AddPayeeErrorBinding((LinearLayout) view, actionBtn, addPayeeErrMessage, addPayeeErrMessageTitle, okBtn);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AddPayeeErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddPayeeErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and attaching is done
        // by hand afterward so bind always receives the layout's own root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.add_payee_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
