/*
 * ButterKnife binding for PayeeHubAccordionView: the constructor looks up the label, chevron and
 * header views in a source view and loads the chevron colour and pixel size, and unbind clears the
 * view fields once.
 */
package com.sytarix.mbl.functionality.ux.pay;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PayeeHubAccordionView_ViewBinding implements Unbinder {
    public PayeeHubAccordionView target;

    @UiThread
    public PayeeHubAccordionView_ViewBinding(PayeeHubAccordionView target) {
        // With a single argument the target serves as its own source view.
        this( target , target );
    }

    @UiThread
    public PayeeHubAccordionView_ViewBinding(PayeeHubAccordionView target , View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.labelText = Utils.findRequiredViewAsType( source , R.id.item_selector_view_hint , "field 'labelText'" ,
                                         TextView.class );
        target.chevronButton = Utils.findRequiredViewAsType( source , R.id.item_selector_view_button ,
                                             "field 'chevronButton'" , ImageButton.class );
        target.headerLayout = Utils.findRequiredViewAsType( source , R.id.item_selector_view , "field 'headerLayout'" ,
                                            RelativeLayout.class );

        Context context = source.getContext();
        Resources res = context.getResources();
        // The colour comes from the SDK library's resources while the size comes from the app's.
        target.chevronBackgroundColor = ContextCompat.getColor( context , com.qualevik.fidosdklib.R.color.transparent );
        target.chevronButtonSize = res.getDimensionPixelSize( R.dimen.account_selector_button_drawable_size );
    }

    @Override @CallSuper public void unbind() {
        PayeeHubAccordionView target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        // Only the view references are cleared; the colour and size fields keep their values.
        target.labelText = null;
        target.chevronButton = null;
        target.headerLayout = null;
    }
}
