/*
 * Defines two families of screen states for the tips feature: InputError for the tip text field
 * and Status for the overall tips setting. Every leaf except Duplicate is a stateless singleton
 * reached through INSTANCE; Duplicate carries a flag and a message resource. InputError.applyTo
 * pushes an input state into a TextInputLayout. Status answers the list's TipsListState.Status2
 * questions, and each of those methods delegates to one of three membership checks.
 */
package SelvoFen.mobileaccepttips;

import SelvoFen.tips.TipsListState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import android.content.res.ColorStateList;

import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;

public abstract class TipState {

    /**
     * States of the tip input field: an error to show (any ErrorState), Clear or Valid.
     */
    public abstract static class InputError extends TipState {

        /**
         * Any ErrorState makes applyTo show an error. A subclass can change the message and inline
         * flag by overriding the two getters, which applyTo reads instead of the fields.
         */
        public abstract static class ErrorState extends InputError {

            /**
             * Default message for ErrorStates that do not override getErrorMessageRes; in this
             * code that means Hidden.
             */
            public final int errorMessageRes = R.string.tip_input_error;
            /**
             * Mutable, and no constructor here sets it, so it reads false until something assigns
             * it.
             */
            public boolean showInlineError;

            public abstract static class ErrorDisplay extends ErrorState {

                public static final class Duplicate extends ErrorDisplay {

                    /**
                     * Separate from ErrorState.showInlineError. isShowInlineError is overridden to
                     * return this field, so the parent field is not consulted for a Duplicate.
                     */
                    public final boolean showInlineError;
                    public final int errorMessage;

                    public Duplicate() {
                        // Mask 3 takes both defaults: no inline error and the duplicate_tip_error
                        // message.
                        this(false, 0, 3, null);
                    }

                    public Duplicate(boolean showInlineError, @StringRes int errorMessage) {
                        super(null);
                        this.showInlineError = showInlineError;
                        this.errorMessage = errorMessage;
                    }

                    // Bit 1 of the mask defaults showInlineError, bit 2 defaults the message resource
                    public Duplicate(boolean showInlineError, int errorMessage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                        this((mask & 1) != 0 ? false : showInlineError, (mask & 2) != 0 ? R.string.duplicate_tip_error : errorMessage);
                    }

                    /**
                     * Returns the same value as isShowInlineError.
                     */
                    public final boolean isInlineErrorShown() {
                        return this.showInlineError;
                    }

                    /**
                     * Mask bit 1 keeps the current flag and bit 2 keeps the current message; clear
                     * bits take the passed values.
                     */
                    public static Duplicate copy$default(Duplicate duplicate, boolean showInlineError, int errorMessage, int mask, Object obj) {
                        if ((mask & 1) != 0) {
                            showInlineError = duplicate.showInlineError;
                        }
                        if ((mask & 2) != 0) {
                            errorMessage = duplicate.errorMessage;
                        }
                        return duplicate.copy(showInlineError, errorMessage);
                    }

                    @Override
                    public boolean equals(@Nullable Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof Duplicate)) {
                            return false;
                        }
                        Duplicate duplicate = (Duplicate) obj;
                        // Compares both fields, so two separately built Duplicates with the same
                        // flag and message are equal, unlike the singleton states, which compare
                        // by identity.
                        return this.showInlineError == duplicate.showInlineError && this.errorMessage == duplicate.errorMessage;
                    }

                    public final int getErrorMessage() {
                        return this.errorMessage;
                    }

                    @NotNull
                    public final Duplicate copy(boolean showInlineError, @StringRes int errorMessage) {
                        return new Duplicate(showInlineError, errorMessage);
                    }

                    @Override
                    public int hashCode() {
                        return (Boolean.hashCode(this.showInlineError) * 31) + this.errorMessage;
                    }

                    @Override
                    @NotNull
                    public String toString() {
                        return "Duplicate(showInlineError=" + this.showInlineError + ", errorMessage=" + this.errorMessage + ")";
                    }

                    /**
                     * Replaces the parent's tip_input_error default, so applyTo shows this
                     * Duplicate's own message.
                     */
                    @Override
                    public int getErrorMessageRes() {
                        return this.errorMessage;
                    }

                    @Override
                    public boolean isShowInlineError() {
                        return this.showInlineError;
                    }
                }

                public ErrorDisplay() {
                    super(null);
                }

                public ErrorDisplay(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }

            /**
             * Because it is an ErrorState, applyTo enables the error for it and uses the default
             * tip_input_error message.
             */
            public static final class Hidden extends ErrorState {
                @NotNull
                public static final Hidden INSTANCE = new Hidden();

                public Hidden() {
                    super(null);
                }
            }

            public ErrorState() {
                super(null);
            }

            public ErrorState(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            @StringRes
            public int getErrorMessageRes() {
                return this.errorMessageRes;
            }

            public boolean isShowInlineError() {
                return this.showInlineError;
            }
        }

        /**
         * Not an ErrorState, so applyTo clears the field's error.
         */
        public static final class Clear extends InputError {
            @NotNull
            public static final Clear INSTANCE = new Clear();

            public Clear() {
                super(null);
            }
        }

        /**
         * The only input state that isResolved accepts; applyTo clears the error for it, as it
         * does for Clear.
         */
        public static final class Valid extends InputError {
            @NotNull
            public static final Valid INSTANCE = new Valid();

            public Valid() {
                super(null);
            }
        }

        public InputError() {
            super(null);
        }

        public InputError(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Intrinsics.areEqual falls back to the identity equals that Valid inherits, so only the
         * shared INSTANCE counts, not a separately constructed Valid.
         */
        public final boolean isResolved() {
            return Intrinsics.areEqual(this, Valid.INSTANCE);
        }

        /**
         * Sets or clears the error text, its accessibility description and the box's error stroke
         * in one call, so the three always agree after it returns.
         */
        public final void applyTo(@NotNull TextInputLayout target) {
            ColorStateList colorStateList;
            Intrinsics.checkNotNullParameter(target, "target");
            if (this instanceof ErrorState) {
                target.setErrorEnabled(true);
                // The text and the spoken description come from the same resource through the
                // target's context, so they match.
                target.setError(target.getContext().getString(((ErrorState) this).getErrorMessageRes()));
                target.setErrorContentDescription(target.getContext().getString(((ErrorState) this).getErrorMessageRes()));
                colorStateList = target.getContext().getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.color.input_error_stroke);
            } else {
                colorStateList = null;
                target.setErrorEnabled(false);
                target.setError(null);
                target.setErrorContentDescription(null);
            }
            // Runs in both branches: it applies the input_error_stroke colour for an ErrorState
            // and null otherwise.
            target.setBoxStrokeErrorColor(colorStateList);
        }
    }

    /**
     * The three Status2 methods each map one of the checks below, so changing the sets in
     * isBlocking, isResolved or isUnchanged changes what the list shows.
     */
    public abstract static class Status extends TipState implements TipsListState.Status2 {

        /**
         * Every Progress state counts as blocking. Saved, Submitting and Finished also count as
         * resolved; Loading and Pending do not.
         */
        public abstract static class Progress extends Status {

            public static final class Finished extends Progress {
                @NotNull
                public static final Finished INSTANCE = new Finished();

                public Finished() {
                    super(null);
                }
            }

            public static final class Loading extends Progress {
                @NotNull
                public static final Loading INSTANCE = new Loading();

                public Loading() {
                    super(null);
                }
            }

            public static final class Pending extends Progress {
                @NotNull
                public static final Pending INSTANCE = new Pending();

                public Pending() {
                    super(null);
                }
            }

            public static final class Saved extends Progress {
                @NotNull
                public static final Saved INSTANCE = new Saved();

                public Saved() {
                    super(null);
                }
            }

            public static final class Submitting extends Progress {
                @NotNull
                public static final Submitting INSTANCE = new Submitting();

                public Submitting() {
                    super(null);
                }
            }

            public Progress() {
                super(null);
            }

            public Progress(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Cleared and Editable are both blocking and resolved. ReadOnly is neither, and Unchanged
         * is matched only by isUnchanged.
         */
        public abstract static class Selection extends Status {

            public abstract static class Editing extends Selection {

                public static final class Editable extends Editing {
                    @NotNull
                    public static final Editable INSTANCE = new Editable();

                    public Editable() {
                        super(null);
                    }
                }

                public static final class ReadOnly extends Editing {
                    @NotNull
                    public static final ReadOnly INSTANCE = new ReadOnly();

                    public ReadOnly() {
                        super(null);
                    }
                }

                public Editing() {
                    super(null);
                }

                public Editing(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }

            public static final class Cleared extends Selection {
                @NotNull
                public static final Cleared INSTANCE = new Cleared();

                public Cleared() {
                    super(null);
                }
            }

            public static final class Unchanged extends Selection {
                @NotNull
                public static final Unchanged INSTANCE = new Unchanged();

                public Unchanged() {
                    super(null);
                }
            }

            public Selection() {
                super(null);
            }

            public Selection(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Matches none of the three checks, so every Status2 method returns false for it.
         */
        public static final class Idle extends Status {
            @NotNull
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public Status() {
            super(null);
        }

        public Status(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Progress is matched by type and the two Selection states by their INSTANCE. For example,
         * Loading is blocking but not resolved, while ReadOnly and Idle are neither.
         */
        public final boolean isBlocking() {
            return (this instanceof Progress) || Intrinsics.areEqual(this, Selection.Cleared.INSTANCE) || Intrinsics.areEqual(this, Selection.Editing.Editable.INSTANCE);
        }

        /**
         * contains uses equals, which these singletons inherit as identity, so only the INSTANCE
         * objects match. The list is rebuilt on each call.
         */
        public final boolean isResolved() {
            return CollectionsKt.listOf(new Status[]{Progress.Saved.INSTANCE, Progress.Submitting.INSTANCE, Progress.Finished.INSTANCE, Selection.Cleared.INSTANCE, Selection.Editing.Editable.INSTANCE}).contains(this);
        }

        public final boolean isUnchanged() {
            return Intrinsics.areEqual(this, Selection.Unchanged.INSTANCE);
        }

        /** Tips are on: the switch is checked and the list shows. */
        @Override
        public final boolean isEnabled() {
            // Delegates to isResolved, so it is true for Saved, Submitting, Finished, Cleared and
            // Editable. TipsViewModel.toggleTips compares its argument against this same check.
            return isResolved();
        }

        /** The tips were not loaded (the bank's answer was an error): the list's error view. */
        @Override
        public final boolean isErrorVisible() {
            // True only for Unchanged.INSTANCE.
            return isUnchanged();
        }

        /** The tips' setting is known (not loading, no error): the footer shows. */
        @Override
        public final boolean isFooterVisible() {
            // Delegates to isBlocking, so it is true for every Progress state, Loading included,
            // and for Cleared and Editable.
            return isBlocking();
        }
    }

    public TipState() {
    }

    public TipState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
