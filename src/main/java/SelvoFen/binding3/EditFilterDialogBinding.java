/*
 * Binds the edit-filter confirmation dialog layout: a LinearLayout root with a vertical button
 * bar, a message text and a title text. bind checks the three children in the order bar, message,
 * title, and stops at the first absent one. The inflate overloads produce the view tree from the
 * layout and route it through bind, optionally adding it to a parent first.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFilterDialogBinding implements ViewBinding {
    @NonNull
    public final PncpayVerticalButtonBar buttonBar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;

    public EditFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull PncpayVerticalButtonBar buttonBar, @NonNull TextView messageText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static EditFilterDialogBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so the single throw reports the id that failed. For
        // example, with the bar and message present but no title, the message names the title id.
        int i = R.id.edit_filter_confirmation_dialog_horizontal_button_bar;
        PncpayVerticalButtonBar pncpayVerticalButtonBar = (PncpayVerticalButtonBar) ViewBindings.findChildViewById(view, i);
        if (pncpayVerticalButtonBar != null) {
            i = R.id.edit_filter_confirmation_dialog_message;
            TextView messageText = (TextView) ViewBindings.findChildViewById(view, i);
            if (messageText != null) {
                i = R.id.edit_filter_confirmation_dialog_title;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
                if (titleText != null) {
                    // The arguments go in the order root, bar, message, title. The two TextViews
                    // share a type, so swapping them would compile but bind each to the other's
                    // field.
                    return new EditFilterDialogBinding((LinearLayout) view, pncpayVerticalButtonBar, messageText, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static EditFilterDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // There is no parent, so the root gets no layout params from a parent at this stage.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EditFilterDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the new root itself, so bind receives the dialog view even
        // when it is attached just below.
        View inflate = layoutInflater.inflate(R.layout.edit_filter_dialog_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
