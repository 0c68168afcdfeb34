/*
 * Binds the edit-pre-auth controller's two buttons and its title on top of the base pre-auth
 * binding, which the super constructor runs first. Each button is looked up as required, cast to
 * RippleButton, and kept for unbinding. Each also gets a debouncing click listener that calls the
 * matching handler on the target. unbind clears the buttons and their listeners before handing
 * over to the base unbind.
 */
package com.sytarix.mbl.vwallet.ui.pre_auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class VWEditPreAuthPageController_ViewBinding extends VWPreAuthBasePageController_ViewBinding {
    private VWEditPreAuthPageController target;

    /**
     * Kept apart from the target's fields so their click listeners can still be removed after the
     * target reference is dropped.
     */
    private View saveButtonView;
    private View deleteButtonView;

    public VWEditPreAuthPageController_ViewBinding(final VWEditPreAuthPageController target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.vw_edit_preauth_save_button, "field 'saveButton' and method 'onSaveButtonClicked'");
        target.saveButton = Utils.castView(view, R.id.vw_edit_preauth_save_button, "field 'saveButton'", RippleButton.class);
        saveButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread's next loop pass,
        // so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.vw_edit_preauth_delete_button, "field 'deleteButton' and method 'onDeleteButtonClicked'");
        target.deleteButton = Utils.castView(view, R.id.vw_edit_preauth_delete_button, "field 'deleteButton'", RippleButton.class);
        deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteButtonClicked();
            }
        });

        // Filled here as well as by the base binding's resources, so pageTitle is ready before
        // getPageTitle is called.
        target.pageTitle = source.getContext().getResources().getString(R.string.vw_edit_pre_auth_title);
    }

    @Override
    public void unbind() {
        VWEditPreAuthPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.saveButton = null;
        target.deleteButton = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;

        // The base unbind runs last and clears preAuthFormView. It throws too if the base binding
        // was already cleared.
        super.unbind();
    }
}
