/*
 * Binds the travel notifications tile: a RelativeLayout root that also serves as the content
 * layout, with a title LinearLayout and a title text inside it. bind casts the root first, then
 * finds the title layout and the title text in that order. It throws a NullPointerException naming
 * the first missing id. The inflate methods inflate the tile layout and end in bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PncpayCssTravelNotificationsTileViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This refers to the same view as rootView; no separate child is looked up for it.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final AppCompatTextView travelNotificationTitle;

    public PncpayCssTravelNotificationsTileViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout, @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView travelNotificationTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.travelNotificationTitle = travelNotificationTitle;
    }

    @NonNull
    public static PncpayCssTravelNotificationsTileViewBinding bind(@NonNull View view) {
        // Casting before any lookup means a root of the wrong type fails with ClassCastException,
        // even when children are also missing.
        RelativeLayout relativeLayout = (RelativeLayout)view;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.title_layout);
        if (linearLayout != null) {
            // The text is found under travel_notification_tile_title, an id that does not match
            // the field name travelNotificationTitle.
            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.travel_notification_tile_title);
            if (appCompatTextView != null) {
                // The root is passed twice, once for rootView and once for contentLayout.
                return new PncpayCssTravelNotificationsTileViewBinding(relativeLayout, relativeLayout, linearLayout, appCompatTextView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.travel_notification_tile_title)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_layout)));
    }

    @NonNull
    public static PncpayCssTravelNotificationsTileViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return PncpayCssTravelNotificationsTileViewBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayCssTravelNotificationsTileViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here, so when attachToParent is true the view is added by hand and
        // the parent must be non-null.
        View view = layoutInflater.inflate(R.layout.pncpay_css_travel_notifications_tile_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return PncpayCssTravelNotificationsTileViewBinding.bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
