/*
 * Links XTOtpView's annotated fields to the views of its inflated layout and wires the resend text
 * and the continue button to their click methods. Each lookup uses a required-view helper, so a
 * missing id or a wrong view type fails during binding, not later. Both click listeners are
 * DebouncingOnClickListener instances, which drop rapid repeat taps. unbind reverses the binding
 * once: it nulls the target's fields and detaches both listeners, and a second call throws.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.framework.ux.components.MaskableToggleEditText;

public class XTOtpView_ViewBinding implements Unbinder {

    /**
     * Null after unbind; unbind checks it to reject a second call.
     */
    public XTOtpView target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    public View resendClickView;

    /**
     * Same role as resendClickView, for the continue button.
     */
    public View continueClickView;

    @Keep
    public XTOtpView_ViewBinding( XTOtpView target ) {
        // The view itself is the root searched for children, which fits a view that inflated its
        // layout into itself.
        this( target, target );
    }

    @Keep
    public XTOtpView_ViewBinding( XTOtpView target, View source ) {
        this.target = target;

        target.headerTextView = Utils.findRequiredViewAsType( source, R.id.otp_header_txt_view, "field 'headerTextView'", TextView.class );
        // One lookup serves both the resendView field and the click listener, so both refer to the
        // same view instance.
        View resendClick = Utils.findRequiredView( source, R.id.subtext_view, "field 'resendView' and method 'onReSendCodeViewClicked'" );
        target.resendView = Utils.castView( resendClick, R.id.subtext_view, "field 'resendView'", TextView.class );
        resendClickView = resendClick;
        resendClick.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onReSendCodeViewClicked();
            }
        } );
        target.maskableToggleEditText = Utils.findRequiredViewAsType( source, R.id.maskable_toggle_edit_text, "field 'maskableToggleEditText'",
                MaskableToggleEditText.class );
        View continueClick = Utils.findRequiredView( source, R.id.continue_button, "field 'continueBtn' and method 'onContinueClicked'" );
        target.continueBtn = Utils.castView( continueClick, R.id.continue_button, "field 'continueBtn'", RippleButton.class );
        continueClickView = continueClick;
        continueClick.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onContinueClicked();
            }
        } );
        target.titleCardView = Utils.findRequiredViewAsType( source, R.id.title_card_view, "field 'titleCardView'", TitleCardView.class );
        // The header format string is read from resources, not from a view.
        target.headerText = source.getContext().getResources().getString( R.string.xt_otp_header_txt );
    }

    @Override
    @CallSuper
    public void unbind() {
        XTOtpView target = this.target;
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.headerTextView = null;
        target.resendView = null;
        target.maskableToggleEditText = null;
        target.continueBtn = null;
        target.titleCardView = null;

        resendClickView.setOnClickListener( null );
        resendClickView = null;
        continueClickView.setOnClickListener( null );
        continueClickView = null;
    }
}
