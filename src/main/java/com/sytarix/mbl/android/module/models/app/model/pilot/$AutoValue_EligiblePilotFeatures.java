/*
 * Holds a list of eligible feature names, rejects a null list at construction, and defines
 * equality, hashing and a string form over that one list. The nested Builder collects the list and
 * checks in build() that it was set, then returns the concrete AutoValue_EligiblePilotFeatures
 * subclass. Callers get instances through EligiblePilotFeatures.builder() or its Gson adapter, not
 * by naming this abstract type.
 */
package com.sytarix.mbl.android.module.models.app.model.pilot;

import javax.annotation.Nonnull;

import java.util.List;

abstract class $AutoValue_EligiblePilotFeatures extends EligiblePilotFeatures {
    /**
     * Stored as passed, not copied, so later changes to the caller's list show through
     * eligibleFeatures() and alter hashCode().
     */
    private final List<String> eligibleFeatures;
    public $AutoValue_EligiblePilotFeatures(List<String> eligibleFeatures) {
        if (eligibleFeatures == null) {
            throw new NullPointerException("Null eligibleFeatures");
        }
        this.eligibleFeatures = eligibleFeatures;
    }
    @Override
    @Nonnull
    public List<String> eligibleFeatures() {
        return this.eligibleFeatures;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EligiblePilotFeatures) {
            EligiblePilotFeatures that = (EligiblePilotFeatures) o;
            // Equality holds against any EligiblePilotFeatures and defers to List.equals, so the
            // order and duplicates of feature names both matter.
            return this.eligibleFeatures.equals(that.eligibleFeatures());
        }
        return false;
    }
    @Override
    public int hashCode() {
        int h = 1;
        // With one field the result is 1000003 XOR the list's hash, which follows the same
        // multiply-then-XOR scheme as the other value types here.
        h *= 1000003;
        h ^= this.eligibleFeatures.hashCode();
        return h;
    }
    @Override
    public String toString() {
        return "EligiblePilotFeatures{"
                + "eligibleFeatures=" + eligibleFeatures
                + "}";
    }
    public static class Builder extends EligiblePilotFeatures.Builder {
        private List<String> eligibleFeatures;
        @Override
        public EligiblePilotFeatures build() {
            // Collects the names of unset required properties into one message. eligibleFeatures
            // is the only one here, which gives "Missing required properties: eligibleFeatures".
            String missing = "";
            if (this.eligibleFeatures == null) {
                missing += " eligibleFeatures";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_EligiblePilotFeatures(
                    this.eligibleFeatures);
        }

        @Override
        public EligiblePilotFeatures.Builder eligibleFeatures(List<String> eligibleFeatures) {
            // Because null is rejected here, build() can fail only when this setter was never
            // called.
            if (eligibleFeatures == null) {
                throw new NullPointerException("Null eligibleFeatures");
            }
            this.eligibleFeatures = eligibleFeatures;
            return this;
        }

    }

}
