/*
 * Holds the root ConstraintLayout of the detail-row layout and six required child views: an icon,
 * title, badge, arrow, subtitle and caption. inflate loads the layout resource and passes the view
 * to bind. bind looks up each child by ID and either builds the holder or throws at the first
 * child it cannot find.
 */
package SelvoFen.layoutbinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView caption;

    /**
     * Stores the views without checking them; bind is the path that makes sure each one exists.
     */
    public DetailRowBinding(@NonNull ConstraintLayout root,
                            @NonNull AppCompatImageView icon,
                            @NonNull AppCompatTextView title,
                            @NonNull AppCompatImageView badge,
                            @NonNull AppCompatImageView arrow,
                            @NonNull AppCompatTextView subtitle,
                            @NonNull AppCompatTextView caption) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.badge = badge;
        this.arrow = arrow;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailRowBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false, and is added by hand when
        // attachToParent is true. The parent still supplies layout params. It must be non-null
        // when attachToParent is true, or addView throws a NullPointerException.
        View view = inflater.inflate(ResourceIds.LayoutIds.detailRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DetailRowBinding bind(@NonNull View view) {
        // viewId is set before each lookup, so when a lookup fails it still holds the ID that was
        // missing. Lookups run in the order icon, title, badge, arrow, subtitle, caption. If the
        // badge is absent, viewId is left at detailRowBadge, and that is the resource name in the
        // exception.
        int viewId = ResourceIds.ViewIds.detailRowIcon;
        AppCompatImageView icon = ViewBindings.findChildViewById(view, viewId);
        if (icon != null) {
            viewId = ResourceIds.ViewIds.detailRowTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(view, viewId);
            if (title != null) {
                viewId = ResourceIds.ViewIds.detailRowBadge;
                AppCompatImageView badge = ViewBindings.findChildViewById(view, viewId);
                if (badge != null) {
                    viewId = ResourceIds.ViewIds.detailRowArrow;
                    AppCompatImageView arrow = ViewBindings.findChildViewById(view, viewId);
                    if (arrow != null) {
                        viewId = ResourceIds.ViewIds.detailRowSubtitle;
                        AppCompatTextView subtitle = ViewBindings.findChildViewById(view, viewId);
                        if (subtitle != null) {
                            viewId = ResourceIds.ViewIds.detailRowCaption;
                            AppCompatTextView caption = ViewBindings.findChildViewById(view, viewId);
                            if (caption != null) {
                                // The cast requires the layout's root to be a ConstraintLayout;
                                // any other root type throws ClassCastException here.
                                return new DetailRowBinding((ConstraintLayout) view, icon, title, badge, arrow, subtitle,
                                        caption);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the failing ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
