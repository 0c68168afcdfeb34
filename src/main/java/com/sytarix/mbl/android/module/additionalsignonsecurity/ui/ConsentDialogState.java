/*
 * Models the states of the consent dialog as a small hierarchy of stateless singletons, which
 * SignonSecurityViewModel publishes through LiveData. Initial is the starting value and
 * LoadingDialog marks a pending service call. Confirmation says whether the user is opted in or
 * out, Failure says which service call failed, and Response2 records how the user closed the
 * dialog. None of the classes hold fields, so each leaf overrides equals to compare by class only,
 * and observers can test a state with instanceof or with equals against INSTANCE.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Root type; its constructors take no data, so a state carries meaning only through which subclass
 * it is.
 */
public abstract class ConsentDialogState {
    /**
     * Groups the two outcomes of a successful fetch or update, so a consumer can test for
     * Confirmation to handle opted-in and opted-out together.
     */
    public static abstract class Confirmation extends ConsentDialogState {

        /**
         * Set by the view model when the service reports OptInState.Status.OptedOut.
         */
        public static final class No extends Confirmation {
            @NotNull
            public static final No INSTANCE = new No();

            public No() {
                // super(null) selects the one-argument marker overload of Confirmation, which
                // ignores its argument; every leaf constructor in this file reaches its parent
                // this way.
                super(null);
            }

            /**
             * Equality depends only on the class: any No equals any other No, since there is no
             * field to compare.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof No)) {
                    return false;
                }

                return true;
            }

            /**
             * A fixed constant keeps all instances, which equals treats as equal, hashing alike,
             * as the equals/hashCode contract requires.
             */
            @Override
            public int hashCode() {
                return 1301764488;
            }

            @Override
            @NotNull
            public String toString() {
                // Logs as NO; code that reacts to states should match on the type, not on this
                // text.
                return "NO";
            }
        }

        /**
         * Set by the view model when the service reports OptInState.Status.OptedIn.
         */
        public static final class Yes extends Confirmation {
            @NotNull
            public static final Yes INSTANCE = new Yes();

            public Yes() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Yes)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return 1700003808;
            }

            @Override
            @NotNull
            public String toString() {
                return "YES";
            }
        }

        public Confirmation() {
            super(null);
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor; every marker overload
         * in this hierarchy follows the same pattern.
         */
        public Confirmation(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Tells which call failed: FailureToGetConsent comes from the status fetch made at
     * construction, FailureToUpdateConsent from submitOptIn, so the UI can tell a load error from
     * a save error.
     */
    public static abstract class Failure extends ConsentDialogState {
        /**
         * Set when the initial status fetch reports OptInState.Failure.
         */
        public static final class FailureToGetConsent extends Failure {
            @NotNull
            public static final FailureToGetConsent INSTANCE = new FailureToGetConsent();

            public FailureToGetConsent() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FailureToGetConsent)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return -1559535310;
            }

            @Override
            @NotNull
            public String toString() {
                return "FailureToGetConsent";
            }
        }

        /**
         * Set when an opt-in update reports OptInState.Failure.
         */
        public static final class FailureToUpdateConsent extends Failure {
            @NotNull
            public static final FailureToUpdateConsent INSTANCE = new FailureToUpdateConsent();

            public FailureToUpdateConsent() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FailureToUpdateConsent)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return -1078834429;
            }

            @Override
            @NotNull
            public String toString() {
                return "FailureToUpdateConsent";
            }
        }

        public Failure() {
            super(null);
        }

        public Failure(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Value the state LiveData holds from construction until the status fetch is subscribed, when
     * LoadingDialog replaces it.
     */
    public static final class Initial extends ConsentDialogState {
        @NotNull
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Initial)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 1855292371;
        }

        @Override
        @NotNull
        public String toString() {
            return "Initial";
        }
    }

    /**
     * Set from doOnSubscribe of both the status fetch and each opt-in update, so it appears just
     * before the result of each of those calls.
     */
    public static final class LoadingDialog extends ConsentDialogState {
        @NotNull
        public static final LoadingDialog INSTANCE = new LoadingDialog();

        public LoadingDialog() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingDialog)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 1951871731;
        }

        @Override
        @NotNull
        public String toString() {
            return "LoadingDialog";
        }
    }

    /**
     * States set by handleEvent from the user's dialog choice rather than by a service call;
     * AcceptedResponse mirrors DialogResult.Accepted and CanceledResponse mirrors
     * DialogResult.Canceled.
     */
    public static abstract class Response2 extends ConsentDialogState {
        public static final class AcceptedResponse extends Response2 {
            @NotNull
            public static final AcceptedResponse INSTANCE = new AcceptedResponse();

            public AcceptedResponse() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AcceptedResponse)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return 1228996071;
            }

            @Override
            @NotNull
            public String toString() {
                // This label matches DialogResult.Accepted's toString, so logs alone cannot tell
                // the two apart; compare by type instead.
                return "Accepted";
            }
        }

        public static final class CanceledResponse extends Response2 {
            @NotNull
            public static final CanceledResponse INSTANCE = new CanceledResponse();

            public CanceledResponse() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CanceledResponse)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return -1042619687;
            }

            @Override
            @NotNull
            public String toString() {
                // Shares its label with DialogResult.Canceled in the same way.
                return "Canceled";
            }
        }

        public Response2() {
            super(null);
        }

        public Response2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * No-argument constructor that every subclass constructor ends up calling through its marker
     * overload.
     */
    public ConsentDialogState() {
    }

    public ConsentDialogState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
