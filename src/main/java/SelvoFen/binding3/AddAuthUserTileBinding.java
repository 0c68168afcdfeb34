/*
 * Wraps an inflated tile layout whose root is a RelativeLayout and exposes the root and one title
 * child as typed fields. Both inflate overloads build the view tree and pass it to bind, and
 * callers may also call bind on a view they inflated themselves. bind throws if the title child is
 * absent, so any binding it returns has every field set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A view binding class for the layout: R.layout.pncpay_css_add_auth_user_tile_view
 */
public final class AddAuthUserTileBinding implements ViewBinding {
    @Nonnull

    public final RelativeLayout root;

    @Nonnull

    public final RelativeLayout contentLayout;

    @Nonnull

    public final LinearLayout titleLayout;

    public AddAuthUserTileBinding(@Nonnull RelativeLayout root, @Nonnull RelativeLayout contentLayout,
                                   @Nonnull LinearLayout titleLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return root;
    }

    @Nonnull
    public static AddAuthUserTileBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static AddAuthUserTileBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout parameters and the view is
        // added by hand below. parent must therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pncpay_css_add_auth_user_tile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static AddAuthUserTileBinding bind(@Nonnull View rootView) {
        int id;
        // Each lookup writes id before searching, so on a break id still holds the ID that was not
        // found, and the code after the block reports it.
        missingId: {
            // The root serves as the content layout, so root and contentLayout hold the same
            // object. A root of another type throws ClassCastException here, before any lookup.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            id = R.id.title_layout;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when the ID is absent.
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new AddAuthUserTileBinding((RelativeLayout) rootView, contentLayout, titleLayout);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
