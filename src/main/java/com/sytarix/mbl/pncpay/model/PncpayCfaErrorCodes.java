/*
 * Holds a static map from error code strings to message text, filled with one entry when the class
 * loads.
 */
package com.sytarix.mbl.pncpay.model;

import java.util.concurrent.ConcurrentHashMap;

public class PncpayCfaErrorCodes {

    /**
     * get returns null for any code that was never put in. ConcurrentHashMap rejects null keys, so
     * looking up a null code throws.
     */
    public static ConcurrentHashMap<String, String> errorCodeMap= new ConcurrentHashMap<>();
    static {
        errorCodeMap.put("mbl.cardfree.0203","No Cardless Auth available for supplied customer reference id");
    }
}
