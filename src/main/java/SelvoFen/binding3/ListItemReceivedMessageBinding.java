/*
 * Binds the received-message list item layout: a ConstraintLayout root with one required TextView,
 * txtMsg, both exposed as final fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ListItemReceivedMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView txtMsg;

    public ListItemReceivedMessageBinding(@NonNull ConstraintLayout root,
                                          @NonNull TextView txtMsg) {
        this.root = root;
        this.txtMsg = txtMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the item root. Attaching, when requested, is
        // done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_received_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemReceivedMessageBinding bind(@NonNull View rootView) {
        int id;
        // With a single child, the labeled block either returns the binding or falls through to
        // report txtMsg's resource name as missing.
        missingId:
        {
            id = R.id.txtMsg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg != null) {
                // A root that is not a ConstraintLayout fails here with ClassCastException.
                return new ListItemReceivedMessageBinding((ConstraintLayout) rootView, txtMsg
                );
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
