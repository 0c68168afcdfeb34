/*
 * Lists wallet-type names as string constants on a source-retained annotation nested in a plain
 * class. Each value equals its constant's name, and ImageLoaderImageInfo matches the VISA_CHECKOUT
 * text ignoring case.
 */
package com.sytarix.mbl.android.module.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WalletType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        public static final String ANDROID_PAY = "ANDROID_PAY";
        public static final String GOOGLE_PAY = "GOOGLE_PAY";
        public static final String OTHER = "OTHER";
        public static final String PAY_PAL = "PAY_PAL";
        public static final String PAZE = "PAZE";
        public static final String PNC_PAY = "PNC_PAY";
        public static final String SAMSUNG_PAY = "SAMSUNG_PAY";
        public static final String VISA_CHECKOUT = "VISA_CHECKOUT";
    }
}
