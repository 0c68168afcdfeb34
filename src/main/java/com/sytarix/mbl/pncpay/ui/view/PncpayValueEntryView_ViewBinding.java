/*
 * Fills the bound fields of PncpayValueEntryView. The constructor finds the amount EditText and
 * reads four dimensions as pixel sizes, and unbind later drops the reference to the view.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayValueEntryView_ViewBinding implements Unbinder {
    public PncpayValueEntryView target;

    @UiThread
    public PncpayValueEntryView_ViewBinding( PncpayValueEntryView target ) {
        // The one-argument form looks up the views inside the target itself.
        this( target, target );
    }

    @UiThread
    public PncpayValueEntryView_ViewBinding( PncpayValueEntryView target, View source ) {
        this.target = target;

        // Throws an exception naming the field if the layout has no R.id.amount view of type
        // EditText.
        target.editText = Utils.findRequiredViewAsType( source, R.id.amount, "field 'editText'", EditText.class );

        Context context = source.getContext();
        Resources res = context.getResources();
        target.paddingLeft = res.getDimensionPixelSize( R.dimen.limit_amount_padding_left );
        target.paddingRight = res.getDimensionPixelSize( R.dimen.limit_amount_padding_right );
        target.paddingTop = res.getDimensionPixelSize( R.dimen.no_padding );
        target.paddingBottom = res.getDimensionPixelSize( R.dimen.no_padding );
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayValueEntryView target = this.target;
        // A second unbind throws because the first clears target; only editText is reset, and the
        // padding ints keep their values.
        if( this.target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.editText = null;
    }
}
