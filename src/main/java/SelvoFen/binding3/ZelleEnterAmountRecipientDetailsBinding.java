/*
 * Gives typed access to the recipient details block of the Zelle amount entry layout: a
 * ConstraintLayout root holding three text views and a members container with its own text view.
 * inflate creates the layout and hands its root to bind. bind finds each child by ID and builds
 * the binding, or throws NullPointerException with the first ID it could not find. The fields are
 * final and are assigned only in the constructor.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleEnterAmountRecipientDetailsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final AppCompatTextView enrolledAsText;
    @androidx.annotation.NonNull
    public final AppCompatTextView nameText;
    @androidx.annotation.NonNull
    public final AppCompatTextView tokenText;
    @androidx.annotation.NonNull
    public final LinearLayout membersContainer;
    @androidx.annotation.NonNull
    public final AppCompatTextView membersText;
    public ZelleEnterAmountRecipientDetailsBinding(@androidx.annotation.NonNull ConstraintLayout root,
               @androidx.annotation.NonNull AppCompatTextView enrolledAsText,
               @androidx.annotation.NonNull AppCompatTextView nameText,
               @androidx.annotation.NonNull AppCompatTextView tokenText,
               @androidx.annotation.NonNull LinearLayout membersContainer,
               @androidx.annotation.NonNull AppCompatTextView membersText) {
        this.root = root;
        this.enrolledAsText = enrolledAsText;
        this.nameText = nameText;
        this.tokenText = tokenText;
        this.membersContainer = membersContainer;
        this.membersText = membersText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ZelleEnterAmountRecipientDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller adds the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleEnterAmountRecipientDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view, so bind always starts from the layout's own
        // root. With attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.zelle_enter_amount_recipient_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleEnterAmountRecipientDetailsBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so a break out of this block leaves id on the
        // first missing view, and later views are not checked.
        missingId: {
            id = R.id.zelle_enter_amount_enrolled_as;
            AppCompatTextView enrolledAsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (enrolledAsText == null) {
                break missingId;
            }

            id = R.id.zelle_enter_amount_name;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.zelle_enter_amount_token;
            AppCompatTextView tokenText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tokenText == null) {
                break missingId;
            }

            // Stored as a LinearLayout separate from membersText, which is looked up by its own
            // ID.
            id = R.id.zelle_recipient_members_container;
            LinearLayout membersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (membersContainer == null) {
                break missingId;
            }

            id = R.id.zelle_recipient_members_view;
            AppCompatTextView membersText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (membersText == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ZelleEnterAmountRecipientDetailsBinding((ConstraintLayout) rootView, enrolledAsText,
                    nameText, tokenText, membersContainer, membersText);
        }
        // The resource name, not the raw integer, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
