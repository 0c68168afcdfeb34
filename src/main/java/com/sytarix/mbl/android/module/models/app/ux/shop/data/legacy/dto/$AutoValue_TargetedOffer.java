/*
 * Immutable pair of required strings, status and type, with equality and hashing over both.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

abstract class $AutoValue_TargetedOffer extends TargetedOffer {
    private final String status;
    private final String type;

    public $AutoValue_TargetedOffer(
            String status,
            String type) {
        // status is checked before type, so if both are null the exception names status.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String toString() {
        return "TargetedOffer{"
                + "status=" + status + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TargetedOffer) {
            TargetedOffer that = (TargetedOffer) o;
            // Both strings must match for equality. Field order has no effect here, but it does
            // affect the hash below.
            return (this.status.equals(that.status()))
                    && (this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is ((1000003 ^ status hash) * 1000003) ^ type hash, wrapped to int. Swapping
        // status and type therefore usually changes it.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= status.hashCode();
        h$ *= 1000003;
        h$ ^= type.hashCode();
        return h$;
    }
}
