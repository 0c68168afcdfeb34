/*
 * Holds the four values of a quick balance request as an immutable object: three required strings,
 * each checked for null at construction, and an optional map. Equality, hashing and the text form
 * all read the same four fields, so two requests that compare equal also hash alike.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import javax.annotation.Nullable;

import java.util.HashMap;

abstract class $AutoValue_QuickBalanceRequest extends QuickBalanceRequest {

    private final String input;
    private final String devicePrint;
    private final String appVersion;
    /**
     * Raw map and the only field allowed to be null; equals, hashCode and toString each handle
     * that case.
     */
    private final HashMap deviceCookieToken;

    public $AutoValue_QuickBalanceRequest(String input, String devicePrint, String appVersion,
            @Nullable HashMap deviceCookieToken) {
        // Each required string is checked before it is assigned, so construction fails on the
        // first null argument in parameter order, with a message naming it, and no instance is
        // built with a null required field.
        if (input == null) {
            throw new NullPointerException("Null input");
        }
        this.input = input;
        if (devicePrint == null) {
            throw new NullPointerException("Null devicePrint");
        }
        this.devicePrint = devicePrint;
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
        this.deviceCookieToken = deviceCookieToken;
    }

    @Override
    public String input() {
        return input;
    }

    @Override
    public String devicePrint() {
        return devicePrint;
    }

    @Override
    public String appVersion() {
        return appVersion;
    }

    @Override
    @Nullable
    public HashMap deviceCookieToken() {
        return deviceCookieToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors, so any QuickBalanceRequest with the same values counts
        // as equal; a null token matches only another null token.
        if (o instanceof QuickBalanceRequest) {
            QuickBalanceRequest that = (QuickBalanceRequest) o;
            return input.equals(that.input())
                    && devicePrint.equals(that.devicePrint())
                    && appVersion.equals(that.appVersion())
                    && (deviceCookieToken == null
                            ? that.deviceCookieToken() == null
                            : deviceCookieToken.equals(that.deviceCookieToken()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by the prime 1000003 and then XOR-ing in that
        // field's hash, in declaration order. A null token adds 0, so with no token the last step
        // leaves h as the preceding product.
        int h = 1;
        h *= 1000003;
        h ^= input.hashCode();
        h *= 1000003;
        h ^= devicePrint.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= (deviceCookieToken == null) ? 0 : deviceCookieToken.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "QuickBalanceRequest{input=" + input + ", devicePrint=" + devicePrint + ", appVersion=" + appVersion
                + ", deviceCookieToken=" + deviceCookieToken + "}";
    }
}
