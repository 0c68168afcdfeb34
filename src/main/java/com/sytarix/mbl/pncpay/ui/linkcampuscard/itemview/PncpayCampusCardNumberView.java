/*
 * Shows a campus card's name and formatted number. Callers construct the view, which inflates its
 * layout and binds both text views, then call setCardInfo to store the values and render to copy
 * them into the text views. Both methods return this so the calls can be chained, and render must
 * follow setCardInfo because it reads only the stored fields.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCampusCardNumberView extends FrameLayout {

    @BindView(R.id.pncpay_card_view_card_name)
    TextView cardNameText;
    @BindView(R.id.pncpay__card_view_card_number)
    TextView cardNumberText;

    public String cardName;
    public String cardNumber;

    public PncpayCampusCardNumberView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflation must come before bind, because the bound ids exist only in the inflated
        // layout.
        inflate(context, R.layout.pncpay_payment_card_name_view, this);
        ButterKnife.bind(this);
    }

    public PncpayCampusCardNumberView render() {
        cardNameText.setText(cardName);
        // The number is the only argument to a format resource, so the displayed text depends on
        // that string's placeholder.
        cardNumberText.setText(getContext().getString(R.string.pncpay_link_campus_card_number_name_format, cardNumber));
        return this;
    }

    public PncpayCampusCardNumberView setCardInfo(String cardName, String cardNumber) {
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        return this;
    }
}
