/*
 * Looks up the views of the payment_history_item_error layout by id and holds them in final
 * fields, with no data binding or change tracking. inflate() builds the layout and passes it to
 * bind(). bind() checks each required child in turn and fails with a NullPointerException naming
 * the first id it cannot find. The root CardView is stored twice, as both root and card.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaymentHistoryItemErrorBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final CardView card;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * This is the same object as card; bind() passes the root view for both.
     */
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    public PaymentHistoryItemErrorBinding(@NonNull CardView root, @NonNull AppCompatImageView icon, @NonNull View divider, @NonNull CardView card, @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.divider = divider;
        this.card = card;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static PaymentHistoryItemErrorBinding bind(@NonNull View view) {
        View dividerView;
        // id tracks the lookup being tried, so the exception message below reports the view that
        // was missing.
        int id = ResourceIds.id.error_item_icon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        // The divider is looked up only after the icon is found. id is reassigned inside the
        // condition, so a missing divider is the one reported.
        if (iconView != null && (dividerView = ViewBindings.findChildViewById(view, (id = ResourceIds.id.error_item_divider))) != null) {
            // The root itself is cast to CardView; a root of another type throws
            // ClassCastException before the remaining lookups.
            CardView cardView = (CardView) view;
            int childId = ResourceIds.id.error_item_avatar;
            AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(view, childId);
            if (avatarView != null) {
                childId = ResourceIds.id.error_item_title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, childId);
                if (titleView != null) {
                    childId = ResourceIds.id.error_item_subtitle;
                    AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, childId);
                    if (subtitleView != null) {
                        return new PaymentHistoryItemErrorBinding(cardView, iconView, dividerView, cardView, avatarView, titleView, subtitleView);
                    }
                }
            }
            // Copies the id of whichever avatar, title or subtitle lookup failed. For example,
            // with no title view, childId is error_item_title and that name goes into the message.
            id = childId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PaymentHistoryItemErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.root;
    }

    @NonNull
    public static PaymentHistoryItemErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false still lets viewGroup supply layout params. Attaching is done
        // by addView(), so viewGroup must then be non-null or addView() throws
        // NullPointerException.
        View inflated = layoutInflater.inflate(ResourceIds.layout.payment_history_item_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }
}
