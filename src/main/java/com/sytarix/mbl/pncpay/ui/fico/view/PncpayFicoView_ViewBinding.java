/*
 * ButterKnife binding for PncpayFicoView. It finds the activate button, the arrow and the card in
 * the source view and stores them on the target. The activate button and the card get debounced
 * click listeners that call handleFicoActivate and handleFicoView. unbind clears the fields,
 * detaches both listeners and nulls the target, and throws if it is called a second time.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayFicoView_ViewBinding implements Unbinder {
    private PncpayFicoView target;
    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View activateButton, cardViewButton;

    public PncpayFicoView_ViewBinding(PncpayFicoView target) {
        this(target, target);
    }

    public PncpayFicoView_ViewBinding(PncpayFicoView target, View source) {
        this.target = target;

        // A missing id throws, and the message names the field and the click method that depend on
        // it.
        View activateButtonView = Utils.findRequiredView(source, R.id.pncpay_fico_activate_btn, "field 'mActivate' and method 'handleFicoActivate'");
        target.mActivate = Utils.castView(activateButtonView, R.id.pncpay_fico_activate_btn, "field 'mActivate'", RippleButton.class);
        activateButton = activateButtonView;
        activateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleFicoActivate();
            }
        });
        target.mArrow = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_ic_link_arrow, "field 'mArrow'", ImageView.class);
        // The whole card is the click target for viewing the score.
        View cardViewButtonView = Utils.findRequiredView(source, R.id.pncpay_fico_view, "field 'mCardView' and method 'handleFicoView'");
        target.mCardView = Utils.castView(cardViewButtonView, R.id.pncpay_fico_view, "field 'mCardView'", CardView.class);
        cardViewButton = cardViewButtonView;
        // The listener is attached even while the card is not clickable; in the first-time state
        // PncpayFicoView turns clickability off on the card itself.
        cardViewButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleFicoView();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayFicoView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw instead of running again.
        this.target = null;

        target.mActivate = null;
        target.mArrow = null;
        target.mCardView = null;

        // Detaching both listeners drops the views' references back to the tile.
        activateButton.setOnClickListener(null);
        activateButton = null;
        cardViewButton.setOnClickListener(null);
        cardViewButton = null;
    }
}
