/*
 * Models the states of a tax entry flow as a class hierarchy. Singleton states cover idle, valid,
 * submitting and success. A ValidationState branch holds states that carry an error-message string
 * resource and an inline-error flag. DefaultState uses the branch's own values. TooShort and
 * TooSmall are value types that hold their own flag and resource and override both getters, so
 * callers can read any ValidationState the same way. isValidationState tells the two groups apart,
 * and the default-argument constructors pick the tax-too-short or tax-too-small resource.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public abstract class TaxManageState {

    /**
     * True for DefaultState, TooShort and TooSmall; false for IdleState, ValidState,
     * SubmittingState and SuccessState.
     */
    public final boolean isValidationState() {
        return this instanceof ValidationState;
    }

    public TaxManageState() {
    }

    public TaxManageState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract static class ValidationState extends TaxManageState {

        /**
         * Set in the ValidationState constructor to the tax-too-small resource for every subclass;
         * TooShort and TooSmall report their own value instead by overriding getErrorMessageRes.
         */
        public final int errorMessageRes;
        /**
         * Starts false; DefaultState reports it through isInlineErrorShown, while TooShort and
         * TooSmall report their own flag.
         */
        public boolean inlineErrorShown;

        public ValidationState() {
            super(null);
            this.errorMessageRes = ResourceIds.string.tax_too_small_error;
        }

        @StringRes
        public int getErrorMessageRes() {
            return this.errorMessageRes;
        }

        public boolean isInlineErrorShown() {
            return this.inlineErrorShown;
        }

        public ValidationState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class DefaultState extends ValidationState {

            @NotNull
            public static final DefaultState INSTANCE = new DefaultState();

            public DefaultState() {
                super(null);
            }
        }

        public abstract static class TooShortBase extends ValidationState {
            /**
             * The marker is ignored; this forwards to the no-argument constructor, which reaches
             * ValidationState through super(null).
             */
            public TooShortBase(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public static final class TooShort extends TooShortBase {
                public final boolean showInlineError;
                public final int errorMessage;

                public TooShort() {
                    // Mask 3 sets bits 1 and 2, so both defaults apply: showInlineError is false
                    // and errorMessage is the tax-too-short resource. The 0 passed in is ignored.
                    this(false, 0, 3, null);
                }

                /**
                 * Bit 1 of i2 keeps the current showInlineError and bit 2 keeps the current
                 * errorMessage; obj is not read. Example: copyWithDefaults$default(t, true, 0, 2,
                 * null) gives a TooShort with showInlineError true and t's errorMessage.
                 */
                public static TooShort copyWithDefaults$default(TooShort tooShort, boolean z, int i, int i2, Object obj) {
                    if ((i2 & 1) != 0) {
                        z = tooShort.showInlineError;
                    }
                    if ((i2 & 2) != 0) {
                        i = tooShort.errorMessage;
                    }
                    return tooShort.copy(z, i);
                }

                @Override
                public int getErrorMessageRes() {
                    // Overrides the inherited value, which is the tax-too-small resource, with
                    // this object's own resource.
                    return this.errorMessage;
                }

                @Override
                public boolean isInlineErrorShown() {
                    return this.showInlineError;
                }

                public final boolean isShowInlineError() {
                    return this.showInlineError;
                }

                public final int getErrorMessage() {
                    return this.errorMessage;
                }

                @NotNull
                public final TooShort copy(boolean showInlineError, int errorMessage) {
                    return new TooShort(showInlineError, errorMessage);
                }

                public TooShort(boolean z, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
                    // Bit 1 defaults z to false and bit 2 defaults i to the tax-too-short
                    // resource; a clear bit keeps the given value.
                    this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? ResourceIds.string.tax_too_short_error : i);
                }

                public TooShort(boolean z, int i) {
                    super(null);
                    this.showInlineError = z;
                    this.errorMessage = i;
                }

                @Override
                public boolean equals(@Nullable Object other) {
                    // Identical references are equal. Otherwise other must be a TooShort with the
                    // same flag and message resource; anything else, including null, is unequal.
                    if ((this != other ? null : 1) == null) {
                        if ((other instanceof TooShort ? null : 1) == null) {
                            if (this.showInlineError != ((TooShort) other).showInlineError) {
                                return false;
                            }
                            return this.errorMessage == ((TooShort) other).errorMessage;
                        }
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    // Boolean.hashCode gives 1231 for true and 1237 for false. Example:
                    // showInlineError false and errorMessage 5 give 1237 * 31 + 5 = 38352.
                    return (Boolean.hashCode(this.showInlineError) * 31) + this.errorMessage;
                }

                @Override
                @NotNull
                public String toString() {
                    return "TooShort(showInlineError=" + this.showInlineError + ", errorMessage=" + this.errorMessage + ')';
                }
            }

            public TooShortBase() {
                super(null);
            }
        }

        public abstract static class TooSmallBase extends ValidationState {
            public TooSmallBase(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public static final class TooSmall extends TooSmallBase {
                public final boolean showInlineError;
                public final int errorMessage;

                /**
                 * Same masking as TooShort: bit 1 keeps showInlineError and bit 2 keeps
                 * errorMessage, so with i2 = 3 the result equals the original.
                 */
                public static TooSmall copyWithDefaults$default(TooSmall tooSmall, boolean z, int i, int i2, Object obj) {
                    if ((i2 & 1) != 0) {
                        z = tooSmall.showInlineError;
                    }
                    if ((i2 & 2) != 0) {
                        i = tooSmall.errorMessage;
                    }
                    return tooSmall.copy(z, i);
                }

                @Override
                public int getErrorMessageRes() {
                    return this.errorMessage;
                }

                @Override
                public boolean isInlineErrorShown() {
                    return this.showInlineError;
                }

                public final boolean isShowInlineError() {
                    return this.showInlineError;
                }

                public final int getErrorMessage() {
                    return this.errorMessage;
                }

                @NotNull
                public final TooSmall copy(boolean showInlineError, int errorMessage) {
                    return new TooSmall(showInlineError, errorMessage);
                }

                public TooSmall(boolean z, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
                    // Defaults to false and the tax-too-small resource, the same resource the
                    // ValidationState field holds.
                    this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? ResourceIds.string.tax_too_small_error : i);
                }

                public TooSmall(boolean z, int i) {
                    super(null);
                    this.showInlineError = z;
                    this.errorMessage = i;
                }

                public TooSmall() {
                    // Mask 3 applies both defaults.
                    this(false, 0, 3, null);
                }

                @Override
                public boolean equals(@Nullable Object other) {
                    // Same equality rule as TooShort; a TooShort with equal fields is still
                    // unequal, because the type check fails.
                    if ((this != other ? null : 1) == null) {
                        if ((other instanceof TooSmall ? null : 1) == null) {
                            if (this.showInlineError != ((TooSmall) other).showInlineError) {
                                return false;
                            }
                            return this.errorMessage == ((TooSmall) other).errorMessage;
                        }
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    // Example: showInlineError true and errorMessage 0 give 1231 * 31 = 38161.
                    return (Boolean.hashCode(this.showInlineError) * 31) + this.errorMessage;
                }

                @Override
                @NotNull
                public String toString() {
                    return "TooSmall(showInlineError=" + this.showInlineError + ", errorMessage=" + this.errorMessage + ')';
                }
            }

            public TooSmallBase() {
                super(null);
            }
        }
    }

    /**
     * SubmittingState, ValidState, SuccessState and IdleState carry no data and do not override
     * equals. Each is therefore compared by identity, so a newly constructed instance does not
     * equal the shared INSTANCE.
     */
    public static final class SubmittingState extends TaxManageState {

        @NotNull
        public static final SubmittingState INSTANCE = new SubmittingState();

        public SubmittingState() {
            super(null);
        }
    }

    public static final class ValidState extends TaxManageState {

        @NotNull
        public static final ValidState INSTANCE = new ValidState();

        public ValidState() {
            super(null);
        }
    }

    public static final class SuccessState extends TaxManageState {

        @NotNull
        public static final SuccessState INSTANCE = new SuccessState();

        public SuccessState() {
            super(null);
        }
    }

    public static final class IdleState extends TaxManageState {

        @NotNull
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super(null);
        }
    }
}
