/*
 * Gives typed access to the views of the constraint card layout: a title, a subtitle and a value
 * text view, a CardView, a LinearLayoutCompat and the ConstraintLayout root. The inflate methods
 * inflate the layout and pass it to bind, which can also take a view inflated elsewhere. bind
 * resolves the five children in a fixed order and throws when any of them is missing, so a binding
 * it returns never holds a null view.
 */
package SelvoFen.bindings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import SelvoFen.alerts.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintCardBinding implements ViewBinding {
    @Nonnull
    public final CardView cardView;
    @Nonnull
    public final LinearLayoutCompat contentLayout;
    @Nonnull
    public final ConstraintLayout root;
    @Nonnull
    public final AppCompatTextView subtitleView;
    @Nonnull
    public final AppCompatTextView titleView;
    @Nonnull
    public final AppCompatTextView valueView;

    public ConstraintCardBinding(@Nonnull ConstraintLayout root, @Nonnull AppCompatTextView titleView, @Nonnull AppCompatTextView subtitleView, @Nonnull AppCompatTextView valueView, @Nonnull CardView cardView, @Nonnull LinearLayoutCompat contentLayout) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
    }

    @Nonnull
    public static ConstraintCardBinding bind(@Nonnull View view) {
        // Lookups run in the order title, subtitle, value, card, content, and id is updated before
        // each one. The first absent child therefore stops the chain and is the one named in the
        // message. For example, with title and subtitle present but no value view, the error names
        // the value view's resource.
        int id = ResourceIds.Ids.titleView;
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = ResourceIds.Ids.subtitleView;
            AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (subtitleView != null) {
                id = ResourceIds.Ids.valueView;
                AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (valueView != null) {
                    id = ResourceIds.Ids.cardView;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        id = ResourceIds.Ids.contentLayout;
                        LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                        if (contentLayout != null) {
                            // The root is cast only after all five children are found, so a root
                            // of another type fails with a ClassCastException, not with the
                            // missing-view error.
                            return new ConstraintCardBinding((ConstraintLayout) view, titleView, subtitleView, valueView, cardView, contentLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Nonnull
    public static ConstraintCardBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @Nonnull
    public static ConstraintCardBinding inflateAndAttach(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The card is inflated unattached so that the returned view is the card root. It is then
        // added to viewGroup by hand when attachToParent is true, which in that case needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(ResourceIds.Layouts.constraint_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
