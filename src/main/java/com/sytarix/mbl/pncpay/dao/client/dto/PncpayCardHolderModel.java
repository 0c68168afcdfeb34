/*
 * Describes one card holder by card name, card sequence id and holder type, all set in the
 * constructor and read back through getters. The holder type is a plain string whose expected
 * values are the constants in Type.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayCardHolderModel extends PncpayDto {
    private String cardName;
    private String cardSeqId;
    private String mHolderType;

    /**
     * Has source retention only, so it is gone at run time; its String constants are what callers
     * compare the holder type against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        public static final String AUTHORIZED_USER = "AUTHORIZED_USER";
        public static final String PRIMARY_HOLDER = "PRIMARY_HOLDER";
        public static final String SECONDARY_HOLDER = "SECONDARY_HOLDER";
    }

    public PncpayCardHolderModel(String cardName, String cardSeqId, String holderType) {
        this.cardName = cardName;
        this.cardSeqId = cardSeqId;
        this.mHolderType = holderType;
    }

    public String getCardName() {
        return this.cardName;
    }

    public String getCardSeqId() {
        return this.cardSeqId;
    }

    public String getmHolderType() {
        return this.mHolderType;
    }
}
