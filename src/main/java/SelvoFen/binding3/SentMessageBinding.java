/*
 * Holds typed references to a sent-message list item: the message text and an image button, under
 * a ConstraintLayout root. inflate creates the item and passes its root to bind, which returns a
 * binding only when both children exist and otherwise throws a NullPointerException naming the
 * missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SentMessageBinding implements ViewBinding {
    @Nonnull
    public final ConstraintLayout rootView;

    /**
     * Found through the txtMsg id in bind.
     */
    @Nonnull
    public final TextView messageText;

    @Nonnull
    public final ImageButton zipEditButton;

    public SentMessageBinding(
            @Nonnull ConstraintLayout rootView,
            @Nonnull TextView messageText,
            @Nonnull ImageButton zipEditButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.zipEditButton = zipEditButton;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static SentMessageBinding bind(@Nonnull View view) {
        // The text is looked up first, so with both children missing the message names txtMsg.
        int id;
        id = R.id.txtMsg;
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText != null) {
            id = R.id.zip_edit_button;
            ImageButton zipEditButton = ViewBindings.findChildViewById(view, id);
            if (zipEditButton != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException.
                return new SentMessageBinding((ConstraintLayout) view, messageText, zipEditButton);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static SentMessageBinding inflate(@Nonnull LayoutInflater inflater) {
        // Inflates the item detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static SentMessageBinding inflate(
            @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item root comes back for bind; when attachToParent is true,
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_sent_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
