/*
 * Immutable holder for one required string whose accessor carries the serialized name
 * "contentfragment"; equality, hashing and the text form all derive from that single field.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nonnull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ColumnClassNames extends ColumnClassNames {

    private final String contentFragment;

    public $AutoValue_ColumnClassNames(
            String contentFragment) {
        // Null is rejected here, so equals and hashCode can call methods on the field without null
        // checks.
        if (contentFragment == null) {
            throw new NullPointerException("Null contentFragment");
        }
        this.contentFragment = contentFragment;
    }

    @SerializedName(value = "contentfragment")
    @Nonnull
    @Override
    public String contentFragment() {
        return contentFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ColumnClassNames) {
            ColumnClassNames that = (ColumnClassNames) o;
            // The comparison goes through the accessor, so any ColumnClassNames subclass holding
            // an equal string counts as equal.
            return this.contentFragment.equals(that.contentFragment());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 XOR the string's hash. Two holders that are equal therefore always
        // produce the same value.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= contentFragment.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ColumnClassNames{"
                + "contentFragment=" + contentFragment
                + "}";
    }

}
