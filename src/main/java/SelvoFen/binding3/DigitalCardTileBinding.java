/*
 * Wraps a tile layout whose RelativeLayout root holds an arrow image and a title text. The inflate
 * methods create the layout and hand it to bind. bind finds the two children by id and exposes the
 * root twice, as rootLayout and as containerLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DigitalCardTileBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * This is the same object as rootLayout, because bind takes it from the root view rather than
     * from a child lookup.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    public DigitalCardTileBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView arrowImage,
            @NonNull AppCompatTextView titleText, @NonNull RelativeLayout containerLayout) {
        this.rootLayout = root;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DigitalCardTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DigitalCardTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_css_connected_card_tile_view, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DigitalCardTileBinding bind(@NonNull View rootView) {
        int id;
        // Only the arrow image and the title are looked up. If either is absent, id names it in
        // the thrown exception.
        missingId: {
            id = R.id.arrow_image_view;
            AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.digital_card_tile_title;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The container is the root view itself, so it cannot be missing and needs no id
            // check. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            return new DigitalCardTileBinding((RelativeLayout) rootView, arrowImage, titleText,
                    containerLayout);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
