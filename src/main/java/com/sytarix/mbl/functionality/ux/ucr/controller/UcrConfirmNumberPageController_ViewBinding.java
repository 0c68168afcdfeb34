/*
 * Connects the confirm-number page's views and click handlers by resource id and releases them on
 * unbind. The constructor finds each required view in the source, casts it to the field's type,
 * and assigns it directly into the page's package-visible fields. The two buttons also get
 * debouncing click listeners that call onCancel and onSubmit. unbind clears those fields and
 * listeners, and it works once.
 */
package com.sytarix.mbl.functionality.ux.ucr.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.functionality.ux.ucr.view.UcrEnterPhoneNumberView;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

public class UcrConfirmNumberPageController_ViewBinding implements Unbinder
{
    private UcrConfirmNumberPageController target;

    /**
     * Kept so unbind can remove the listeners even after the page's own fields are nulled.
     */
    private View cancelBtnView;
    private View submitBtnView;

    public UcrConfirmNumberPageController_ViewBinding( final UcrConfirmNumberPageController target, View source )
    {
        this.target = target;

        View view;
        // The same view serves as the cancelBtn field and the onCancel click source. A missing or
        // wrongly typed view throws here, with the description string naming the field.
        view = Utils.findRequiredView( source, R.id.neg_btn, "field 'cancelBtn' and method 'onCancel'" );
        target.cancelBtn = Utils.castView( view, R.id.neg_btn, "field 'cancelBtn'", RippleButton.class );
        cancelBtnView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clickedView )
            {
                target.onCancel();
            }
        } );
        view = Utils.findRequiredView( source, R.id.pos_btn, "field 'submitBtn' and method 'onSubmit'" );
        target.submitBtn = Utils.castView( view, R.id.pos_btn, "field 'submitBtn'", RippleButton.class );
        submitBtnView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clickedView )
            {
                target.onSubmit();
            }
        } );
        target.errorMessageView = Utils.findRequiredViewAsType( source, R.id.error_text_message, "field 'errorMessageView'", LinearLayout.class );
        target.enterPhoneNumberView = Utils.findRequiredViewAsType( source, R.id.enter_phone_number_view, "field 'enterPhoneNumberView'",
                UcrEnterPhoneNumberView.class );
        target.confirmPhoneNumberView = Utils.findRequiredViewAsType( source, R.id.confirm_phone_number_view, "field 'confirmPhoneNumberView'",
                UcrEnterPhoneNumberView.class );
        target.inlineErrorMesasage = Utils.findRequiredViewAsType( source, R.id.inline_error_message, "field 'inlineErrorMesasage'", TextView.class );
        target.loadingBar = Utils.findRequiredViewAsType( source, R.id.loading_indicator, "field 'loadingBar'", PncpayDotLoadingBar.class );
    }

    @Override
    public void unbind()
    {
        // The target is copied to a local so the field can be nulled first; a second call finds
        // null and throws.
        UcrConfirmNumberPageController target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.cancelBtn = null;
        target.submitBtn = null;
        target.errorMessageView = null;
        target.enterPhoneNumberView = null;
        target.confirmPhoneNumberView = null;
        target.inlineErrorMesasage = null;
        target.loadingBar = null;

        // Listeners are removed from the kept views, so the buttons no longer reach the released
        // page.
        cancelBtnView.setOnClickListener( null );
        cancelBtnView = null;
        submitBtnView.setOnClickListener( null );
        submitBtnView = null;
    }
}
