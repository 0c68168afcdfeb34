/*
 * Looks up this page's card holder and continue button in its inflated layout and assigns them to
 * the controller's fields. It wires the continue view to selectDefaultCardContinue through a
 * debouncing click listener. unbind nulls the fields and removes that listener, and it may run
 * only once.
 */
package com.sytarix.mbl.pncpay.ui.enroll;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpaySetDefaultCardPageController_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    public PncpaySetDefaultCardPageController target;

    /**
     * Kept so the listener can be removed after the controller's field is nulled.
     */
    public View continueView;

    @UiThread
    public PncpaySetDefaultCardPageController_ViewBinding(final PncpaySetDefaultCardPageController target, View source ) {
        this.target = target;

        target.cardHolderView = Utils.findRequiredViewAsType( source, R.id.pncpay_enrollment_card_holder, "field 'cardHolderView'",
                LinearLayout.class );
        View view;
        view = Utils.findRequiredView( source, R.id.pncpay_select_default_card_continue_btn,
                "field 'continueButton' and method 'selectDefaultCardContinue'" );
        target.continueButton = Utils.castView( view, R.id.pncpay_select_default_card_continue_btn,
                "field 'continueButton'", RippleButton.class );
        continueView = view;
        // Debouncing keeps a quick double tap from sending two set-default requests.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.selectDefaultCardContinue();
            }
        } );
    }

    @CallSuper
    @Override
    public void unbind() {
        PncpaySetDefaultCardPageController target = this.target;
        // A repeated unbind fails instead of clearing an already released binding.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.cardHolderView = null;
        target.continueButton = null;

        continueView.setOnClickListener( null );
        continueView = null;
    }
}
