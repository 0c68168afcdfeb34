/*
 * Binds one row of a recipient contact list: a ConstraintLayout root holding a ready icon, a
 * contact name view of an ellipsizing text type, and a thumbnail image. inflate creates the row
 * detached, adds it to a parent only on request, and then calls bind. bind finds the three
 * children by id in a fixed order and either returns a holder with all of them or throws with the
 * resource name of the first id it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeRecipientNameTextView;

public final class ZelleRecipientContactRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from the ready icon id, which is searched first, so it is the one reported when several
     * children are missing.
     */
    @NonNull
    public final AppCompatImageView readyIcon;

    /**
     * Found under the contact name id, and must be the ellipsizing name type, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final EllipsizeRecipientNameTextView contactName;

    /**
     * Found under the contact thumbnail id; the constructor takes it under a longer parameter
     * name.
     */
    @NonNull
    public final AppCompatImageView contactThumbnail;

    /**
     * Stores the views without checks, and the fourth parameter becomes contactThumbnail.
     */
    public ZelleRecipientContactRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView readyIcon,
            @NonNull EllipsizeRecipientNameTextView contactName,
            @NonNull AppCompatImageView zelleSelectRecipientContactThumbnail) {
        this.rootView = rootView;
        this.readyIcon = readyIcon;
        this.contactName = contactName;
        this.contactThumbnail = zelleSelectRecipientContactThumbnail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ZelleRecipientContactRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static ZelleRecipientContactRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; when attachToParent is true, the explicit addView needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.zelle_select_recipient_contact_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ZelleRecipientContactRowBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // Order is ready icon, contact name, thumbnail; for example, with name and thumbnail
            // both absent, the message names the contact name id.
            id = R.id.zelle_ready_icon_id;
            AppCompatImageView readyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (readyIcon == null) {
                break missingId;
            }
            id = R.id.zelle_select_recipient_contact_name;
            EllipsizeRecipientNameTextView contactName = (EllipsizeRecipientNameTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }
            id = R.id.zelle_select_recipient_contact_thumbnail;
            AppCompatImageView zelleSelectRecipientContactThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (zelleSelectRecipientContactThumbnail == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast runs only after all children are
            // found, so a wrong root type gives ClassCastException rather than the missing-id
            // message.
            return new ZelleRecipientContactRowBinding((ConstraintLayout) rootView, readyIcon, contactName, zelleSelectRecipientContactThumbnail);
        }
        // Reached only by a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
