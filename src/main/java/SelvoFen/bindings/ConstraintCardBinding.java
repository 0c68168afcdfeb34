package SelvoFen.bindings;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;
import SelvoFen.alerts.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Typed holder for the views of the constraint_card layout; every field is non-null once
 * construction has succeeded.
 */
public final class ConstraintCardBinding implements ViewBinding {
    @NonNull2
    public final CardView cardView;
    @NonNull2
    public final LinearLayoutCompat contentLayout;
    @NonNull2
    public final ConstraintLayout root;
    @NonNull2
    public final AppCompatTextView subtitleView;
    @NonNull2
    public final AppCompatTextView titleView;
    @NonNull2
    public final AppCompatTextView valueView;

    public ConstraintCardBinding(@NonNull2 ConstraintLayout root, @NonNull2 AppCompatTextView titleView, @NonNull2 AppCompatTextView subtitleView, @NonNull2 AppCompatTextView valueView, @NonNull2 CardView cardView, @NonNull2 LinearLayoutCompat contentLayout) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
    }

    @NonNull2
    public static ConstraintCardBinding bind(@NonNull2 View view) {
        // id is reassigned before every lookup, so the exception below names the view that was
        // actually absent.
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
                            return new ConstraintCardBinding((ConstraintLayout) view, titleView, subtitleView, valueView, cardView, contentLayout);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; id still holds that view's resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull2
    public static ConstraintCardBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull2
    public static ConstraintCardBinding inflateAndAttach(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent without attaching lets layout params be resolved against it while the
        // returned view stays the inflated root; attaching is done below only on request.
        View view = layoutInflater.inflate(ResourceIds.Layouts.constraint_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
