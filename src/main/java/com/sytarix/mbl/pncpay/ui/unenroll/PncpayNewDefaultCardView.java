/*
 * Row for one card in the new-default picker. The card view and the name label are looked up in
 * onFinishInflate, so the row must be inflated from its layout XML before setDefaultStatus or
 * setPncpayPaymentCard is called.
 */
package com.sytarix.mbl.pncpay.ui.unenroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardView;

public class PncpayNewDefaultCardView extends LinearLayout {
    public PncpayCardView cardView;
    public TextView cardNameView;

    public PncpayNewDefaultCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        cardView = (PncpayCardView) findViewById(R.id.pncpay_card_info_view);
        cardNameView = (TextView) findViewById(R.id.pncpay_card_info_name);
    }

    /**
     * The selection is shown only through the card view's default badge, which is either made
     * visible or removed from the layout.
     */
    public void setDefaultStatus(boolean status) {
        cardView.getCardDefaultCardStatusView().setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void setPncpayPaymentCard(PncpayPaymentCard pncpayPaymentCard) {
        cardView.setCard(pncpayPaymentCard);
        // Shows the account name followed by the last four digits, for example "Checking x1234".
        cardNameView.setText(String.format("%s x%s", pncpayPaymentCard.accountName, pncpayPaymentCard.last4Digits));
    }
}
