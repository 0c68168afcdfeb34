/*
 * Binds the cfa_tile_view layout, whose root must be a RelativeLayout, and hands back direct
 * references to its image and title children. Both inflate overloads funnel into bind(View). That
 * method resolves the children by id and stops at the first one it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class CfaTileViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout shopTooltips;

    @NonNull
    public final ImageView shopImage;

    @NonNull
    public final TextView shopTitle;

    public CfaTileViewBinding(@NonNull final RelativeLayout rootView,
            @NonNull final RelativeLayout shopTooltips, @NonNull final ImageView shopImage,
            @NonNull final TextView shopTitle) {
        this.rootView = rootView;
        this.shopTooltips = shopTooltips;
        this.shopImage = shopImage;
        this.shopTitle = shopTitle;
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CfaTileViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CfaTileViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while the false flag keeps
        // attachment under this method's control.
        final View root = inflater.inflate(R.layout.cfa_tile_view, parent, false);
        if (attachToParent) {
            // A true attachToParent combined with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CfaTileViewBinding bind(@NonNull final View rootView) {
        // The root serves as both rootView and shopTooltips, so both fields hold the same object.
        // A root that is not a RelativeLayout fails with ClassCastException before any child
        // lookup runs.
        final RelativeLayout shopTooltips = (RelativeLayout) rootView;

        // id always holds the id that was looked up last, so the exception below names the view
        // that was missing.
        int id;
        id = R.id.shop_pnc_image;
        final ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
        if (shopImage != null) {
            id = R.id.shop_pnc_title;
            final TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopTitle != null) {
                return new CfaTileViewBinding((RelativeLayout) rootView, shopTooltips,
                        shopImage, shopTitle);
            }
        }
        // For example, if the image is found but the title is not, id still equals
        // R.id.shop_pnc_title and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
