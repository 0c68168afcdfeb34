/*
 * Names the wallet types as string constants inside the Type annotation. RetentionPolicy.SOURCE
 * keeps the annotation out of runtime reflection, while the constants stay usable as plain
 * strings, as PncpayImageInfo does with VISA_CHECKOUT.
 */
package com.sytarix.mbl.pncpay.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayWalletType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String PNC_PAY = "PNC_PAY";
        String VISA_CHECKOUT = "VISA_CHECKOUT";
        String ANDROID_PAY = "ANDROID_PAY";
        String SAMSUNG_PAY = "SAMSUNG_PAY";
        String OTHER = "OTHER";
        String PAY_PAL = "PAY_PAL";
    }
}
