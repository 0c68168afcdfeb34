/*
 * Binds the overdraft protection page view's widget fields to views in its layout, and releases
 * them again. The constructor looks up each field by resource id under a root view and casts it to
 * the field's type. It fails at once if any view is missing, so a layout without one of these ids
 * cannot produce a half-bound page. unbind sets every field it filled back to null and drops the
 * target, and a second unbind call throws instead of passing silently.
 */
package com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.protection;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public class OverdraftProtectionPageView_ViewBinding implements Unbinder {
    /**
     * The page view whose fields are filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    public OverdraftProtectionPageView target;

    @UiThread
    public OverdraftProtectionPageView_ViewBinding(OverdraftProtectionPageView overdraftProtectionPageView) {
        // Uses the page view itself as the search root, so its own hierarchy must already contain
        // every id looked up below.
        this(overdraftProtectionPageView, overdraftProtectionPageView);
    }

    @UiThread
    public OverdraftProtectionPageView_ViewBinding(OverdraftProtectionPageView overdraftProtectionPageView, View view) {
        this.target = overdraftProtectionPageView;
        // Each lookup passes a description naming the field, which findRequiredViewAsType puts in
        // its exception message when the id is missing or the view has a different type. The
        // lookups do not depend on each other's order, since each one only reads from view and
        // writes one field.
        overdraftProtectionPageView.viewsContainer = Utils.findRequiredViewAsType(view, R.id.view_container, "field 'viewsContainer'", LinearLayout.class);
        overdraftProtectionPageView.protectionAccountSelectionView = Utils.findRequiredViewAsType(view, R.id.protection_account_selection_view, "field 'protectionAccountSelectionView'", AccordionSelectorView.class);
        overdraftProtectionPageView.protectionAccountSelectionErrorView = Utils.findRequiredViewAsType(view, R.id.protection_account_selection_error_view, "field 'protectionAccountSelectionErrorView'", InlineErrorView.class);
        overdraftProtectionPageView.overdraftProtectionTileSwitch = Utils.findRequiredViewAsType(view, R.id.overdraft_protection_tile_switch, "field 'overdraftProtectionTileSwitch'", SwitchCompat.class);
        overdraftProtectionPageView.overdraftProtectionTileTitle = Utils.findRequiredViewAsType(view, R.id.overdraft_protection_tile_title, "field 'overdraftProtectionTileTitle'", TextView.class);
        overdraftProtectionPageView.overdraftProtectionErrorView = Utils.findRequiredViewAsType(view, R.id.overdraft_protection_error_view, "field 'overdraftProtectionErrorView'", TextView.class);
        overdraftProtectionPageView.overdraftProtectionAccountViewsContainer = Utils.findRequiredViewAsType(view, R.id.overdraft_protection_account_views_container, "field 'overdraftProtectionAccountViewsContainer'", LinearLayout.class);
        overdraftProtectionPageView.selectedProtectionAccountTile = Utils.findRequiredViewAsType(view, R.id.selected_protection_account_tile, "field 'selectedProtectionAccountTile'", ViewGroup.class);
        // The primary and secondary protecting-account selectors each have their own credit card
        // warning text view, bound as separate fields.
        overdraftProtectionPageView.primaryProtectionSelectionView = Utils.findRequiredViewAsType(view, R.id.primary_protection_selection_view, "field 'primaryProtectionSelectionView'", AccordionSelectorView.class);
        overdraftProtectionPageView.primaryProtectionCCWarning = Utils.findRequiredViewAsType(view, R.id.primary_protection_cc_warning, "field 'primaryProtectionCCWarning'", TextView.class);
        overdraftProtectionPageView.secondaryProtectionSelectionView = Utils.findRequiredViewAsType(view, R.id.secondary_protection_selection_view, "field 'secondaryProtectionSelectionView'", AccordionSelectorView.class);
        overdraftProtectionPageView.secondaryProtectionCCWarning = Utils.findRequiredViewAsType(view, R.id.secondary_protection_cc_warning, "field 'secondaryProtectionCCWarning'", TextView.class);
        overdraftProtectionPageView.noAdditionalAccountInlineError = Utils.findRequiredViewAsType(view, R.id.no_additional_account_inline_error, "field 'noAdditionalAccountInlineError'", InlineErrorView.class);
        overdraftProtectionPageView.buttonContainer = Utils.findRequiredViewAsType(view, R.id.button_container, "field 'buttonContainer'", LinearLayout.class);
        overdraftProtectionPageView.overdraftCoverageTileSwitch = Utils.findRequiredViewAsType(view, R.id.overdraft_coverage_tile_switch, "field 'overdraftCoverageTileSwitch'", SwitchCompat.class);
        overdraftProtectionPageView.overdraftCoverageErrorView = Utils.findRequiredViewAsType(view, R.id.overdraft_coverage_error_view, "field 'overdraftCoverageErrorView'", TextView.class);
        overdraftProtectionPageView.overDraftCoverageTileTitle = Utils.findRequiredViewAsType(view, R.id.overdraft_coverage_tile_title, "field 'overDraftCoverageTileTitle'", TextView.class);
        overdraftProtectionPageView.overdraftProtectionEnrollInfoTile = Utils.findRequiredViewAsType(view, R.id.overdraft_protection_enroll_info_tile, "field 'overdraftProtectionEnrollInfoTile'", LinearLayout.class);
        // Unlike the other ids, this one is read from com.qualtrics.R instead of the app's own R
        // class.
        overdraftProtectionPageView.cancelButton = Utils.findRequiredViewAsType(view, com.qualtrics.R.id.cancel_button, "field 'cancelButton'", RippleButton.class);
        overdraftProtectionPageView.submitButton = Utils.findRequiredViewAsType(view, R.id.submit_button, "field 'submitButton'", RippleButton.class);
    }

    /**
     * Meant to be called at most once per binding. Afterwards every widget field on the page view
     * is null, so the page view must not touch them.
     */
    @Override
    @CallSuper
    public void unbind() {
        OverdraftProtectionPageView overdraftProtectionPageView = this.target;
        if (overdraftProtectionPageView != null) {
            // Clearing target before the fields means a second call finds null and reaches the
            // throw below.
            this.target = null;
            // Fields are set to null in the same order they were bound, one for each lookup in the
            // constructor. When a view is added or removed, both lists must be changed together.
            overdraftProtectionPageView.viewsContainer = null;
            overdraftProtectionPageView.protectionAccountSelectionView = null;
            overdraftProtectionPageView.protectionAccountSelectionErrorView = null;
            overdraftProtectionPageView.overdraftProtectionTileSwitch = null;
            overdraftProtectionPageView.overdraftProtectionTileTitle = null;
            overdraftProtectionPageView.overdraftProtectionErrorView = null;
            overdraftProtectionPageView.overdraftProtectionAccountViewsContainer = null;
            overdraftProtectionPageView.selectedProtectionAccountTile = null;
            overdraftProtectionPageView.primaryProtectionSelectionView = null;
            overdraftProtectionPageView.primaryProtectionCCWarning = null;
            overdraftProtectionPageView.secondaryProtectionSelectionView = null;
            overdraftProtectionPageView.secondaryProtectionCCWarning = null;
            overdraftProtectionPageView.noAdditionalAccountInlineError = null;
            overdraftProtectionPageView.buttonContainer = null;
            overdraftProtectionPageView.overdraftCoverageTileSwitch = null;
            overdraftProtectionPageView.overdraftCoverageErrorView = null;
            overdraftProtectionPageView.overDraftCoverageTileTitle = null;
            overdraftProtectionPageView.overdraftProtectionEnrollInfoTile = null;
            overdraftProtectionPageView.cancelButton = null;
            overdraftProtectionPageView.submitButton = null;
            return;
        }
        // Reached only when target is already null, that is, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
