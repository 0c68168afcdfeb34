/*
 * Connects the screen's payment panel field to its view by id and clears it on unbind.
 */
package com.sytarix.mbl.pncpay.ui.tapandpay;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTapAndPayActivity_ViewBinding implements Unbinder {
    public PncpayTapAndPayActivity target;

    @Keep
    public PncpayTapAndPayActivity_ViewBinding( PncpayTapAndPayActivity target ) {
        // For an activity, the search starts from the window's decor view.
        this( target, target.getWindow().getDecorView() );
    }

    @Keep
    public PncpayTapAndPayActivity_ViewBinding( PncpayTapAndPayActivity target, View source ) {
        this.target = target;

        target.mPaymentProcessingView = Utils.findRequiredViewAsType( source, R.id.pncpay_payment_processing_view, "field 'mPaymentProcessingView'", PncpayPaymentProcessingView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayTapAndPayActivity target = this.target;
        // Unbinding twice throws. After the first call, the panel field is null.
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.mPaymentProcessingView = null;
    }
}
