/*
 * Binds the margin view and the two RippleButtons of PncpayVerticalButtonBar by id from the source
 * view. unbind sets all three back to null so the bar no longer holds them.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayVerticalButtonBar_ViewBinding implements Unbinder {
    public PncpayVerticalButtonBar target;

    @UiThread
    public PncpayVerticalButtonBar_ViewBinding( PncpayVerticalButtonBar target ) {
        this( target, target );
    }

    @UiThread
    public PncpayVerticalButtonBar_ViewBinding( PncpayVerticalButtonBar target, View source ) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent, and the two
        // buttons are also checked to be RippleButton.
        target.marginView = Utils.findRequiredView( source, R.id.pncpay_vertical_button_margin, "field 'marginView'" );
        target.negativeButton = Utils.findRequiredViewAsType( source, R.id.pncpay_vertical_button_bar_negative, "field 'negativeButton'", RippleButton.class );
        target.positiveButton = Utils.findRequiredViewAsType( source, R.id.pncpay_vertical_button_bar_positive, "field 'positiveButton'", RippleButton.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayVerticalButtonBar target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if( this.target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.marginView = null;
        target.negativeButton = null;
        target.positiveButton = null;
    }
}
