/*
 * Binds a recipient-entry list item: a LinearLayout root holding a badge image, a label text and a
 * value text. bind looks the children up in that order and throws a NullPointerException naming
 * the first missing id. inflate builds the item from its layout, optionally adds it to a parent,
 * and then binds it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleSelectRecipientEntryBinding implements ViewBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView itemLabel;
    @NonNull
    public final TextView itemValue;
    @NonNull
    public final LinearLayout rootView;

    public ZelleSelectRecipientEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeImage, @NonNull TextView itemLabel, @NonNull TextView itemValue) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.itemLabel = itemLabel;
        this.itemValue = itemValue;
    }

    @NonNull
    public static ZelleSelectRecipientEntryBinding bind(@NonNull View view) {
        // i tracks the current lookup, so the single throw names the failing id. For example, a
        // missing label leaves i at the label id.
        int i = R.id.zelle_select_account_enrolled_badge;
        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (badgeImage != null) {
            i = R.id.zelle_select_recipient_multiple_contact_entries_item_label;
            // Label and value are both TextViews. Only their ids tell them apart here.
            TextView itemLabel = (TextView) ViewBindings.findChildViewById(view, i);
            if (itemLabel != null) {
                i = R.id.zelle_select_recipient_multiple_contact_entries_item_value;
                TextView itemValue = (TextView) ViewBindings.findChildViewById(view, i);
                if (itemValue != null) {
                    // bind must receive the item root itself. The root is cast to LinearLayout, so
                    // any other view type throws ClassCastException.
                    return new ZelleSelectRecipientEntryBinding((LinearLayout) view, badgeImage, itemLabel, itemValue);
                }
            }
        }
        // getResourceName converts the last id tried into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleSelectRecipientEntryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This form inflates with no parent and no attachment, so the caller adds the item to a
        // hierarchy later.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZelleSelectRecipientEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // False makes the inflater return the item root, so bind looks up children of this entry,
        // not of the parent.
        View inflate = layoutInflater.inflate(R.layout.zelle_select_recipient_multiple_contact_entries_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
