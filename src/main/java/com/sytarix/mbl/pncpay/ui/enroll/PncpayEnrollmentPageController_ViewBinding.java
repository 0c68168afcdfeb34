/*
 * Connects a PncpayEnrollmentPageController to its inflated layout by looking up the card holder,
 * the two buttons and the title and assigning them to its fields. The cancel and continue views
 * get click listeners that call backToTutorialScreen and moveToProcessingScreen. unbind reverses
 * this exactly once, nulling the fields and removing the listeners.
 */
package com.sytarix.mbl.pncpay.ui.enroll;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayEnrollmentPageController_ViewBinding implements Unbinder {

    /**
     * Kept until unbind; null afterwards marks the bindings as cleared.
     */
    public PncpayEnrollmentPageController target;

    /**
     * Holds the button views themselves so unbind can still remove their listeners after the
     * controller's fields are nulled.
     */
    public View cancelView;

    public View continueView;

    @UiThread
    public PncpayEnrollmentPageController_ViewBinding(final PncpayEnrollmentPageController target, View source ) {
        this.target = target;

        // A required lookup fails with a message naming the field when the id is absent from the
        // inflated layout.
        target.cardHolderView = Utils.findRequiredViewAsType( source, R.id.pncpay_enrollment_card_holder, "field 'cardHolderView'",
                LinearLayout.class );
        View view;
        view = Utils.findRequiredView( source, R.id.pncpay_enrollment_cancel_button,
                "field 'cancelButton' and method 'backToTutorialScreen'" );
        target.cancelButton = Utils.castView( view, R.id.pncpay_enrollment_cancel_button, "field 'cancelButton'",
                RippleButton.class );
        cancelView = view;
        // The debouncing listener filters rapid repeated taps so one press does not navigate
        // twice.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.backToTutorialScreen();
            }
        } );
        view = Utils.findRequiredView( source, R.id.pncpay_enrollment_continue_button,
                "field 'continueButton' and method 'moveToProcessingScreen'" );
        target.continueButton = Utils.castView( view, R.id.pncpay_enrollment_continue_button, "field 'continueButton'",
                RippleButton.class );
        continueView = view;
        // Continue runs moveToProcessingScreen, which may open the disclosure or submit straight
        // away.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.moveToProcessingScreen();
            }
        } );
        target.title = Utils.findRequiredViewAsType( source, R.id.pncpay_enrollment_prompt_title_view, "field 'title'",
                TextView.class );
    }

    @CallSuper
    @Override
    public void unbind() {
        PncpayEnrollmentPageController target = this.target;
        // A second unbind call fails here instead of touching views that are already released.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Dropping the references lets the page's views be released while the controller object
        // lives on.
        target.cardHolderView = null;
        target.cancelButton = null;
        target.continueButton = null;
        target.title = null;

        cancelView.setOnClickListener( null );
        cancelView = null;
        continueView.setOnClickListener( null );
        continueView = null;
    }
}
