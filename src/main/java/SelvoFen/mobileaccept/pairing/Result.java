/*
 * Models pairing outcomes as a tree of nested classes under Result: Failure, Pending, Partial and
 * Progress families plus four standalone outcomes. Every leaf carries no data and exposes one
 * shared INSTANCE, so callers pass those objects around and tell them apart by type. Constructors
 * chain through the DefaultConstructorMarker overload with a null marker, which just delegates to
 * the no-argument constructor.
 */
package SelvoFen.mobileaccept.pairing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class Result {
    public Result() {
    }

    // Marker constructor used by the nested subclasses.
    public Result(DefaultConstructorMarker marker) {
        // The marker is ignored; every subclass passes null here.
        this();
    }

    /**
     * An instanceof Failure check matches Timeout, Cancelled and Rejected, so all three can share
     * one branch.
     */
    public abstract static class Failure extends Result {
        public Failure() {
            super(null);
        }

        public Failure(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Timeout extends Failure {

            /**
             * No equals is overridden, so a separately constructed Timeout is not == INSTANCE;
             * instanceof matches either one.
             */
            @NotNull
            public static final Timeout INSTANCE = new Timeout();
        }

        public static final class Cancelled extends Failure {

            @NotNull
            public static final Cancelled INSTANCE = new Cancelled();
        }

        public static final class Rejected extends Failure {

            @NotNull
            public static final Rejected INSTANCE = new Rejected();
        }
    }

    /**
     * Groups Started and Completed; Completed is a Pending, not a Success, so a Success check does
     * not catch it.
     */
    public abstract static class Pending extends Result {
        public Pending() {
            super(null);
        }

        public Pending(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Started extends Pending {

            @NotNull
            public static final Started INSTANCE = new Started();
        }

        public static final class Completed extends Pending {

            @NotNull
            public static final Completed INSTANCE = new Completed();
        }
    }

    /**
     * Declares its own constructor calling the marker overload directly, which ends in the same
     * Result() call as the family leaves.
     */
    public static final class Success extends Result {

        @NotNull
        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }
    }

    public static final class Skipped extends Result {

        @NotNull
        public static final Skipped INSTANCE = new Skipped();

        public Skipped() {
            super(null);
        }
    }

    public static final class Retry extends Result {

        @NotNull
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    public static final class Aborted extends Result {

        @NotNull
        public static final Aborted INSTANCE = new Aborted();

        public Aborted() {
            super(null);
        }
    }

    /**
     * instanceof Partial matches Stalled, Paused and Warning, while instanceof Incomplete matches
     * only Stalled and Paused.
     */
    public abstract static class Partial extends Result {
        public Partial() {
            super(null);
        }

        public Partial(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Constructing a leaf here runs Partial's marker overload, Partial(), Result's marker
         * overload and finally Result().
         */
        public abstract static class Incomplete extends Partial {
            public Incomplete() {
                super(null);
            }

            public Incomplete(DefaultConstructorMarker marker) {
                this();
            }

            public static final class Stalled extends Incomplete {

                @NotNull
                public static final Stalled INSTANCE = new Stalled();
            }

            public static final class Paused extends Incomplete {

                @NotNull
                public static final Paused INSTANCE = new Paused();
            }
        }

        public static final class Warning extends Partial {

            @NotNull
            public static final Warning INSTANCE = new Warning();
        }
    }

    /**
     * Holds Loading, Idle and Finished; Finished is separate from Pending.Completed and from
     * Success, so each needs its own check.
     */
    public abstract static class Progress extends Result {
        public Progress() {
            super(null);
        }

        public Progress(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Loading extends Progress {

            @NotNull
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Idle extends Progress {

            @NotNull
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Finished extends Progress {

            @NotNull
            public static final Finished INSTANCE = new Finished();
        }
    }
}
