/*
 * Connects the panel's three view fields to views found by id, and clears them again on unbind.
 */
package com.sytarix.mbl.pncpay.ui.tapandpay;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardView;
import com.sytarix.mbl.pncpay.ui.view.PncpayPayWave;

public class PncpayPaymentProcessingView_ViewBinding implements Unbinder {
    public PncpayPaymentProcessingView target;

    @Keep
    public PncpayPaymentProcessingView_ViewBinding( PncpayPaymentProcessingView target ) {
        // Uses the panel itself as the root view to search for its children.
        this( target, target );
    }

    @Keep
    public PncpayPaymentProcessingView_ViewBinding( PncpayPaymentProcessingView target,
                                                     View source ) {
        this.target = target;

        // ButterKnife's required lookup fails if the id is absent or the view has a different
        // type. The description string names the field in that failure.
        target.pncpayPayWave = Utils.findRequiredViewAsType( source, R.id.pncpay_paywave_anim, "field 'pncpayPayWave'", PncpayPayWave.class );
        target.pncTerminalCardView = Utils.findRequiredViewAsType( source, R.id.pnc_terminal_card, "field 'pncTerminalCardView'", PncpayCardView.class );
        target.pncTerminalText = Utils.findRequiredViewAsType( source, R.id.pnc_terminal_text, "field 'pncTerminalText'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayPaymentProcessingView target = this.target;
        // A second unbind throws. The target reference is dropped before the fields are nulled.
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.pncpayPayWave = null;
        target.pncTerminalCardView = null;
        target.pncTerminalText = null;
    }
}
