/*
 * Binds ControlHubFeatureView's fields to views in its inflated layout and hooks the location
 * confirmation tile's click to navigateToMobileLocationConfirmation. ButterKnife.bind(this) in the
 * view creates it, with the view as both target and source. unbind can run once; it nulls each
 * bound field and removes the tile's listener.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ControlHubFeatureView_ViewBinding implements Unbinder {

    private ControlHubFeatureView target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View mlcTileView;

    public ControlHubFeatureView_ViewBinding(ControlHubFeatureView controlHubFeatureView) {
        // The view is its own layout root, so it serves as both the target and the search source.
        this(controlHubFeatureView, controlHubFeatureView);
    }

    public ControlHubFeatureView_ViewBinding(ControlHubFeatureView target, View view) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if
        // the id is missing or the view has another type.
        target.featureCardView = Utils.findRequiredViewAsType(view, R.id.feature_card_view, "field 'featureCardView'", LinearLayout.class);
        target.signInBiometricsRow = Utils.findRequiredViewAsType(view, R.id.signin_biometrics, "field 'signInBiometricsRow'", FeatureRow.class);
        target.digitalCardRow = Utils.findRequiredViewAsType(view, R.id.digital_card_management, "field 'digitalCardRow'", FeatureRow.class);
        target.awaRow = Utils.findRequiredViewAsType(view, R.id.apps_with_access, "field 'awaRow'", FeatureRow.class);
        target.protectedCardView = Utils.findRequiredViewAsType(view, R.id.protected_card_view, "field 'protectedCardView'", CardView.class);
        // The variable is reused to hold the tile, so the field and the click hook share one
        // instance; the description names both for the error message.
        view = Utils.findRequiredView(view, R.id.ch_mlc, "field 'mlcTile' and method 'navigateToMobileLocationConfirmation'");
        target.mlcTile = Utils.castView(view, R.id.ch_mlc, "field 'mlcTile'", FeatureRow.class);
        mlcTileView = view;
        // The debouncing listener drops further clicks on any view using it until the main thread
        // has run its posted re-enable step, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.navigateToMobileLocationConfirmation();
            }
        });
    }

    @Override
    public void unbind() {
        ControlHubFeatureView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.featureCardView = null;
        target.signInBiometricsRow = null;
        target.digitalCardRow = null;
        target.awaRow = null;
        target.protectedCardView = null;
        target.mlcTile = null;

        // Removing the listener breaks the tile's reference to target through the anonymous class.
        mlcTileView.setOnClickListener(null);
        mlcTileView = null;
    }
}
