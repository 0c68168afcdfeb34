/*
 * Defines the screen states a view can be in (error, loading and success), with each concrete
 * state exposing a shared INSTANCE. The concrete nested states all extend ViewState directly
 * rather than ErrorState or LoadingState, so a check such as instanceof ErrorState matches none of
 * them.
 */
package SelvoFen.viewstate;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewState {

    public ViewState() {
    }

    /**
     * Subclasses call super(null), which resolves to this one-argument overload; the marker is
     * ignored and the object is built as by the no-argument constructor.
     */
    public /* synthetic */ ViewState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static abstract class ErrorState extends ViewState {
        public ErrorState() {
            super(null);
        }

        public /* synthetic */ ErrorState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class InvalidInputError extends ViewState {
            /**
             * Shared value to compare against; no equals override is declared, so an instance made
             * with the public constructor is not equal to INSTANCE.
             */
            public static final InvalidInputError INSTANCE = new InvalidInputError();

            public InvalidInputError() {
                super(null);
            }
        }

        public static final class OfflineError extends ViewState {
            public static final OfflineError INSTANCE = new OfflineError();

            public OfflineError() {
                super(null);
            }
        }

        public static final class ServerError extends ViewState {
            public static final ServerError INSTANCE = new ServerError();

            public ServerError() {
                super(null);
            }
        }

        public static final class TimeoutError extends ViewState {
            public static final TimeoutError INSTANCE = new TimeoutError();

            public TimeoutError() {
                super(null);
            }
        }

        public static final class UnknownError extends ViewState {
            public static final UnknownError INSTANCE = new UnknownError();

            public UnknownError() {
                super(null);
            }
        }
    }

    /**
     * Groups IdleState and InProgressState by nesting only; none of the classes in this file
     * extend it.
     */
    public static abstract class LoadingState extends ViewState {
        public LoadingState() {
            super(null);
        }

        public /* synthetic */ LoadingState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class IdleState extends ViewState {
            public static final IdleState INSTANCE = new IdleState();

            public IdleState() {
                super(null);
            }
        }

        public static final class InProgressState extends ViewState {
            public static final InProgressState INSTANCE = new InProgressState();

            public InProgressState() {
                super(null);
            }
        }
    }

    /**
     * Success carries no data, so the single INSTANCE is enough to represent it.
     */
    public static final class SuccessState extends ViewState {
        public static final SuccessState INSTANCE = new SuccessState();

        public SuccessState() {
            super(null);
        }
    }
}
