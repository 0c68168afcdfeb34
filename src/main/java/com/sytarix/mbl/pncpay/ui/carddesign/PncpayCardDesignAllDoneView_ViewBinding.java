/*
 * Binds the confirmation view's widgets and its return-to-cards click handler. The constructor
 * finds each required id under the source view, assigns the target's package-visible fields and
 * attaches a debouncing listener that calls onSubmit. unbind clears the fields and the listener.
 * It can run only once, and a repeated call throws IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayCardDesignAllDoneView_ViewBinding
        implements
        Unbinder {

    /**
     * Set to null by unbind, and its null state is how a repeated unbind is detected.
     */
    public PncpayCardDesignAllDoneView target;

    /**
     * The return button is kept separately so that unbind can detach its listener after the target
     * field is nulled.
     */
    public View returnToCardsButton;

    @UiThread
    public PncpayCardDesignAllDoneView_ViewBinding( PncpayCardDesignAllDoneView target ) {
        // The view inflates its layout into itself, so the view also serves as the source root for
        // the lookups. This is the form ButterKnife.bind(this) reaches.
        this(target,
                target
        );
    }

    @UiThread
    public PncpayCardDesignAllDoneView_ViewBinding( PncpayCardDesignAllDoneView target, View source ) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is absent or the view has the
        // wrong class.
        target.newCardArtImgView = Utils.findRequiredViewAsType( source,
                R.id.card_design_confirmation_new_card_image,
                "field 'newCardArtImgView'",
                ImageView.class
        );
        target.selectedCardArtName = Utils.findRequiredViewAsType( source,
                R.id.card_design_confirmation_selected_art,
                "field 'selectedCardArtName'",
                TextView.class
        );
        target.annualFeeView = Utils.findRequiredViewAsType( source,
                R.id.card_design_confirmation_annual_fee,
                "field 'annualFeeView'",
                TextView.class
        );
        target.addressView = Utils.findRequiredViewAsType( source,
                R.id.card_design_confirmation_deliver_to,
                "field 'addressView'",
                TextView.class
        );
        // The return button is looked up once and used twice, as the target field and as the click
        // source. That is why the description names both the field and onSubmit.
        View view = Utils.findRequiredView( source,
                R.id.card_design_confirmation_return_to_cards,
                "field 'returnToCardsView' and method 'onSubmit'"
        );
        // castView checks that the found view is a RippleButton before assigning the field.
        target.returnToCardsView = Utils.castView( view,
                R.id.card_design_confirmation_return_to_cards,
                "field 'returnToCardsView'",
                RippleButton.class
        );
        returnToCardsButton = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not start
        // two navigations to the card hub.
        view.setOnClickListener( new DebouncingOnClickListener() {

            @Override
            public void doClick( View v ) {
                target.onSubmit();
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayCardDesignAllDoneView target = this.target;
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        // Clearing the reference first makes any later call fail the null check above.
        this.target = null;

        target.newCardArtImgView = null;
        target.selectedCardArtName = null;
        target.annualFeeView = null;
        target.addressView = null;
        target.returnToCardsView = null;

        // The listener is removed from the kept view, because the target field holding the same
        // button has already been nulled.
        returnToCardsButton.setOnClickListener( null );
        returnToCardsButton = null;
    }
}
