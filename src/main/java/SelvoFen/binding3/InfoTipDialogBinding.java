/*
 * Binds the info_tip_dialog layout, a CardView that contains one AppCompatTextView message, to
 * typed fields. The inflate overloads create the layout detached, optionally add it to parent, and
 * pass the root to bind. bind finds the message view or throws a NullPointerException naming its
 * id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class InfoTipDialogBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final AppCompatTextView infotipMessage;

    public InfoTipDialogBinding(@NonNull CardView root,
            @NonNull AppCompatTextView infotipMessage) {
        this.root = root;
        this.infotipMessage = infotipMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static InfoTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned root is the layout's CardView, not parent, because attaching is done
        // separately by addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.info_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoTipDialogBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // With only one required child, the break can fire only for R.id.infotip_message.
        missingId: {
            id = R.id.infotip_message;
            AppCompatTextView infotipMessage = ViewBindings.findChildViewById(rootView, id);
            if (infotipMessage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView.
            return new InfoTipDialogBinding((CardView) rootView, infotipMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
