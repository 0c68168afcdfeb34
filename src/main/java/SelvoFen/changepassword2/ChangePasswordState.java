/*
 * Models the outcome of a password change as an abstract state with one shared Idle value and five
 * error variants, each carrying one nullable message. The error variants are nested inside Error
 * for grouping but extend ChangePasswordState directly, so none of them is an Error instance. Each
 * variant gives value equality, hashing, toString and copy over its message. Its constructor
 * reaches the outer no-argument constructor through the marker overload. Idle defines no equals,
 * so its instances compare by identity and only INSTANCE is shared.
 */
package SelvoFen.changepassword2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChangePasswordState {
    /**
     * None of the nested variants extends Error, so Error only gives them their qualified names,
     * such as ChangePasswordState.Error.UserLocked.
     */
    public abstract static class Error {
        public Error() {
        }

        /**
         * This overload only delegates to the no-argument constructor and never reads the marker.
         */
        public Error(DefaultConstructorMarker marker) {
            this();
        }

        public static final class InvalidVerificationCookie extends ChangePasswordState {
            @Nullable
            public final String errorMessage;

            /**
             * Bit 1 of mask keeps the current message in place of str, so copy$default(c, "x", 1,
             * null) returns a copy holding c's message, not "x".
             */
            public static InvalidVerificationCookie copy$default(InvalidVerificationCookie invalidVerificationCookie, String str, int mask, Object handler) {
                if ((mask & 1) != 0) {
                    str = invalidVerificationCookie.errorMessage;
                }
                return invalidVerificationCookie.copy(str);
            }

            @Nullable
            public final String component1() {
                return this.errorMessage;
            }

            @NotNull
            public final InvalidVerificationCookie copy(@Nullable String errorMessage2) {
                return new InvalidVerificationCookie(errorMessage2);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                // Intrinsics.areEqual treats two null messages as equal, so two instances without
                // a message are equal. An instance of another variant is never equal, even with
                // the same message, because the instanceof test names this exact final class.
                if (!(other instanceof InvalidVerificationCookie) || !Intrinsics.areEqual((Object) this.errorMessage, (Object) ((InvalidVerificationCookie) other).errorMessage)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.errorMessage;
                // A null message hashes to 0, so equal instances with no message share one hash.
                return str == null ? 0 : str.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                // A null message prints as the text null inside the parentheses.
                return "InvalidVerificationCookie(errorMessage=" + ((Object) this.errorMessage) + ")";
            }

            public InvalidVerificationCookie(@Nullable String errorMessage2) {
                // Passing a null marker selects the outer class's marker overload, which in turn
                // calls its no-argument constructor.
                super((DefaultConstructorMarker) null);
                this.errorMessage = errorMessage2;
            }

            @Nullable
            public final String getErrorMessage() {
                return this.errorMessage;
            }
        }

        public static final class SameAsCurrentPassword extends ChangePasswordState {
            @Nullable
            public final String errorMessage;

            public static SameAsCurrentPassword copy$default(SameAsCurrentPassword sameAsCurrentPassword, String str, int mask, Object handler) {
                // As in the other variants, setting bit 1 discards the argument and reuses this
                // instance's message.
                if ((mask & 1) != 0) {
                    str = sameAsCurrentPassword.errorMessage;
                }
                return sameAsCurrentPassword.copy(str);
            }

            @Nullable
            public final String component1() {
                return this.errorMessage;
            }

            @NotNull
            public final SameAsCurrentPassword copy(@Nullable String errorMessage2) {
                return new SameAsCurrentPassword(errorMessage2);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                // Equality covers the message alone, so SameAsCurrentPassword(null) equals any
                // other SameAsCurrentPassword(null).
                if (!(other instanceof SameAsCurrentPassword) || !Intrinsics.areEqual((Object) this.errorMessage, (Object) ((SameAsCurrentPassword) other).errorMessage)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.errorMessage;
                return str == null ? 0 : str.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "SameAsCurrentPassword(errorMessage=" + ((Object) this.errorMessage) + ")";
            }

            /**
             * The message is stored as given, null included, with no check on its content.
             */
            public SameAsCurrentPassword(@Nullable String errorMessage2) {
                super((DefaultConstructorMarker) null);
                this.errorMessage = errorMessage2;
            }

            @Nullable
            public final String getErrorMessage() {
                return this.errorMessage;
            }
        }

        public static final class UserLocked extends ChangePasswordState {
            @Nullable
            public final String errorMessage;

            public static UserLocked copy$default(UserLocked userLocked, String str, int mask, Object handler) {
                if ((mask & 1) != 0) {
                    str = userLocked.errorMessage;
                }
                return userLocked.copy(str);
            }

            @Nullable
            public final String component1() {
                return this.errorMessage;
            }

            @NotNull
            public final UserLocked copy(@Nullable String errorMessage2) {
                return new UserLocked(errorMessage2);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                // A SameAsUserId or other variant with the same message text still compares
                // unequal to a UserLocked.
                if (!(other instanceof UserLocked) || !Intrinsics.areEqual((Object) this.errorMessage, (Object) ((UserLocked) other).errorMessage)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.errorMessage;
                return str == null ? 0 : str.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                // toString names the variant, so two variants with equal messages still print
                // differently.
                return "UserLocked(errorMessage=" + ((Object) this.errorMessage) + ")";
            }

            public UserLocked(@Nullable String errorMessage2) {
                super((DefaultConstructorMarker) null);
                this.errorMessage = errorMessage2;
            }

            @Nullable
            public final String getErrorMessage() {
                return this.errorMessage;
            }
        }

        public static final class SameAsUserId extends ChangePasswordState {
            @Nullable
            public final String errorMessage;

            public static SameAsUserId copy$default(SameAsUserId sameAsUserId, String str, int mask, Object handler) {
                if ((mask & 1) != 0) {
                    str = sameAsUserId.errorMessage;
                }
                return sameAsUserId.copy(str);
            }

            @Nullable
            public final String component1() {
                return this.errorMessage;
            }

            @NotNull
            public final SameAsUserId copy(@Nullable String errorMessage2) {
                // copy always builds a new instance, so the result equals, but is never identical
                // to, another instance holding the same message.
                return new SameAsUserId(errorMessage2);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SameAsUserId) || !Intrinsics.areEqual((Object) this.errorMessage, (Object) ((SameAsUserId) other).errorMessage)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.errorMessage;
                return str == null ? 0 : str.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "SameAsUserId(errorMessage=" + ((Object) this.errorMessage) + ")";
            }

            public SameAsUserId(@Nullable String errorMessage2) {
                super((DefaultConstructorMarker) null);
                this.errorMessage = errorMessage2;
            }

            @Nullable
            public final String getErrorMessage() {
                return this.errorMessage;
            }
        }

        public static final class OtherError extends ChangePasswordState {
            @Nullable
            public final String errorMessage;

            public static OtherError copy$default(OtherError otherError, String str, int mask, Object handler) {
                if ((mask & 1) != 0) {
                    str = otherError.errorMessage;
                }
                return otherError.copy(str);
            }

            @Nullable
            public final String component1() {
                return this.errorMessage;
            }

            @NotNull
            public final OtherError copy(@Nullable String errorMessage2) {
                return new OtherError(errorMessage2);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                // The same null-safe comparison applies here, so OtherError(null) and
                // OtherError("x") are not equal.
                if (!(other instanceof OtherError) || !Intrinsics.areEqual((Object) this.errorMessage, (Object) ((OtherError) other).errorMessage)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.errorMessage;
                return str == null ? 0 : str.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "OtherError(errorMessage=" + ((Object) this.errorMessage) + ")";
            }

            public OtherError(@Nullable String errorMessage2) {
                super((DefaultConstructorMarker) null);
                this.errorMessage = errorMessage2;
            }

            /**
             * Returns the same nullable value as component1 and the public field, so a caller must
             * handle null.
             */
            @Nullable
            public final String getErrorMessage() {
                return this.errorMessage;
            }
        }
    }

    public static final class Idle extends ChangePasswordState {
        /**
         * INSTANCE is the shared Idle value. Because Idle keeps the default identity equals, a
         * second Idle built with the public constructor is not equal to INSTANCE.
         */
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public ChangePasswordState() {
    }

    /**
     * Subclass constructors call this with a null marker, and it adds nothing beyond the
     * no-argument constructor.
     */
    public ChangePasswordState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
