/*
 * Hub keys are their own constant names, so key() returns name().
 */
package SelvoFen.deeplink;

import SelvoFen.qs.BaseException;

/**
 * The list of DeepLinkable Hub keys.
 */
public enum HubKey implements DeepLink.KeyProvider<String> {
    BILL_PAY_HUB,
    CARDS_HUB,
    DEPOSIT_HUB,
    ZELLE_HUB;

    /**
     * valueOf matches the exact, case-sensitive name; an unknown name becomes BaseException.
     */
    public static HubKey getKey( String key ) throws BaseException {
        try {
            return valueOf( key );
        } catch( IllegalArgumentException e ) {
            throw new BaseException();
        }
    }

    @Override
    public String key() {
        return name();
    }
}
