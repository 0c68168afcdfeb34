/*
 * Inflates or wraps a card actions tile and holds its relative-layout root, an arrow image and a
 * title text. The inflate methods end in bind, which looks up the two children by ID and either
 * builds the binding or throws a NullPointerException naming the first ID that was missing.
 * tileLayout is the root itself, not a separate child.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PncpayCssCardActionsTileBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView cardActionsTitle;

    @NonNull
    public final RelativeLayout tileLayout;

    public PncpayCssCardActionsTileBinding(@NonNull RelativeLayout rootView
            , @NonNull AppCompatImageView arrowImage
            , @NonNull AppCompatTextView cardActionsTitle
            , @NonNull RelativeLayout tileLayout) {

        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.cardActionsTitle = cardActionsTitle;
        this.tileLayout = tileLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayCssCardActionsTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the tile gets no container layout params and stays detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PncpayCssCardActionsTileBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {

        // attachToRoot is false, so the parent only supplies layout params and addView attaches
        // the view; parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.pncpay_css_card_actions_tile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayCssCardActionsTileBinding bind(@NonNull View rootView) {

        int id;
        // The arrow is looked up before the title. The first null breaks out with id naming that
        // view, so a layout missing both reports only the arrow.
        missingId:
        {

            id = R.id.arrow_image_view;
            final AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.card_actions_tile_title;
            final AppCompatTextView cardActionsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardActionsTitle == null) {
                break missingId;
            }

            // tileLayout is the root cast to RelativeLayout, the same object as rootView; a root
            // of another type throws ClassCastException.
            final RelativeLayout tileLayout = (RelativeLayout) rootView;

            return new PncpayCssCardActionsTileBinding((RelativeLayout) rootView
                    , arrowImage
                    , cardActionsTitle
                    , tileLayout);
        }
        // Turns the failing numeric ID into its resource name for the exception message.
        String missingIdMissing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdMissing));
    }

}
