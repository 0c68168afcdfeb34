/*
 * Groups the reward type strings (cash, points and undefined) as constants on a source-retained
 * annotation type.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayRewardType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String TYPE_CASH = "CASH";
        String TYPE_POINTS = "POINTS";
        String TYPE_UNDEFINED = "UNDEFINED";
    }
}
