/*
 * Collects the views of the controlhub_feature_row layout into typed final fields, with a
 * RelativeLayout as the root. inflate creates the row from the layout and passes its root to bind.
 * bind looks up eight required children by id in a fixed order and builds the binding only when
 * all eight exist. A missing child ends bind with a NullPointerException that names that child's
 * resource, and the root is cast to RelativeLayout only after every lookup has succeeded.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so the binding stays fixed to the views
 * that were present when bind ran.
 */
public final class ControlhubFeatureRowBinding implements ViewBinding {

    /**
     * Comes from casting the view passed to bind, so bind requires a RelativeLayout root.
     */
    @Nonnull
    public final RelativeLayout rootView;

    @Nonnull
    public final InlineLoadingIndicator dcmDotLoader;

    @Nonnull
    public final ImageView featureIconView;

    @Nonnull
    public final TextView featureInfo;

    @Nonnull
    public final TextView featureName;

    @Nonnull
    public final TextView featureStatus;

    @Nonnull
    public final ImageView rightArrow;

    /**
     * A nested RelativeLayout found by its own id; it is a different view from rootView even
     * though both have the same type.
     */
    @Nonnull
    public final RelativeLayout rightIconView;

    @Nonnull
    public final TextView seeAllView;

    /**
     * No null checks are made here; only bind ensures that each argument was found in the tree.
     */
    public ControlhubFeatureRowBinding(
            @Nonnull RelativeLayout rootView,
            @Nonnull InlineLoadingIndicator dcmDotLoader,
            @Nonnull ImageView featureIconView,
            @Nonnull TextView featureInfo,
            @Nonnull TextView featureName,
            @Nonnull TextView featureStatus,
            @Nonnull ImageView rightArrow,
            @Nonnull RelativeLayout rightIconView,
            @Nonnull TextView seeAllView
    ) {
        this.rootView = rootView;
        this.dcmDotLoader = dcmDotLoader;
        this.featureIconView = featureIconView;
        this.featureInfo = featureInfo;
        this.featureName = featureName;
        this.featureStatus = featureStatus;
        this.rightArrow = rightArrow;
        this.rightIconView = rightIconView;
        this.seeAllView = seeAllView;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static ControlhubFeatureRowBinding inflate(@Nonnull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static ControlhubFeatureRowBinding inflate(@Nonnull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachParent) {
        // attachToRoot stays false so that inflate returns the row itself and not parent, which is
        // what bind must receive; parent only supplies layout params.
        final View root = inflater.inflate(R.layout.controlhub_feature_row, parent, false);

        // Whenever attachParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachParent) parent.addView(root);

        return bind(root);
    }

    @Nonnull
    public static ControlhubFeatureRowBinding bind(@Nonnull View rootView) {
        // id is reassigned before each lookup, so at the throw it still holds the id whose lookup
        // failed.
        int id = R.id.controlhub_dcm_dot_loader;

        // findChildViewById yields null when no view with that id is found, and each null check
        // below gates the next lookup, so the search stops at the first missing view.
        final InlineLoadingIndicator dcmDotLoader = ViewBindings.findChildViewById(rootView, id);

        if (dcmDotLoader != null) {
            id = R.id.controlhub_feature_icon_view;

            final ImageView featureIconView = ViewBindings.findChildViewById(rootView, id);

            if (featureIconView != null) {
                id = R.id.controlhub_feature_info;

                final TextView featureInfo = ViewBindings.findChildViewById(rootView, id);

                if (featureInfo != null) {
                    id = R.id.controlhub_feature_name;

                    final TextView featureName = ViewBindings.findChildViewById(rootView, id);

                    if (featureName != null) {
                        id = R.id.controlhub_feature_status;

                        final TextView featureStatus = ViewBindings.findChildViewById(rootView, id);

                        if (featureStatus != null) {
                            id = R.id.controlhub_right_arrow;

                            final ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);

                            if (rightArrow != null) {
                                id = R.id.controlhub_right_icon_view;

                                final RelativeLayout rightIconView = ViewBindings.findChildViewById(rootView, id);

                                if (rightIconView != null) {
                                    id = R.id.controlhub_seeall;

                                    final TextView seeAllView = ViewBindings.findChildViewById(rootView, id);

                                    if (seeAllView != null) {
                                        // The cast is delayed until all eight lookups succeed, so
                                        // a root of the wrong type with every child present fails
                                        // here with ClassCastException instead of the missing-view
                                        // exception.
                                        return new ControlhubFeatureRowBinding(
                                                RelativeLayout.class.cast(rootView),
                                                dcmDotLoader,
                                                featureIconView,
                                                featureInfo,
                                                featureName,
                                                featureStatus,
                                                rightArrow,
                                                rightIconView,
                                                seeAllView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if only seeAllView is missing, the seven earlier lookups succeed and id is
        // controlhub_seeall, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
