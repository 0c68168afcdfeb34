package SelvoFen.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcome that carries no data. Empty means success with nothing to return, and the types nested
 * in Failure carry an optional error message.
 */
public abstract class SimpleResult {

    public static final class Empty extends SimpleResult {
        /**
         * Empty has no fields and does not override equals. Two separately constructed Empty
         * objects are therefore unequal, so compare against INSTANCE or test the type.
         */
        @NotNull
        public static final Empty INSTANCE = new Empty();
        public Empty() {
            super(null);
        }
    }

    public SimpleResult() {
    }

    public SimpleResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Failure only groups the types nested in it. They extend SimpleResult directly rather than
     * Failure, so code must match on the nested classes themselves, not on Failure.
     */
    public static abstract class Failure {

        /**
         * This is a separate type from Result.Failure.IncorrectAccountType of the same name. Its
         * equals checks for this class only, so instances of the two types never compare equal.
         */
        public static final class IncorrectAccountType extends SimpleResult {
            @Nullable
            public final String errorMessage;

            public IncorrectAccountType(@Nullable String str) {
                // Uses the marker constructor of SimpleResult, which only delegates to the
                // no-argument one. The null marker is never read.
                super(null);
                this.errorMessage = str;
            }

            /**
             * If bit 0 of the mask is set, the current message is kept. Otherwise the passed
             * string is used, even when it is null. The last parameter is never read.
             */
            public static IncorrectAccountType copy$default(IncorrectAccountType copy, String str, int i, Object obj) {
                if ((i & 1) != 0) {
                    str = copy.errorMessage;
                }
                return copy.copy(str);
            }

            @Nullable
            public final String component1() {
                return this.errorMessage;
            }

            @Nullable
            public final String getErrorMessage() {
                return this.errorMessage;
            }

            @NotNull
            public final IncorrectAccountType copy(@Nullable String str) {
                return new IncorrectAccountType(str);
            }

            /**
             * Equality and hashCode depend on the message alone, and the other three nested types
             * follow the same rule.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    if (!(obj instanceof IncorrectAccountType)) {
                        return false;
                    }
                    IncorrectAccountType incorrectAccountType = (IncorrectAccountType) obj;
                    if (!Intrinsics.areEqual(this.errorMessage, incorrectAccountType.errorMessage)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A null message hashes to 0, so every message-less instance has the same hash.
                String str = this.errorMessage;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "IncorrectAccountType(errorMessage=" + this.errorMessage + ")";
            }
        }

        public static final class InvalidToken extends SimpleResult {
            @Nullable
            public final String errorMessage;

            public InvalidToken(@Nullable String str) {
                super(null);
                this.errorMessage = str;
            }

            public static InvalidToken copy$default(InvalidToken copy, String str, int i, Object obj) {
                if ((i & 1) != 0) {
                    str = copy.errorMessage;
                }
                return copy.copy(str);
            }

            @Nullable
            public final String component1() {
                return this.errorMessage;
            }

            @Nullable
            public final String getErrorMessage() {
                return this.errorMessage;
            }

            @NotNull
            public final InvalidToken copy(@Nullable String str) {
                return new InvalidToken(str);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    if (!(obj instanceof InvalidToken)) {
                        return false;
                    }
                    InvalidToken invalidToken = (InvalidToken) obj;
                    if (!Intrinsics.areEqual(this.errorMessage, invalidToken.errorMessage)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.errorMessage;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "InvalidToken(errorMessage=" + this.errorMessage + ")";
            }
        }

        public static final class ServerError extends SimpleResult {
            @Nullable
            public final String errorMessage;

            public ServerError(@Nullable String str) {
                super(null);
                this.errorMessage = str;
            }

            public static ServerError copy$default(ServerError copy, String str, int i, Object obj) {
                if ((i & 1) != 0) {
                    str = copy.errorMessage;
                }
                return copy.copy(str);
            }

            @Nullable
            public final String component1() {
                return this.errorMessage;
            }

            @Nullable
            public final String getErrorMessage() {
                return this.errorMessage;
            }

            @NotNull
            public final ServerError copy(@Nullable String str) {
                return new ServerError(str);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    if (!(obj instanceof ServerError)) {
                        return false;
                    }
                    ServerError serverError = (ServerError) obj;
                    if (!Intrinsics.areEqual(this.errorMessage, serverError.errorMessage)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.errorMessage;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "ServerError(errorMessage=" + this.errorMessage + ")";
            }
        }

        public static final class OtherErrors extends SimpleResult {
            @Nullable
            public final String errorMessage;

            public OtherErrors(@Nullable String str) {
                super(null);
                this.errorMessage = str;
            }

            public static OtherErrors copy$default(OtherErrors copy, String str, int i, Object obj) {
                if ((i & 1) != 0) {
                    str = copy.errorMessage;
                }
                return copy.copy(str);
            }

            @Nullable
            public final String component1() {
                return this.errorMessage;
            }

            @Nullable
            public final String getErrorMessage() {
                return this.errorMessage;
            }

            @NotNull
            public final OtherErrors copy(@Nullable String str) {
                return new OtherErrors(str);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    if (!(obj instanceof OtherErrors)) {
                        return false;
                    }
                    OtherErrors otherErrors = (OtherErrors) obj;
                    if (!Intrinsics.areEqual(this.errorMessage, otherErrors.errorMessage)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.errorMessage;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "OtherErrors(errorMessage=" + this.errorMessage + ")";
            }
        }

        /**
         * None of the nested types extends Failure, so building them never runs these
         * constructors.
         */
        public Failure() {
        }

        public Failure(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
