package com.sytarix.mbl.pncpay.ui.tapandpay;

import SelvoFen.annotation.CallSuper;
import SelvoFen.annotation.Keep2;
import SelvoFen.viewbinding.ViewFinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardView;
import com.sytarix.mbl.pncpay.ui.view.PncpayPayWave;

/**
 * Fills the three child-view fields of the payment view from its inflated layout.
 */
public class PncpayPaymentProcessingView_ViewBinding implements Unbinder {
    public PncpayPaymentProcessingView target;

    @Keep2
    public PncpayPaymentProcessingView_ViewBinding( PncpayPaymentProcessingView target ) {
        // With one argument, the view itself is the root for the lookups.
        this( target, target );
    }

    @Keep2
    public PncpayPaymentProcessingView_ViewBinding( PncpayPaymentProcessingView target,
                                                     View source ) {
        this.target = target;

        target.pncpayPayWave = ViewFinder.findRequiredViewAsType( source, R.id.pncpay_paywave_anim, "field 'pncpayPayWave'", PncpayPayWave.class );
        target.pncTerminalCardView = ViewFinder.findRequiredViewAsType( source, R.id.pnc_terminal_card, "field 'pncTerminalCardView'", PncpayCardView.class );
        target.pncTerminalText = ViewFinder.findRequiredViewAsType( source, R.id.pnc_terminal_text, "field 'pncTerminalText'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayPaymentProcessingView target = this.target;
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.pncpayPayWave = null;
        target.pncTerminalCardView = null;
        target.pncTerminalText = null;
    }
}
