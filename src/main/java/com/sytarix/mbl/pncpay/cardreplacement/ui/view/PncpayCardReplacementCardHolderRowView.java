/*
 * Displays one card holder as a clickable row. The row shows the holder's name, a masked card
 * number built from the last four digits, and a label and text color picked from a type string.
 * bindCardHolder fills the row and setSelectionListener supplies the callback. A click passes the
 * bound holder to that listener, and both setters return the row so they can be chained.
 */
package com.sytarix.mbl.pncpay.cardreplacement.ui.view;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import SelvoFen.cardreplacement2.CardHolderSelectionListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardHolder;

public class PncpayCardReplacementCardHolderRowView extends ConstraintLayout
        implements View.OnClickListener {

    /**
     * Holder last passed to bindCardHolder; onClick reports this one.
     */
    public PncpayCardReplacementCardHolder holder;

    public CardHolderSelectionListener selectionListener;

    @BindView(R.id.pncpay_card_holder_name)
    TextView cardHolderName;

    @BindView(R.id.pncpay_card_user_type)
    TextView userType;

    @BindView(R.id.pncpay_card_last_four)
    TextView last4Digits;

    public PncpayCardReplacementCardHolderRowView(Context context) {
        super(context);
        initView(context);
    }

    public PncpayCardReplacementCardHolderRowView(Context context,
                                                  @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating into this view must come before binding, since ButterKnife finds the TextViews
        // among the children just added.
        inflate(context, R.layout.pncpay_card_replacement_user_holder_layout, this);
        ButterKnife.bind(this);
    }

    public PncpayCardReplacementCardHolderRowView setSelectionListener(CardHolderSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    /**
     * The content description puts a space between and around every digit and then trims the ends,
     * so "1234" becomes " 1 2 3 4 " and then "1 2 3 4". That result follows the four_asterisk
     * string.
     */
    public PncpayCardReplacementCardHolderRowView bindCardHolder(PncpayCardReplacementCardHolder holder,
                                                                 String userTypeStr) {

        this.holder = holder;

        // The row reacts to clicks only after a holder is bound.
        setOnClickListener(this);
        cardHolderName.setText(holder.name());
        // The shown number is the format string with every occurrence of its token string replaced
        // by the last four digits.
        last4Digits.setText(
                getContext().getString(R.string.pncpay_card_replacement_card_number).
                        replace(getContext().getString(R.string.pncpay_card_replacement_card_number_token),
                                holder.last4Digits())
        );
        // Digits are spaced out so screen readers announce them one by one
        last4Digits.setContentDescription(new StringBuilder(getContext().getString(R.string.four_asterisk)
                                                                    + holder.last4Digits().replace("", " ").trim()));

        // Only the exact strings PRIMARY_HOLDER and SECONDARY_HOLDER get their own labels. Any
        // other value, including AUTHORIZED_USER, takes the authorized-user label in grey, and a
        // null string throws NullPointerException.
        switch (userTypeStr) {
            case "PRIMARY_HOLDER":
                userType.setText(getResources().getString(R.string.pncpay_card_authorized_user_primary_holder));
                // Primary and secondary holders share the dark green color and differ only in
                // label.
                userType.setTextColor(ContextCompat.getColor(getContext(),
                                                             R.color.pnc_green_dark));
                last4Digits.setTextColor(ContextCompat.getColor(getContext(),
                                                                R.color.pnc_green_dark));
                break;
            case "SECONDARY_HOLDER":
                userType.setText(getResources().getString(R.string.pncpay_card_authorized_users_secondary_holder));
                userType.setTextColor(ContextCompat.getColor(getContext(),
                                                             R.color.pnc_green_dark));
                last4Digits.setTextColor(ContextCompat.getColor(getContext(),
                                                                R.color.pnc_green_dark));
                break;
            default:
                userType.setText(getResources().getString(R.string.pncpay_card_authorized_users_auth_user));
                userType.setTextColor(ContextCompat.getColor(getContext(),
                                                             R.color.pnc_grey_base));
                last4Digits.setTextColor(ContextCompat.getColor(getContext(),
                                                                R.color.pnc_grey_base));
                break;
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        // Expects setSelectionListener to have been given a listener before the row is clicked.
        selectionListener.onCardHolderSelected(holder);
    }
}
