/*
 * Fills PopMoneyDetailsPageController's fields. It looks up detailsLayout as a required view,
 * which throws if the layout lacks it, and copies ten string resources into the label fields.
 * unbind works only once and releases the view reference.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PopMoneyDetailsPageController_ViewBinding implements Unbinder {
    public PopMoneyDetailsPageController target;

    @UiThread
    public PopMoneyDetailsPageController_ViewBinding( PopMoneyDetailsPageController target, View source ) {
        this.target = target;

        target.detailsLayout = Utils.findRequiredViewAsType( source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class );
        Context context = source.getContext();
        Resources res = context.getResources();
        target.from = res.getString( R.string.vw_from_ );
        target.to = res.getString( R.string.vw_to_ );
        target.date = res.getString( R.string.vw_date_sent );
        target.fee = res.getString( R.string.vw_fee );
        target.title = res.getString( R.string.vw_transfer_details );
        target.totalPayment = res.getString( R.string.vw_total_payment );
        target.status = res.getString( R.string.vw_status_ );
        target.frequency = res.getString( R.string.vw_frequency );
        target.free = res.getString( R.string.vw_free );
        target.frequencyOnce = res.getString( R.string.vw_once );
    }

    @Override
    @CallSuper
    public void unbind() {
        PopMoneyDetailsPageController target = this.target;
        // A second unbind throws, because the first one cleared target.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Only the view reference is released; the string fields keep their values.
        target.detailsLayout = null;
    }
}
