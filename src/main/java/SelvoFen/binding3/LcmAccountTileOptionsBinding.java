/*
 * Wraps the tile options layout: a ConstraintLayout root holding three guidelines, three images, a
 * title, a description and an inline loading indicator, each exposed as a final field. Both
 * inflate overloads inflate the layout detached and pass it to bind. bind looks up the nine
 * children one after another and constructs the binding only when all of them are present. The
 * guidelines are required like any other view, so a layout without one makes bind throw.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

/**
 * Binding for the LCM account tile options layout.
 */
public final class LcmAccountTileOptionsBinding implements ViewBinding {
    /**
     * The inflated root, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ImageView lcmAccountTileCarrot;

    @NonNull
    public final TextView lcmAccountTileDescription;

    @NonNull
    public final InlineLoadingIndicator lcmAccountTileLoader;

    @NonNull
    public final ImageView lcmAccountTileOptionIcon;

    @NonNull
    public final TextView lcmAccountTileTitle;

    @NonNull
    public final ImageView lcmTileAccountIndicator;

    @NonNull
    public final Guideline tileDescriptionGuideline;

    @NonNull
    public final Guideline topGuideline;

    public LcmAccountTileOptionsBinding(@NonNull ConstraintLayout root,
                                        @NonNull Guideline bottomGuideline, @NonNull ImageView lcmAccountTileCarrot,
                                        @NonNull TextView lcmAccountTileDescription,
                                        @NonNull InlineLoadingIndicator lcmAccountTileLoader,
                                        @NonNull ImageView lcmAccountTileOptionIcon,
                                        @NonNull TextView lcmAccountTileTitle,
                                        @NonNull ImageView lcmTileAccountIndicator,
                                        @NonNull Guideline tileDescriptionGuideline, @NonNull Guideline topGuideline) {
        this.root = root;
        this.bottomGuideline = bottomGuideline;
        this.lcmAccountTileCarrot = lcmAccountTileCarrot;
        this.lcmAccountTileDescription = lcmAccountTileDescription;
        this.lcmAccountTileLoader = lcmAccountTileLoader;
        this.lcmAccountTileOptionIcon = lcmAccountTileOptionIcon;
        this.lcmAccountTileTitle = lcmAccountTileTitle;
        this.lcmTileAccountIndicator = lcmTileAccountIndicator;
        this.tileDescriptionGuideline = tileDescriptionGuideline;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LcmAccountTileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcmAccountTileOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, because attaching inside inflate would return the parent
        // instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.lcm_account_tile_options, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcmAccountTileOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and id is overwritten before each one, so on failure the
        // message names the first missing child. For example, a layout that has the first three
        // views but lacks the loader reports the loader's resource name.
        missingId:
        {
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline != null) {
                id = R.id.lcm_account_tile_carrot;
                ImageView lcmAccountTileCarrot = ViewBindings.findChildViewById(rootView, id);
                if (lcmAccountTileCarrot != null) {
                    id = R.id.lcm_account_tile_description;
                    TextView lcmAccountTileDescription = ViewBindings.findChildViewById(rootView, id);
                    if (lcmAccountTileDescription != null) {
                        id = R.id.lcm_account_tile_loader;
                        InlineLoadingIndicator lcmAccountTileLoader = ViewBindings.findChildViewById(rootView, id);
                        if (lcmAccountTileLoader != null) {
                            id = R.id.lcm_account_tile_option_icon;
                            ImageView lcmAccountTileOptionIcon = ViewBindings.findChildViewById(rootView, id);
                            if (lcmAccountTileOptionIcon != null) {
                                id = R.id.lcm_account_tile_title;
                                TextView lcmAccountTileTitle = ViewBindings.findChildViewById(rootView, id);
                                if (lcmAccountTileTitle != null) {
                                    id = R.id.lcm_tile_account_indicator;
                                    ImageView lcmTileAccountIndicator = ViewBindings.findChildViewById(rootView, id);
                                    if (lcmTileAccountIndicator != null) {
                                        id = R.id.tile_description_guideline;
                                        Guideline tileDescriptionGuideline = ViewBindings.findChildViewById(rootView, id);
                                        if (tileDescriptionGuideline != null) {
                                            id = R.id.top_guideline;
                                            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
                                            if (topGuideline != null) {
                                                // Reached only when all nine lookups succeed. The
                                                // root is cast, so a root that is not a
                                                // ConstraintLayout throws ClassCastException instead
                                                // of the NullPointerException below.
                                                return new LcmAccountTileOptionsBinding((ConstraintLayout) rootView, bottomGuideline, lcmAccountTileCarrot,
                                                        lcmAccountTileDescription, lcmAccountTileLoader, lcmAccountTileOptionIcon,
                                                        lcmAccountTileTitle, lcmTileAccountIndicator, tileDescriptionGuideline, topGuideline);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the integer id into its package:type/name form for the message,
        // and throws if the id is not a known resource.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
