/*
 * Binds FtuCreateLoginView's five view fields and its Continue click, and releases them again in
 * unbind. The one-argument constructor uses the view itself as the root for id lookups. Every
 * lookup is required, so a layout without one of these ids fails at bind time. unbind works once;
 * a second call throws.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;

public class FtuCreateLoginView_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null here means the bindings were already released.
     */
    public FtuCreateLoginView target;

    /**
     * Kept apart from target.continueButton so unbind can still remove the click listener after
     * that field is set to null.
     */
    public View continueView;

    @UiThread
    public FtuCreateLoginView_ViewBinding( FtuCreateLoginView target ) {
        this( target, target );
    }

    @UiThread
    public FtuCreateLoginView_ViewBinding( final FtuCreateLoginView target, View source ) {
        this.target = target;

        target.passwordCriteriaView = Utils.findRequiredViewAsType( source, R.id.ftu_criteria_accordion_view_password, "field 'passwordCriteriaView'", CriteriaAccordionView.class );
        target.confirmPasswordView = Utils.findRequiredViewAsType( source, R.id.confirm_password_view, "field 'confirmPasswordView'", SimpleEntryEditText.class );
        target.userCriteriaView = Utils.findRequiredViewAsType( source, R.id.ftu_criteria_accordion_view, "field 'userCriteriaView'", CriteriaAccordionView.class );
        // Fetched as a plain View first, because it serves both the continueButton field and the
        // onContinue click handler.
        continueView = Utils.findRequiredView( source, R.id.verify_continue, "field 'continueButton' and method 'onContinue'" );
        target.continueButton = Utils.castView( continueView, R.id.verify_continue, "field 'continueButton'", RippleButton.class );
        // DebouncingOnClickListener drops a tap that comes right after another, so a quick double
        // tap gives one onContinue call.
        continueView.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onContinue();
            }
        } );
        target.inLineError = Utils.findRequiredViewAsType( source, R.id.inline_error, "field 'inLineError'", InlineErrorView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        FtuCreateLoginView target = this.target;
        // A second unbind finds target already null and throws.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.passwordCriteriaView = null;
        target.confirmPasswordView = null;
        target.userCriteriaView = null;
        target.continueButton = null;
        target.inLineError = null;

        // Removing the listener drops the anonymous class's captured reference to target, so it
        // cannot outlive unbind.
        continueView.setOnClickListener( null );
        continueView = null;
    }
}
