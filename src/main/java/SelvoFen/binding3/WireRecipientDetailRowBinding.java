/*
 * Gives typed access to a LinearLayout row holding a key text view and an EllipsizeAccountTextView
 * value. inflate builds the row and calls bind, which finds both children by id and throws if
 * either is missing, naming the first absent id in lookup order.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class WireRecipientDetailRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView wireRowDetailKey;

    @NonNull
    public final EllipsizeAccountTextView wireRowValue;

    public WireRecipientDetailRowBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView wireRowDetailKey,
                                          @NonNull EllipsizeAccountTextView wireRowValue) {
        this.rootView = rootView;
        this.wireRowDetailKey = wireRowDetailKey;
        this.wireRowValue = wireRowValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the row's own layout params take effect only once a caller adds it to
     * a container.
     */
    @NonNull
    public static WireRecipientDetailRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireRecipientDetailRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at inflation; the row is added to it only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.wire_transfer_recipient_detail_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireRecipientDetailRowBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // wire_row_detail_key is checked first, so when both views are absent the message names it
        // rather than wire_row_value.
        missingId: {
            id = R.id.wire_row_detail_key;
            TextView wireRowDetailKey = ViewBindings.findChildViewById(rootView, id);
            if (wireRowDetailKey == null) {
                break missingId;
            }

            id = R.id.wire_row_value;
            EllipsizeAccountTextView wireRowValue = ViewBindings.findChildViewById(rootView, id);
            if (wireRowValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // both lookups have passed.
            return new WireRecipientDetailRowBinding((LinearLayout) rootView, wireRowDetailKey,
                    wireRowValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
