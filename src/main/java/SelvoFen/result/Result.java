package SelvoFen.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcome of an operation. Success holds non-null data of type T, and each Failure subtype holds
 * an optional error message.
 */
public abstract class Result<T> {

    public static final class Success<T> extends Result<T> {
        @NotNull
        public final T data;

        public Success(@NotNull T t) {
            Intrinsics.checkNotNullParameter(t, "data");
            this.data = t;
        }

        /**
         * Raw-typed copy helper. If bit 0 of the mask is set, the current data is kept; otherwise
         * obj is wrapped. For example, copy$default(s, x, 1, null) keeps s.data, while mask 0
         * wraps x. The last parameter is never read.
         */
        public static Success copy$default(Success copy, Object obj, int i, Object obj2) {
            if ((i & 1) != 0) {
                obj = copy.data;
            }
            return copy.copy(obj);
        }

        @NotNull
        public final T component1() {
            return this.data;
        }

        @NotNull
        public final T getData() {
            return this.data;
        }

        @NotNull
        public final Success<T> copy(@NotNull T data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new Success<>(data);
        }

        /**
         * Because of erasure, the instanceof check ignores T. A Success<String> and a
         * Success<Object> holding equal data compare equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                if (!Intrinsics.areEqual(this.data, success.data)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash depends only on data, so it stays consistent with equals.
            return this.data.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    /**
     * Failure extends the raw Result, so one Failure instance can stand in for a Result of any T.
     * It carries no data, and callers tell the kinds apart by subclass.
     */
    public static abstract class Failure extends Result {

        /**
         * Every Failure subtype has the same shape. It holds a nullable message, bases equality
         * and hashCode on that message alone, and has a copy$default where bit 0 of the mask keeps
         * the current message.
         */
        public static final class IncorrectAccountType extends Failure {
            @Nullable
            public final String errorMessage;

            public IncorrectAccountType(@Nullable String str) {
                // super(null) selects the marker constructor of Failure, which only delegates to
                // the no-argument one. The null marker is never read.
                super(null);
                this.errorMessage = str;
            }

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
                // A null message hashes to 0, so every message-less instance of this type has the
                // same hash.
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

        public static final class InvalidToken extends Failure {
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

        public static final class ServerError extends Failure {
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

        public static final class OtherErrors extends Failure {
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
         * Passes null to the marker constructor of Result, which in turn only calls the
         * no-argument constructor.
         */
        public Failure() {
            super(null);
        }

        /**
         * The marker argument is ignored. This overload lets subclasses write super(null).
         */
        public Failure(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public Result() {
    }

    /**
     * The marker is ignored, and construction is the same as with the no-argument form.
     */
    public Result(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
