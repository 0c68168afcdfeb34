package com.sytarix.mbl.pncpay.ui.tapandpay;

import SelvoFen.annotation.CallSuper;
import SelvoFen.annotation.Keep2;
import SelvoFen.viewbinding.ViewFinder;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

/**
 * Fills the activity's payment view field.
 */
public class PncpayTapAndPayActivity_ViewBinding implements Unbinder {
    public PncpayTapAndPayActivity target;

    @Keep2
    public PncpayTapAndPayActivity_ViewBinding( PncpayTapAndPayActivity target ) {
        // Uses the window's decor view as the root, so binding must follow setContentView.
        this( target, target.getWindow().getDecorView() );
    }

    @Keep2
    public PncpayTapAndPayActivity_ViewBinding( PncpayTapAndPayActivity target, View source ) {
        this.target = target;

        target.mPaymentProcessingView = ViewFinder.findRequiredViewAsType( source, R.id.pncpay_payment_processing_view, "field 'mPaymentProcessingView'", PncpayPaymentProcessingView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayTapAndPayActivity target = this.target;
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.mPaymentProcessingView = null;
    }
}
