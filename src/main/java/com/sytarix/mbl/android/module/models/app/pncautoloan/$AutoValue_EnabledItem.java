/*
 * Holds the url and proceedOnError strings of an enabled item and gives it value semantics:
 * equality, hash and text form depend on both strings only.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan;

abstract class $AutoValue_EnabledItem extends EnabledItem {
    private final String proceedOnError;
    private final String url;

    public $AutoValue_EnabledItem(String url, String proceedOnError) {
        // Both values are required. url is checked first, so if both are null the exception names
        // url.
        if (url != null) {
            this.url = url;
            if (proceedOnError != null) {
                this.proceedOnError = proceedOnError;
                return;
            }
            throw new NullPointerException("Null proceedOnError");
        }
        throw new NullPointerException("Null url");
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        // Any EnabledItem compares equal when both strings match, not only instances of this
        // class.
        if (!(obj instanceof EnabledItem)) {
            return false;
        }
        EnabledItem enabledItem = (EnabledItem) obj;
        if (!this.url.equals(enabledItem.url()) || !this.proceedOnError.equals(enabledItem.proceedOnError())) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with 1000003, so swapping url and proceedOnError usually changes
        // the result. No null check is needed because the constructor rejects nulls.
        return ((this.url.hashCode() ^ 1000003) * 1000003) ^ this.proceedOnError.hashCode();
    }

    @Override
    public String proceedOnError() {
        return this.proceedOnError;
    }

    @Override
    public String toString() {
        return "EnabledItem{url=" + this.url + ", proceedOnError=" + this.proceedOnError + "}";
    }

    @Override
    public String url() {
        return this.url;
    }
}
