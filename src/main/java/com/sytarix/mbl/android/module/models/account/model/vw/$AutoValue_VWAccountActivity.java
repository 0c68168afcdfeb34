/*
 * Holds an account activity response and a credit card activity response as an immutable value,
 * and either one may be null. Equality, hashing and toString all use both fields in the same
 * order. The nested Builder collects the two values through chained setters, and build passes them
 * as they stand at that moment to the AutoValue_VWAccountActivity constructor.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

abstract class $AutoValue_VWAccountActivity extends VWAccountActivity {

    private final VWAccountActivityResponse accountActivity;
    private final VWAccountActivityResponse creditCardActivity;

    public $AutoValue_VWAccountActivity(
            @Nullable VWAccountActivityResponse accountActivity,
            @Nullable VWAccountActivityResponse creditCardActivity) {
        this.accountActivity = accountActivity;
        this.creditCardActivity = creditCardActivity;
    }

    @Nullable
    @Override
    public VWAccountActivityResponse accountActivity() {
        return accountActivity;
    }

    @Nullable
    @Override
    public VWAccountActivityResponse creditCardActivity() {
        return creditCardActivity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any VWAccountActivity through its accessors. A field matches when both
        // sides are null or equals holds, and the && stops at the first mismatch.
        if (o instanceof VWAccountActivity) {
            VWAccountActivity that = (VWAccountActivity) o;
            return (this.accountActivity == null ? that.accountActivity() == null : this.accountActivity.equals(that.accountActivity()))
                    && (this.creditCardActivity == null ? that.creditCardActivity() == null : this.creditCardActivity.equals(that.creditCardActivity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (accountActivity == null) ? 0 : accountActivity.hashCode();
        // The multiply between fields makes the result depend on field order. With both fields
        // null, 1000003 * 1000003 wraps in int arithmetic to -721379959, which is returned
        // unchanged.
        h *= 1000003;
        h ^= (creditCardActivity == null) ? 0 : creditCardActivity.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "VWAccountActivity{"
                + "accountActivity=" + accountActivity + ", "
                + "creditCardActivity=" + creditCardActivity
                + "}";
    }

    /**
     * Each setter stores its value and returns this for chaining, and a field that is never set
     * stays null. The builder can be reused because build reads the fields without clearing them.
     */
    public static class Builder extends VWAccountActivity.Builder {
        private VWAccountActivityResponse accountActivity;
        private VWAccountActivityResponse creditCardActivity;

        @Override
        public VWAccountActivity.Builder accountActivity(VWAccountActivityResponse accountActivity) {
            this.accountActivity = accountActivity;
            return this;
        }

        @Override
        public VWAccountActivity.Builder creditCardActivity(VWAccountActivityResponse creditCardActivity) {
            this.creditCardActivity = creditCardActivity;
            return this;
        }

        @Override
        public VWAccountActivity build() {
            return new AutoValue_VWAccountActivity(
                    this.accountActivity,
                    this.creditCardActivity);
        }
    }

}
