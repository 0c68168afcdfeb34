/*
 * Bundles one payment card with the display values shown for it and its transactions, so the
 * bundle can be passed wherever a PageData is expected. The card, name, last four digits, title
 * flag and list are fixed at construction. The clickable flag is the only mutable state.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;

import java.util.List;

/**
 * Wraps a card with its transaction info list.
 */
public class PncpayTransactionInfoWrapper implements PageData {
    @NonNull
    public final String cardName;

    @NonNull
    public final String last4Digits;

    /**
     * May be null, so readers need to handle a null list as well as an empty one.
     */
    @Nullable
    public final List<PncpayTransactionInfo> transactionInfoList;

    @Nullable
    public final com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard card;

    public final boolean showTitle;

    /**
     * False until setTransactionClickable is called after construction.
     */
    private boolean isTransactionClickable = false;

    /**
     * Every argument is stored by reference; the list is not copied, so later changes to it by the
     * caller show through this wrapper.
     */
    public PncpayTransactionInfoWrapper(@NonNull com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard card,
                                        boolean showTitle , @NonNull String cardName,
                                        @NonNull String last4Digits,
                                        @Nullable List<PncpayTransactionInfo>
                                                transactionInfoList) {
        this.card = card;
        this.showTitle = showTitle;
        this.cardName = cardName;
        this.last4Digits = last4Digits;
        this.transactionInfoList = transactionInfoList;
    }

    public boolean isTransactionClickable() {
        return isTransactionClickable;
    }

    public void setTransactionClickable(boolean transactionClickable) {
        isTransactionClickable = transactionClickable;
    }
}
