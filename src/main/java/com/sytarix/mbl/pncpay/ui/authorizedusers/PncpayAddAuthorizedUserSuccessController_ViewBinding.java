/*
 * Binds the success screen's three views and attaches the back-to-cards click handler. The
 * constructor looks each view up by id and stores the button so that unbind can detach its
 * listener. unbind nulls the fields, removes the listener and may be called only once.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public class PncpayAddAuthorizedUserSuccessController_ViewBinding implements Unbinder
{
    private PncpayAddAuthorizedUserSuccessController target;

    /**
     * The button is kept here because the controller has no field for it, and unbind needs it to
     * remove the click listener.
     */
    private View backToCardsView;

    public PncpayAddAuthorizedUserSuccessController_ViewBinding(final PncpayAddAuthorizedUserSuccessController target, View source)
    {
        this.target = target;

        target.successConfirmationCode = Utils.findRequiredViewAsType(source, R.id.auth_user_success_confirmation, "field 'successConfirmationCode'", TextView.class);
        target.cardInfoSuccessView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_success_view, "field 'cardInfoSuccessView'", PncpayCardInfoSmallView.class);
        target.primaryUserAddressText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_primary_user_address, "field 'primaryUserAddressText'", TextView.class);
        View view;
        // findRequiredView throws if the id is absent. The quoted text names the method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.pncpay_back_to_cards_btn, "method 'onBackToCards'");
        backToCardsView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap triggers onBackToCards once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onBackToCards();
            }
        });
    }

    @Override
    public void unbind()
    {
        PncpayAddAuthorizedUserSuccessController target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.successConfirmationCode = null;
        target.cardInfoSuccessView = null;
        target.primaryUserAddressText = null;

        // The listener is removed so the button no longer holds a reference back to the
        // controller.
        backToCardsView.setOnClickListener(null);
        backToCardsView = null;
    }
}
