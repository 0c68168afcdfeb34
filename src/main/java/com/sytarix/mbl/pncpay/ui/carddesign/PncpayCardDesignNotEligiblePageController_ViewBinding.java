/*
 * Binds the not-eligible page's OK button to its field and to onClickOk. ButterKnife.bind(this,
 * pageView) in onCreateView constructs this object. unbind undoes the binding once, and a second
 * call throws IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayCardDesignNotEligiblePageController_ViewBinding
        implements
        Unbinder {

    public PncpayCardDesignNotEligiblePageController target;

    /**
     * The button is kept so that unbind can remove its listener after the target field has been
     * nulled.
     */
    public View okButtonView;

    @UiThread
    public PncpayCardDesignNotEligiblePageController_ViewBinding( PncpayCardDesignNotEligiblePageController target,
                                                                  View source ) {
        this.target = target;

        // A single lookup serves both the field and the click handler, and it fails with this
        // description if the id is missing.
        View view = Utils.findRequiredView( source, R.id.pncpay_card_design_ok, "field 'mOk' and method 'onClickOk'" );
        // castView fails if the found view is not a RippleButton.
        target.mOk = Utils.castView( view, R.id.pncpay_card_design_ok, "field 'mOk'", RippleButton.class );
        okButtonView = view;
        // Debouncing drops repeat taps, so one tap starts only one navigation request.
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.onClickOk();
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally and the field is nulled before cleanup, so any later call
        // reaches the IllegalStateException.
        PncpayCardDesignNotEligiblePageController target = this.target;
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;


        target.mOk = null;

        okButtonView.setOnClickListener( null );
        okButtonView = null;
    }
}
