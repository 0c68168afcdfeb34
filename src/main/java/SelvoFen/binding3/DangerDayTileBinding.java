/*
 * Binds the danger_day_tile layout to typed fields: a ConstraintLayout root, two guidelines, three
 * image views and two text views. inflate loads the layout and passes its root to bind, which
 * looks up seven required children in a fixed order. bind then builds the holder, or throws a
 * NullPointerException naming the first id it could not find. Guidelines are looked up like any
 * other child, so they too must be present in the layout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class DangerDayTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound from R.id.bottom_guideline; a Guideline only positions constraints, but bind still
     * fails if it is absent.
     */
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageView dangerDayTileCarrot;
    /**
     * Holds the view found under R.id.danger_day_tile_desc; the field name differs from the id, so
     * search by the id when editing the layout.
     */
    @NonNull
    public final TextView dangerDayTileViewDescription;
    @NonNull
    public final ImageView dangerDayTileOptionIcon;
    @NonNull
    public final TextView dangerDayTileTitle;
    @NonNull
    public final ImageView lcmTileAccountIndicator;
    @NonNull
    public final Guideline topGuideline;

    /**
     * Parameter order matches the field declarations, except that dangerDayTileDesc lands in
     * dangerDayTileViewDescription; the values are stored unchecked.
     */
    public DangerDayTileBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Guideline bottomGuideline,
                                @NonNull ImageView dangerDayTileCarrot, @NonNull TextView dangerDayTileDesc,
                                @NonNull ImageView dangerDayTileOptionIcon,
                                @NonNull TextView dangerDayTileTitle,
                                @NonNull ImageView lcmTileAccountIndicator,
                                @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.dangerDayTileCarrot = dangerDayTileCarrot;
        this.dangerDayTileViewDescription = dangerDayTileDesc;
        this.dangerDayTileOptionIcon = dangerDayTileOptionIcon;
        this.dangerDayTileTitle = dangerDayTileTitle;
        this.lcmTileAccountIndicator = lcmTileAccountIndicator;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DangerDayTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the tile's own root and parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.danger_day_tile, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DangerDayTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DangerDayTileBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it at the first missing child's id.
        // For example, if both guidelines were removed, bottom_guideline is checked first and is
        // the one reported.
        missingId:
        {
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.danger_day_tile_carrot;
            ImageView dangerDayTileCarrot = ViewBindings.findChildViewById(rootView, id);
            if (dangerDayTileCarrot == null) {
                break missingId;
            }

            // The lookup id is danger_day_tile_desc, stored in the dangerDayTileViewDescription
            // field.
            id = R.id.danger_day_tile_desc;
            TextView dangerDayTileDesc = ViewBindings.findChildViewById(rootView, id);
            if (dangerDayTileDesc == null) {
                break missingId;
            }

            id = R.id.danger_day_tile_option_icon;
            ImageView dangerDayTileOptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (dangerDayTileOptionIcon == null) {
                break missingId;
            }

            id = R.id.danger_day_tile_title;
            TextView dangerDayTileTitle = ViewBindings.findChildViewById(rootView, id);
            if (dangerDayTileTitle == null) {
                break missingId;
            }

            id = R.id.lcm_tile_account_indicator;
            ImageView lcmTileAccountIndicator = ViewBindings.findChildViewById(rootView, id);
            if (lcmTileAccountIndicator == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // Reached only when all seven children were found; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new DangerDayTileBinding((ConstraintLayout) rootView, bottomGuideline,
                    dangerDayTileCarrot, dangerDayTileDesc, dangerDayTileOptionIcon,
                    dangerDayTileTitle, lcmTileAccountIndicator, topGuideline);
        }
        // Converts the last assigned id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
