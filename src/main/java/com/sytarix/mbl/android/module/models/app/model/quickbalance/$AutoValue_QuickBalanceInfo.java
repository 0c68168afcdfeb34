/*
 * Holds a required header and body text pair, rejects null for either at construction, and defines
 * equality, hashing and a string form over both.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import javax.annotation.Nonnull;

abstract class $AutoValue_QuickBalanceInfo extends QuickBalanceInfo {
    private final String headerText;
    private final String bodyText;
    public $AutoValue_QuickBalanceInfo(
            String headerText,
            String bodyText) {
        // headerText is checked first, so if both are null the exception names headerText.
        if (headerText == null) {
            throw new NullPointerException("Null headerText");
        }
        this.headerText = headerText;
        if (bodyText == null) {
            throw new NullPointerException("Null bodyText");
        }
        this.bodyText = bodyText;
    }
    @Nonnull
    @Override
    public String headerText() {
        return this.headerText;
    }
    @Nonnull
    @Override
    public String bodyText() {
        return this.bodyText;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuickBalanceInfo) {
            QuickBalanceInfo that = (QuickBalanceInfo) o;
            // Both strings must match exactly. String.equals is case-sensitive, so "Balance" and
            // "balance" differ.
            return this.headerText.equals(that.headerText())
                    && this.bodyText.equals(that.bodyText());
        }
        return false;
    }
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The header hash is multiplied by 1000003 before the body hash is mixed in, so order
        // matters. Header "a" with body "b" hashes differently in general from header "b" with
        // body "a".
        h ^= this.headerText.hashCode();
        h *= 1000003;
        h ^= this.bodyText.hashCode();
        return h;
    }
    @Override
    public String toString() {
        return "QuickBalanceInfo{"
                + "headerText=" + headerText + ", "
                + "bodyText=" + bodyText
                + "}";
    }

}
