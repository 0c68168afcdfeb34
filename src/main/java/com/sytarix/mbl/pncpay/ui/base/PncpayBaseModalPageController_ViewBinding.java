/*
 * Binds the base modal controller's fields and click handler to views found under a source view.
 * ButterKnife.bind(this, pageView) in inflateContent builds this object. The constructor looks up
 * each required id, stores the results directly in the target's fields and wires the negative
 * button to handleBack. unbind reverses this once. A second call throws.
 */
package com.sytarix.mbl.pncpay.ui.base;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.hub.HubPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayBaseModalPageController_ViewBinding
        implements
        Unbinder {

    /**
     * This reference is cleared by unbind and also serves as the marker that the bindings are
     * still active.
     */
    public PncpayBaseModalPageController target;

    /**
     * The negative button is kept so that unbind can detach its click listener.
     */
    public View negativeButtonView;

    @UiThread
    public PncpayBaseModalPageController_ViewBinding( PncpayBaseModalPageController target, View source ) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type. The
        // description string names the field in that failure message.
        target.buttons = Utils.findRequiredViewAsType( source,
                R.id.button_container,
                "field 'buttons'",
                PncpayHorizontalButtonBar.class
        );
        target.hubPage = Utils.findRequiredViewAsType( source,
                R.id.pncpay_modal_screen_hub_page,
                "field 'hubPage'",
                HubPage.class
        );
        // The negative button is only wired to a method and is not stored in any target field, so
        // a plain findRequiredView is enough here.
        View view = Utils.findRequiredView( source,
                R.id.pncpay_horizontal_button_bar_negative,
                "method 'handleBack'"
        );
        negativeButtonView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not send two
        // dismiss requests.
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.handleBack();
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled before the views are cleared, so any later unbind call hits the
        // IllegalStateException.
        PncpayBaseModalPageController target = this.target;
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.buttons = null;
        target.hubPage = null;

        negativeButtonView.setOnClickListener( null );
        negativeButtonView = null;
    }
}
