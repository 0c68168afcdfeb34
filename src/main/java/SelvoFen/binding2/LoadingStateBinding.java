/*
 * Inflates the loading state layout and exposes its seven required child views, plus the
 * ConstraintLayout root, as final fields. inflate delegates to inflateAttached with no parent, and
 * inflateAttached inflates the layout, optionally adds it to parent and then calls bind. bind
 * looks up each child in a fixed order and only constructs the binding when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package SelvoFen.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

/**
 * Class to bind Loading state View.
 */

public final class  LoadingStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final InlineLoadingIndicator indicator;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * A child ConstraintLayout found by its own ID, distinct from root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EllipsizeTextView titleText;

    @NonNull
    public final EllipsizeTextView subtitleText;

    @NonNull
    public final EllipsizeTextView detailText;

    /**
     * Kept as a plain View, so bind does not check its concrete type.
     */
    @NonNull
    public final View divider;

    public LoadingStateBinding(@NonNull ConstraintLayout root,
                                @NonNull InlineLoadingIndicator indicator,
                                @NonNull AppCompatImageView icon,
                                @NonNull ConstraintLayout container,
                                @NonNull EllipsizeTextView titleText,
                                @NonNull EllipsizeTextView subtitleText,
                                @NonNull EllipsizeTextView detailText,
                                @NonNull View divider) {
        this.root = root;
        this.indicator = indicator;
        this.icon  = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingStateBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LoadingStateBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false uses parent only for layout params; the explicit
        // addView below does the attaching, so parent must be non-null whenever attachToParent is
        // true.
        View v = inflater.inflate(R.layout.group_loading_state, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static LoadingStateBinding bind(@NonNull View view) {
        // Tracks the ID of the most recent lookup so the failure path below can report which view
        // was missing.
        int id;
        View viewId;
        id = R.id.loading_state_indicator;
        viewId = ViewBindings.findChildViewById(view, id);
        // Each cast throws ClassCastException if the found view has another type; a null result
        // skips straight to the throw after the nested checks.
        InlineLoadingIndicator indicator = (InlineLoadingIndicator)viewId;
        if (indicator != null) {
            id = R.id.loading_state_icon;
            viewId = ViewBindings.findChildViewById(view, id);
            AppCompatImageView icon = (AppCompatImageView) viewId;
            if (icon != null) {
                id = R.id.loading_state_container;
                viewId = ViewBindings.findChildViewById(view, id);
                ConstraintLayout container = (ConstraintLayout) viewId;
                if (container != null) {
                    id = R.id.loading_state_title;
                    viewId = ViewBindings.findChildViewById(view, id);
                    EllipsizeTextView titleText = (EllipsizeTextView)viewId;
                    if (titleText != null) {
                        id = R.id.loading_state_subtitle;
                        viewId = ViewBindings.findChildViewById(view, id);
                        EllipsizeTextView subtitleText = (EllipsizeTextView)viewId;
                        if (subtitleText != null) {
                            id = R.id.loading_state_detail;
                            viewId = ViewBindings.findChildViewById(view, id);
                            EllipsizeTextView detailText = (EllipsizeTextView)viewId;
                            if (detailText != null) {
                                id = R.id.loading_state_divider;
                                viewId = ViewBindings.findChildViewById(view, id);
                                View divider = viewId;
                                if (divider != null) {
                                    // The cast of view to ConstraintLayout happens only here,
                                    // after all seven children are found, so a root of the wrong
                                    // type surfaces as a ClassCastException only when every child
                                    // exists.
                                    return new LoadingStateBinding(
                                            (ConstraintLayout) view, indicator, icon, container,
                                            titleText, subtitleText, detailText, divider
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null; because the nested checks stop at the first null,
        // id names that view, for example loading_state_icon when the indicator exists but the
        // icon does not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
