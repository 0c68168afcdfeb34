/*
 * Lists the card holders from a card replacement response as a stack of rows, and each row reports
 * its holder to a shared selection listener when tapped. setResponseModel stores the response and
 * rebuilds the rows, or clears them when given null. The listener is copied into each row as the
 * row is created, so it must be set before the response model for the rows to receive it.
 */
package com.sytarix.mbl.pncpay.cardreplacement.ui.view;

import androidx.annotation.Nullable;
import SelvoFen.cardreplacement2.CardHolderSelectionListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardHolder;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel;

import java.util.List;

public class PncpayCardReplacementUsersView extends LinearLayout {

    @BindView(R.id.pncpay_card_replacement_user_list_holder)
    protected LinearLayout cardHolder;

    public PncpayCardReplacementResponseModel responseModel;

    public CardHolderSelectionListener selectionListener;


    public PncpayCardReplacementUsersView(Context context) {
        super(context);
        initView(context);
    }

    public PncpayCardReplacementUsersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.pncpay_card_replacement_layout, this);
        ButterKnife.bind(this);
    }

    public final void populateCardHolders() {
        PncpayCardReplacementCardHolder holder;
        // Rows are rebuilt from scratch on each call, so repeated calls do not duplicate entries.
        cardHolder.removeAllViews();
        PncpayCardReplacementCardHolderRowView row = new PncpayCardReplacementCardHolderRowView(getContext());
        // The primary holder is always added first, with no null check. A secondary follows only
        // when present, then each authorized user in list order. For example, a primary, no
        // secondary and two authorized users give three rows.
        cardHolder.addView(row.bindCardHolder(responseModel.cardHoldersDetails().primaryCardHolder(),
                                               "PRIMARY_HOLDER")
                               .setSelectionListener(selectionListener));

        holder = responseModel.cardHoldersDetails().secondaryCardHolder();
        if (holder != null) {
            row = new PncpayCardReplacementCardHolderRowView(getContext());
            cardHolder.addView(row.bindCardHolder(holder, "SECONDARY_HOLDER")
                                   .setSelectionListener(selectionListener));
        }
        List<PncpayCardReplacementCardHolder> authorizedCardHolders =
            responseModel.cardHoldersDetails().additionalAuthorizedCardHolders();

        // A null or empty list adds no rows.
        if (authorizedCardHolders != null) {
            for (int index = 0, size = authorizedCardHolders.size(); index < size; index++) {
                holder = authorizedCardHolders.get(index);
                row = new PncpayCardReplacementCardHolderRowView(getContext());
                cardHolder.addView(row.bindCardHolder(holder, "AUTHORIZED_USER")
                                       .setSelectionListener(selectionListener));
            }

        }
    }

    public void setResponseModel(@Nullable final PncpayCardReplacementResponseModel responseModel) {
        this.responseModel = responseModel;
        // Null clears any earlier rows instead of populating, leaving the list empty.
        if (responseModel == null) {
            cardHolder.removeAllViews();
            return;
        }
        populateCardHolders();
    }

    public void setOnCardHolderSelectionListener(final CardHolderSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}
