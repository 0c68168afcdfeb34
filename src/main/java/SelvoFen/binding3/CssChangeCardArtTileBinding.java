/*
 * Wraps a tile layout whose root is itself the only bound view, so rootView and tileView refer to
 * the same RelativeLayout. There are no child lookups: bind checks for null, casts and builds the
 * instance, and the inflate overloads feed it a freshly inflated root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CssChangeCardArtTileBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout tileView;

    public CssChangeCardArtTileBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout tileView) {
        this.rootView = rootView;
        this.tileView = tileView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Has nothing to search for, so no missing-id message is possible. A null view is rejected
     * explicitly, and a root that is not a RelativeLayout fails the cast.
     */
    @NonNull
    public static CssChangeCardArtTileBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Same object as rootView; changes made through either field apply to the one view.
        RelativeLayout tileView = (RelativeLayout) rootView;
        return new CssChangeCardArtTileBinding((RelativeLayout) rootView, tileView);
    }

    @NonNull
    public static CssChangeCardArtTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds to parent only when requested; a null parent then fails
     * at addView.
     */
    @NonNull
    public static CssChangeCardArtTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_css_change_card_art_tile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
