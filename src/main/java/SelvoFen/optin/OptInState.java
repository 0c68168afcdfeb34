/*
 * Models opt-in outcomes: a Status branch holding OptedIn and OptedOut, and a separate Failure,
 * each reached as a singleton through INSTANCE. Each singleton's equals accepts any instance of
 * its own class, and hashCode returns a fixed constant. As a result, any extra instance still
 * compares and hashes the same as INSTANCE, and callers can match on Status to tell a definite
 * answer from a failure.
 */
package SelvoFen.optin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OptInState {

    public OptInState() {}

    /**
     * Groups the two definite answers, so a check for Status excludes Failure.
     */
    public abstract static class Status extends OptInState {

        public Status() {}

        public static final class OptedOut extends Status {
            public final static OptedOut INSTANCE = new OptedOut();

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OptedOut)) {
                    return false;
                }
                // Any other OptedOut equals this one because the class has no fields.
                return true;
            }

            @Override
            public int hashCode() {
                // A fixed hash stays consistent with equals, which treats all OptedOut objects as
                // one value.
                return -1478208133;
            }

            @NotNull
            @Override
            public String toString() {
                return "OptedOut";
            }
        }

        public static final class OptedIn extends Status {
            public final static OptedIn INSTANCE = new OptedIn();

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OptedIn)) {
                    return false;
                }
                // Like OptedOut, any OptedIn instance is equal, since there are no fields to
                // compare.
                return true;
            }

            @Override
            public int hashCode() {
                return -2125894312;
            }

            @NotNull
            @Override
            public String toString() {
                return "OptedIn";
            }
        }
    }

    /**
     * Sits beside Status rather than under it, so a Failure is neither an opted-in nor an
     * opted-out answer.
     */
    public static final class Failure extends OptInState {
        public final static Failure INSTANCE = new Failure();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -693653866;
        }

        @NotNull
        @Override
        public String toString() {
            return "Failure";
        }
    }
}
