/*
 * Row that shows one card holder's name and a role label. Each constructor inflates the layout
 * into this view and binds it, so bind can be called right after construction. setCardHolder
 * forwards to bind, which returns the row so calls can be chained.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.core.content.ContextCompat;
import javax.annotation.Nullable;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHolderModel;

public class PncpayAuthorizedUserHolderView extends LinearLayout {
    @BindView(R.id.auth_user_type)
    TextView authUserType;
    @BindView(R.id.auth_user_card_holder_name)
    TextView cardHolderName;

    public PncpayAuthorizedUserHolderView(Context context) {
        super(context);
        this.init(context);
    }

    public PncpayAuthorizedUserHolderView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        this.init(context);
    }

    public final void init(Context context) {
        inflate(context, R.layout.pncpay_card_authorized_users_user_holder, this);
        ButterKnife.bind(this);
    }

    /** bind, as the card holders page calls it. */
    public PncpayAuthorizedUserHolderView setCardHolder(PncpayCardHolderModel model, String holderType) {
        return bind(model, holderType);
    }

    /**
     * holderType must be non-null, since its hashCode is taken first. The hash picks a candidate
     * case and equals confirms it, which leaves typeIndex at -1 for any other string, including
     * one with a matching hash.
     */
    public PncpayAuthorizedUserHolderView bind(PncpayCardHolderModel model, String holderType) {
        this.cardHolderName.setText(model.getCardName());
        byte typeIndex = -1;
        switch(holderType.hashCode()) {
            case -1201888599:
                if (holderType.equals("PRIMARY_HOLDER")) {
                    typeIndex = 0;
                }
                break;
            case -1184049417:
                if (holderType.equals("SECONDARY_HOLDER")) {
                    typeIndex = 1;
                }
                break;
            case -158366737:
                if (holderType.equals("AUTHORIZED_USER")) {
                    typeIndex = 2;
                }
        }

        // Any type other than a primary or secondary holder is shown as an authorized user
        switch(typeIndex) {
            case 0:
                this.authUserType.setText(this.getResources().getString(R.string.pncpay_card_authorized_user_primary_holder));
                this.authUserType.setTextColor(ContextCompat.getColor(this.getContext(), R.color.awa_text_green));
                break;
            case 1:
                this.authUserType.setText(this.getResources().getString(R.string.pncpay_card_authorized_users_secondary_holder));
                this.authUserType.setTextColor(ContextCompat.getColor(this.getContext(), R.color.awa_text_green));
                break;
            default:
                this.authUserType.setText(this.getResources().getString(R.string.pncpay_card_authorized_users_auth_user));
                this.authUserType.setTextColor(ContextCompat.getColor(this.getContext(), R.color.pnc_grey_base));
                // Style 0 is Typeface.NORMAL. Only this branch sets a typeface, so a row rebound
                // from this role to a holder role keeps the plain style.
                this.authUserType.setTypeface(Typeface.defaultFromStyle(0));
        }

        return this;
    }
}
