/*
 * Represents the two ways a user can close the consent dialog, as stateless singletons that
 * SignonSecurityViewModel.handleEvent turns into ConsentDialogState.Response2 states.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DialogResult {
    /**
     * User confirmed the dialog; handleEvent maps it to Response2.AcceptedResponse.
     */
    public static final class Accepted extends DialogResult {
        @NotNull
        public static final Accepted INSTANCE = new Accepted();

        public Accepted() {
            super(null);
        }

        /**
         * Matches any Accepted instance, not only INSTANCE, because the class has no fields.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Accepted)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -1229837475;
        }

        @Override
        @NotNull
        public String toString() {
            return "Accepted";
        }
    }

    /**
     * User dismissed the dialog; handleEvent maps it to Response2.CanceledResponse.
     */
    public static final class Canceled extends DialogResult {
        @NotNull
        public static final Canceled INSTANCE = new Canceled();

        public Canceled() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Canceled)) {
                return false;
            }

            return true;
        }

        /**
         * Constant hash keeps instances that equals treats as equal hashing alike.
         */
        @Override
        public int hashCode() {
            return 793514063;
        }

        @Override
        @NotNull
        public String toString() {
            return "Canceled";
        }
    }

    public DialogResult() {
    }

    /**
     * Ignores the marker; subclasses reach it with super(null) and it delegates to the no-argument
     * constructor.
     */
    public DialogResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
