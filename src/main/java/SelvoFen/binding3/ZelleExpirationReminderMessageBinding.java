/*
 * Gives typed access to the views of a reminder message layout rooted in a ConstraintLayout: three
 * message text parts, a details text, a CheckBox and a plain View named greyLine. inflate creates
 * the tree, bind finds the six children by id in a fixed order, and the constructor stores them. A
 * missing child stops bind with a NullPointerException that names its id. The fields are final and
 * set once, so the binding holds no other state.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleExpirationReminderMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView checkBoxMessageDetails;

    @NonNull
    public final CheckBox doNotDisplayAgainCheckBox;

    @NonNull
    public final View greyLine;

    @NonNull
    public final AppCompatTextView firstPartText;

    @NonNull
    public final AppCompatTextView secondPartText;

    @NonNull
    public final AppCompatTextView thirdPartText;

    /**
     * The three message parameters are named after their ids but are stored in firstPartText,
     * secondPartText and thirdPartText, in that order. The other parameters match their field
     * names.
     */
    public ZelleExpirationReminderMessageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView checkBoxMessageDetails,
            @NonNull CheckBox doNotDisplayAgainCheckBox, @NonNull View greyLine,
            @NonNull AppCompatTextView messageFirstPart,
            @NonNull AppCompatTextView messageSecondPart,
            @NonNull AppCompatTextView messageThirdPart) {
        this.rootLayout = rootLayout;
        this.checkBoxMessageDetails = checkBoxMessageDetails;
        this.doNotDisplayAgainCheckBox = doNotDisplayAgainCheckBox;
        this.greyLine = greyLine;
        this.firstPartText = messageFirstPart;
        this.secondPartText = messageSecondPart;
        this.thirdPartText = messageThirdPart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZelleExpirationReminderMessageBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error path reports the view that was not found.
        int id;
        missingId: {
            id = R.id.check_box_message_details;
            AppCompatTextView checkBoxMessageDetails = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxMessageDetails == null) {
                break missingId;
            }

            id = R.id.checkbox_do_not_display_again;
            // A view under this id that is not a CheckBox throws ClassCastException on assignment,
            // not the missing-id error.
            CheckBox doNotDisplayAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (doNotDisplayAgainCheckBox == null) {
                break missingId;
            }

            id = R.id.greyLine;
            // Declared as View, so any view type under greyLine is accepted; only a missing id
            // fails at this step.
            View greyLine = ViewBindings.findChildViewById(rootView, id);
            if (greyLine == null) {
                break missingId;
            }

            id = R.id.message_first_part;
            AppCompatTextView messageFirstPart = ViewBindings.findChildViewById(rootView, id);
            if (messageFirstPart == null) {
                break missingId;
            }

            id = R.id.message_second_part;
            AppCompatTextView messageSecondPart = ViewBindings.findChildViewById(rootView, id);
            if (messageSecondPart == null) {
                break missingId;
            }

            id = R.id.message_third_part;
            AppCompatTextView messageThirdPart = ViewBindings.findChildViewById(rootView, id);
            if (messageThirdPart == null) {
                break missingId;
            }

            // Reached only after all six lookups have found views. The root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new ZelleExpirationReminderMessageBinding((ConstraintLayout) rootView,
                    checkBoxMessageDetails, doNotDisplayAgainCheckBox, greyLine, messageFirstPart,
                    messageSecondPart, messageThirdPart);
        }
        // Builds the message from the id's resource name. An id unknown to the resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZelleExpirationReminderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleExpirationReminderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; attaching, when requested,
        // happens on the next lines and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.zelle_expiration_reminder_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
