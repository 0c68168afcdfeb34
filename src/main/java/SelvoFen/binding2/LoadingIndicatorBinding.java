/*
 * Binds the loading_indicator layout, whose RelativeLayout root holds a title, a subtitle and an
 * InlineLoadingIndicator. inflate creates the tree and calls bind. bind looks up loadingSubtitle,
 * loadingIndicator and loadingTitle in that order and builds the binding only when all three
 * exist. Two field names differ from their IDs: subtitleText is the loadingSubtitle view and
 * titleText is the loadingTitle view.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class LoadingIndicatorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final InlineLoadingIndicator loadingIndicator;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow the lookup order in bind, not the field order.
     */
    public LoadingIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull TextView subtitleText,
            @NonNull InlineLoadingIndicator loadingIndicator, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no attaching and no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens by hand below, so attachToParent true requires a non-null parent; with
        // false the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.loading_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // On a missing view, id keeps the failed lookup's ID; if loadingIndicator is absent, the
        // message names it even though loadingSubtitle was found.
        missingId: {
            id = R.id.loadingSubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            InlineLoadingIndicator loadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.loadingTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, or bind throws ClassCastException
            // instead.
            return new LoadingIndicatorBinding((RelativeLayout) rootView, subtitleText,
                    loadingIndicator, titleText);
        }

        // The resource name lookup only happens on this failure path.
        Resources res = rootView.getResources();
        String errorMessage = "Missing required view with ID: ".concat(res.getResourceName(id));
        throw new NullPointerException(errorMessage);
    }
}
