/*
 * Models screen state as a class hierarchy: five plain states, each with a shared INSTANCE, and a
 * tree of error states that expose an inline-error flag and a message string resource. Each error
 * leaf holds these two values in final fields. Leaves offer copy, a mask-driven constructor and
 * copy helper that fill in defaults, and value-based equals, hashCode and toString. Callers read
 * any error through getErrorMessageRes and isExpanded, and classify any state with isError and
 * isReady. Constructors chain through a marker overload that ignores its argument.
 */
package SelvoFen.mobileaccept.payment;

import androidx.annotation.StringRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

public abstract class UiState {

    /**
     * Ready, like the other plain states, has a public constructor besides INSTANCE and no equals
     * override, so a second instance is not equal to INSTANCE; isReady still matches it by type.
     */
    public static final class Ready extends SelvoFen.mobileaccept.payment.UiState {
      @NotNull
      public static final  Ready INSTANCE = new Ready();
        /**
         * Passing null selects the marker overload of UiState, which ignores the value and runs
         * the no-argument constructor.
         */
        public Ready() { super(null); }
    }

    /**
     * Loading, Done, Idle and Empty return false from both isError and isReady, so only their type
     * tells them apart.
     */
    public static final class Loading extends SelvoFen.mobileaccept.payment.UiState {
      @NotNull
      public static final SelvoFen.mobileaccept.payment.UiState.Loading INSTANCE = new SelvoFen.mobileaccept.payment.UiState.Loading();
        public Loading() { super(null); }
    }

    public static final class Done extends SelvoFen.mobileaccept.payment.UiState {
      @NotNull
      public static final SelvoFen.mobileaccept.payment.UiState.Done INSTANCE = new SelvoFen.mobileaccept.payment.UiState.Done();
        public Done() { super(null); }
    }

    public static final class Idle extends SelvoFen.mobileaccept.payment.UiState {
      @NotNull
      public static final SelvoFen.mobileaccept.payment.UiState.Idle INSTANCE = new SelvoFen.mobileaccept.payment.UiState.Idle();
        public Idle() { super(null); }
    }
    
    public static final class Empty extends SelvoFen.mobileaccept.payment.UiState {
      @NotNull
      public static final SelvoFen.mobileaccept.payment.UiState.Empty INSTANCE = new SelvoFen.mobileaccept.payment.UiState.Empty();
        public Empty() { super(null); }
    }

    /**
     * Base of every error state. Its own message resource is fixed at the default string, and
     * expanded is a plain mutable field that starts false. Leaves with their own fields override
     * both getters, so these base values reach callers only through GenericError.
     */
    public abstract static class ErrorState extends UiState {
        /**
         * GenericError.INSTANCE is shared, so setting expanded on it changes what isExpanded
         * returns for every holder of that instance; leaves with overrides never read this field.
         */
        public boolean expanded;
        /**
         * This field is final and set at construction, so GenericError always reports the default
         * message.
         */
        public final int errorMessageRes = R.string.default_error_message;

        public ErrorState() {
            super(null);
        }

        @StringRes
        public int getErrorMessageRes() {
            return errorMessageRes;
        }

        public boolean isExpanded() {
            return expanded;
        }

        /**
         * The marker is ignored; subclasses reach this constructor with super(null), and it ends
         * in the no-argument chain.
         */
        public ErrorState(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * GenericError has no fields of its own: getErrorMessageRes returns the default string and
         * isExpanded returns the inherited expanded field.
         */
        public static final class GenericError extends ErrorState {
            @NotNull
            public static final GenericError INSTANCE = new GenericError();
            public GenericError() { super(null); }
        }

        /**
         * Groups the two amount-limit errors; its constructors only pass through to ErrorState.
         */
        public abstract static class AmountLimitError extends ErrorState {

            public AmountLimitError() {
                super(null);
            }

            public AmountLimitError(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Holds whether the message is shown inline and which string resource it uses. Both
             * fields are final, so changing either one means building a new instance, for example
             * through copy.
             */
            public static final class TooLarge extends AmountLimitError {
                public final int errorMessage;
                public final boolean showInlineError;

                public TooLarge(final boolean showInlineError, @StringRes final int errorMessage) {
                    super(null);
                    this.showInlineError = showInlineError;
                    this.errorMessage = errorMessage;
                }

                /**
                 * Bit 1 of mask replaces showInlineError with false, and bit 2 replaces
                 * errorMessage with the default string; other bits and the marker are ignored.
                 * Example: mask 2 with (true, X) builds TooLarge(true, default_error_message).
                 */
                public TooLarge(final boolean showInlineError, final int errorMessage, final int mask, final DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? false : showInlineError, (mask & 2) != 0 ? R.string.default_error_message : errorMessage);
                }

                /**
                 * Here a set bit keeps the source's value instead. Example: mask 1 with (false, X)
                 * copies source.showInlineError and takes X, and mask 3 returns a copy equal to
                 * source. The last argument is ignored, and a null source throws
                 * NullPointerException.
                 */
                public static TooLarge copy$default(final TooLarge source, final boolean showInlineError, final int errorMessage, final int mask, final Object unused) {
                    return source.copy((mask & 1) != 0 ? source.showInlineError : showInlineError, (mask & 2) != 0 ? source.errorMessage : errorMessage);
                }

                /**
                 * Expanded means the inline error is shown; the base expanded field is not
                 * consulted.
                 */
                @Override
                public boolean isExpanded(){
                    return isShowInlineError();
                }

                /**
                 * Returns the carried resource in place of the base default.
                 */
                @Override
                public int getErrorMessageRes(){
                    return getErrorMessage();
                }

                public final boolean isShowInlineError(){
                    return showInlineError;
                }

                public final int getErrorMessage(){
                    return errorMessage;
                }

                /**
                 * Builds a new instance even when both values match this one.
                 */
                @NotNull
                public final TooLarge copy(final boolean showInlineError, final int errorMessage) {
                    return new TooLarge(showInlineError, errorMessage);
                }

                @Override
                public boolean equals(@Nullable final Object other) {
                    if (this == other) {
                        return true;
                    }
                    // This instanceof names the TooLarge nested here, so an
                    // AmountRangeError.TooLarge with the same values is never equal to it.
                    if (!(other instanceof TooLarge)) {
                        return false;
                    }

                    TooLarge that = (TooLarge) other;
                    if(this.showInlineError != that.showInlineError) { return false; }
                    return this.errorMessage == that.errorMessage;
                }

                /**
                 * Boolean.hashCode gives 1231 for true and 1237 for false. With true and a
                 * resource id of 5, the result is 1231 * 31 + 5 = 38166. Large ids make the sum
                 * wrap, and equal instances still get equal codes.
                 */
                @Override
                public int hashCode() {
                    return Boolean.hashCode(showInlineError) * 31 + errorMessage;
                }

                /**
                 * The text does not say which error family the instance belongs to;
                 * AmountRangeError.TooLarge prints the same form.
                 */
                @Override
                @NotNull
                public String toString() {
                    return "TooLarge(showInlineError=" + showInlineError + ", errorMessage=" + errorMessage + ")";
                }

                /**
                 * Equivalent to TooLarge(false, default_error_message), and equal to any instance
                 * built with those values.
                 */
                public TooLarge(){
                    this(false, R.string.default_error_message);
                }
            }

            /**
             * Has the same two fields and methods as the TooLarge beside it, but the classes are
             * distinct, so an instance of one never equals an instance of the other.
             */
            public static final class TooSmall extends AmountLimitError {
                public final int errorMessage;
                public final boolean showInlineError;

                public TooSmall(final boolean showInlineError, @StringRes final int errorMessage) {
                    super(null);
                    this.showInlineError = showInlineError;
                    this.errorMessage = errorMessage;
                }

                /**
                 * Example: mask 1 with (true, X) gives TooSmall(false, X), and mask 0 uses both
                 * arguments as given.
                 */
                public TooSmall(final boolean showInlineError, final int errorMessage, final int mask, final DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? false : showInlineError, (mask & 2) != 0 ? R.string.default_error_message : errorMessage);
                }

                /**
                 * Mask bits here mean keep the source value. Example: mask 2 with (true, Y) yields
                 * TooSmall(true, source.errorMessage).
                 */
                public static TooSmall copy$default(final TooSmall source, final boolean showInlineError, final int errorMessage, final int mask, final Object unused) {
                    return source.copy((mask & 1) != 0 ? source.showInlineError : showInlineError, (mask & 2) != 0 ? source.errorMessage : errorMessage);
                }

                @Override
                public boolean isExpanded(){
                    return isShowInlineError();
                }

                @Override
                public int getErrorMessageRes(){
                    return getErrorMessage();
                }

                public final boolean isShowInlineError(){
                    return showInlineError;
                }

                public final int getErrorMessage(){
                    return errorMessage;
                }

                /**
                 * copy(false, default_error_message) gives an instance equal to new TooSmall().
                 */
                @NotNull
                public final TooSmall copy(final boolean showInlineError, final int errorMessage) {
                    return new TooSmall(showInlineError, errorMessage);
                }

                @Override
                public boolean equals(@Nullable final Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof TooSmall)) {
                        return false;
                    }

                    // Fields are compared in order, so a differing flag returns false before the
                    // resource ids are read.
                    TooSmall that = (TooSmall) other;
                    if(this.showInlineError != that.showInlineError) { return false; }
                    return this.errorMessage == that.errorMessage;
                }

                /**
                 * Example: false with id 7 gives 1237 * 31 + 7 = 38354. Two instances that differ
                 * only in the flag have codes 6 * 31 = 186 apart.
                 */
                @Override
                public int hashCode() {
                    return Boolean.hashCode(showInlineError) * 31 + errorMessage;
                }

                /**
                 * The message is printed as the raw integer id, not the string text.
                 */
                @Override
                @NotNull
                public String toString() {
                    return "TooSmall(showInlineError=" + showInlineError + ", errorMessage=" + errorMessage + ")";
                }

                public TooSmall(){
                    this(false, R.string.default_error_message);
                }
            }
        }

        /**
         * Holds only Expired; its constructors pass straight through to ErrorState.
         */
        public abstract static class ExpirationError extends ErrorState {

            public ExpirationError() {
                super(null);
            }

            public ExpirationError(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * A leaf with the same inline flag and message resource pair as the amount errors,
             * sitting alone under ExpirationError.
             */
            public static final class Expired extends ExpirationError {
                public final int errorMessage;
                public final boolean showInlineError;

                public Expired(final boolean showInlineError, @StringRes final int errorMessage) {
                    super(null);
                    this.showInlineError = showInlineError;
                    this.errorMessage = errorMessage;
                }

                /**
                 * Mask 3 ignores both arguments and builds Expired(false, default_error_message),
                 * the same as the no-argument constructor.
                 */
                public Expired(final boolean showInlineError, final int errorMessage, final int mask, final DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? false : showInlineError, (mask & 2) != 0 ? R.string.default_error_message : errorMessage);
                }

                /**
                 * Mask 0 behaves like copy with the given arguments, and mask 3 keeps both source
                 * values.
                 */
                public static Expired copy$default(final Expired source, final boolean showInlineError, final int errorMessage, final int mask, final Object unused) {
                    return source.copy((mask & 1) != 0 ? source.showInlineError : showInlineError, (mask & 2) != 0 ? source.errorMessage : errorMessage);
                }

                /**
                 * isExpanded and getErrorMessageRes forward to the carried fields, so a caller
                 * holding only an ErrorState reference sees this instance's values.
                 */
                @Override
                public boolean isExpanded(){
                    return isShowInlineError();
                }

                @Override
                public int getErrorMessageRes(){
                    return getErrorMessage();
                }

                public final boolean isShowInlineError(){
                    return showInlineError;
                }

                public final int getErrorMessage(){
                    return errorMessage;
                }

                @NotNull
                public final Expired copy(final boolean showInlineError, final int errorMessage) {
                    return new Expired(showInlineError, errorMessage);
                }

                @Override
                public boolean equals(@Nullable final Object other) {
                    if (this == other) {
                        return true;
                    }
                    // Only another Expired can be equal; identical references have already
                    // returned true above.
                    if (!(other instanceof Expired)) {
                        return false;
                    }

                    Expired that = (Expired) other;
                    if(this.showInlineError != that.showInlineError) { return false; }
                    return this.errorMessage == that.errorMessage;
                }

                /**
                 * Both fields are primitives, so no null handling is needed.
                 */
                @Override
                public int hashCode() {
                    return Boolean.hashCode(showInlineError) * 31 + errorMessage;
                }

                @Override
                @NotNull
                public String toString() {
                    return "Expired(showInlineError=" + showInlineError + ", errorMessage=" + errorMessage + ")";
                }

                public Expired(){
                    this(false, R.string.default_error_message);
                }
            }
        }

        /**
         * An error leaf placed directly under ErrorState, with no group between, carrying the
         * inline flag and message resource.
         */
        public static final class FormatError extends ErrorState {
            public final int errorMessage;
            public final boolean showInlineError;

            public FormatError(final boolean showInlineError, @StringRes final int errorMessage) {
                super(null);
                this.showInlineError = showInlineError;
                this.errorMessage = errorMessage;
            }

            /**
             * The two tests read separate bits, so mask 2 changes only errorMessage and leaves
             * showInlineError as passed.
             */
            public FormatError(final boolean showInlineError, final int errorMessage, final int mask, final DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? false : showInlineError, (mask & 2) != 0 ? R.string.default_error_message : errorMessage);
            }

            /**
             * Mask 0 takes both new values, the same as calling copy directly.
             */
            public static FormatError copy$default(final FormatError source, final boolean showInlineError, final int errorMessage, final int mask, final Object unused) {
                return source.copy((mask & 1) != 0 ? source.showInlineError : showInlineError, (mask & 2) != 0 ? source.errorMessage : errorMessage);
            }

            @Override
            public boolean isExpanded(){
                return isShowInlineError();
            }

            @Override
            public int getErrorMessageRes(){
                return getErrorMessage();
            }

            public final boolean isShowInlineError(){
                return showInlineError;
            }

            public final int getErrorMessage(){
                return errorMessage;
            }

            /**
             * Returns a new FormatError and leaves this one as it was, since its fields are final.
             */
            @NotNull
            public final FormatError copy(final boolean showInlineError, final int errorMessage) {
                return new FormatError(showInlineError, errorMessage);
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormatError)) {
                    return false;
                }

                FormatError that = (FormatError) other;
                if(this.showInlineError != that.showInlineError) { return false; }
                return this.errorMessage == that.errorMessage;
            }

            /**
             * This formula can give the same code as another error leaf with equal values, but
             * equals still tells them apart by type.
             */
            @Override
            public int hashCode() {
                return Boolean.hashCode(showInlineError) * 31 + errorMessage;
            }

            /**
             * Prints with the prefix Format, as in Format(showInlineError=true, errorMessage=...).
             */
            @Override
            @NotNull
            public String toString() {
                return "Format(showInlineError=" + showInlineError + ", errorMessage=" + errorMessage + ")";
            }

            public FormatError(){
                this(false, R.string.default_error_message);
            }
        }

        /**
         * Groups TooShort and TooLong; like the other groups, it adds no state.
         */
        public abstract static class LengthError extends ErrorState {

            public LengthError() {
                super(null);
            }

            public LengthError(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Neither field can change after construction; copy and copy$default are the ways to
             * derive a variant.
             */
            public static final class TooShort extends LengthError {
                public final int errorMessage;
                public final boolean showInlineError;

                public TooShort(final boolean showInlineError, @StringRes final int errorMessage) {
                    super(null);
                    this.showInlineError = showInlineError;
                    this.errorMessage = errorMessage;
                }

                /**
                 * Example: (false, X, 2, null) gives TooShort(false, default_error_message); the
                 * flag argument is used because bit 1 is clear.
                 */
                public TooShort(final boolean showInlineError, final int errorMessage, final int mask, final DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? false : showInlineError, (mask & 2) != 0 ? R.string.default_error_message : errorMessage);
                }

                /**
                 * Example: source TooShort(true, R) with (false, X, 1, null) keeps true from the
                 * source and takes X.
                 */
                public static TooShort copy$default(final TooShort source, final boolean showInlineError, final int errorMessage, final int mask, final Object unused) {
                    return source.copy((mask & 1) != 0 ? source.showInlineError : showInlineError, (mask & 2) != 0 ? source.errorMessage : errorMessage);
                }

                @Override
                public boolean isExpanded(){
                    return isShowInlineError();
                }

                /**
                 * A caller holding an ErrorState reads this id through getErrorMessageRes, and
                 * getErrorMessage returns the same value.
                 */
                @Override
                public int getErrorMessageRes(){
                    return getErrorMessage();
                }

                public final boolean isShowInlineError(){
                    return showInlineError;
                }

                public final int getErrorMessage(){
                    return errorMessage;
                }

                @NotNull
                public final TooShort copy(final boolean showInlineError, final int errorMessage) {
                    return new TooShort(showInlineError, errorMessage);
                }

                @Override
                public boolean equals(@Nullable final Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof TooShort)) {
                        return false;
                    }

                    TooShort that = (TooShort) other;
                    if(this.showInlineError != that.showInlineError) { return false; }
                    return this.errorMessage == that.errorMessage;
                }

                /**
                 * Example: true with id 0 gives 1231 * 31 = 38161.
                 */
                @Override
                public int hashCode() {
                    return Boolean.hashCode(showInlineError) * 31 + errorMessage;
                }

                @Override
                @NotNull
                public String toString() {
                    return "TooShort(showInlineError=" + showInlineError + ", errorMessage=" + errorMessage + ")";
                }

                public TooShort(){
                    this(false, R.string.default_error_message);
                }
            }

            /**
             * Mirrors TooShort inside LengthError; the two never compare equal even when their
             * fields match.
             */
            public static final class TooLong extends LengthError {
                public final int errorMessage;
                public final boolean showInlineError;

                public TooLong(final boolean showInlineError, @StringRes final int errorMessage) {
                    super(null);
                    this.showInlineError = showInlineError;
                    this.errorMessage = errorMessage;
                }

                /**
                 * Unset bits pass the arguments through, so mask 0 with (true, X) builds
                 * TooLong(true, X).
                 */
                public TooLong(final boolean showInlineError, final int errorMessage, final int mask, final DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? false : showInlineError, (mask & 2) != 0 ? R.string.default_error_message : errorMessage);
                }

                /**
                 * Mask 2 keeps the source's resource id and takes the new flag.
                 */
                public static TooLong copy$default(final TooLong source, final boolean showInlineError, final int errorMessage, final int mask, final Object unused) {
                    return source.copy((mask & 1) != 0 ? source.showInlineError : showInlineError, (mask & 2) != 0 ? source.errorMessage : errorMessage);
                }

                /**
                 * Expansion follows showInlineError, so TooLong(true, X) reports expanded while
                 * the base field goes unused.
                 */
                @Override
                public boolean isExpanded(){
                    return isShowInlineError();
                }

                @Override
                public int getErrorMessageRes(){
                    return getErrorMessage();
                }

                public final boolean isShowInlineError(){
                    return showInlineError;
                }

                public final int getErrorMessage(){
                    return errorMessage;
                }

                @NotNull
                public final TooLong copy(final boolean showInlineError, final int errorMessage) {
                    return new TooLong(showInlineError, errorMessage);
                }

                @Override
                public boolean equals(@Nullable final Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof TooLong)) {
                        return false;
                    }

                    TooLong that = (TooLong) other;
                    if(this.showInlineError != that.showInlineError) { return false; }
                    return this.errorMessage == that.errorMessage;
                }

                @Override
                public int hashCode() {
                    return Boolean.hashCode(showInlineError) * 31 + errorMessage;
                }

                @Override
                @NotNull
                public String toString() {
                    return "TooLong(showInlineError=" + showInlineError + ", errorMessage=" + errorMessage + ")";
                }

                /**
                 * Defaults to showInlineError false and the default message resource.
                 */
                public TooLong(){
                    this(false, R.string.default_error_message);
                }
            }
        }

        /**
         * A second amount group whose leaves share simple names with those of AmountLimitError, so
         * code must name the enclosing group, for example AmountRangeError.TooSmall, to pick one.
         */
        public abstract static class AmountRangeError extends ErrorState {

            public AmountRangeError() {
                super(null);
            }

            public AmountRangeError(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Distinct from AmountLimitError.TooSmall: an instanceof check for one never matches
             * the other, and each one's equals rejects the other.
             */
            public static final class TooSmall extends AmountRangeError {
                public final int errorMessage;
                public final boolean showInlineError;

                public TooSmall(final boolean showInlineError, @StringRes final int errorMessage) {
                    super(null);
                    this.showInlineError = showInlineError;
                    this.errorMessage = errorMessage;
                }

                /**
                 * Example: (true, X, 3, null) gives TooSmall(false, default_error_message), which
                 * equals new TooSmall().
                 */
                public TooSmall(final boolean showInlineError, final int errorMessage, final int mask, final DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? false : showInlineError, (mask & 2) != 0 ? R.string.default_error_message : errorMessage);
                }

                /**
                 * Example: mask 0 with (false, Y) returns TooSmall(false, Y) whatever the source
                 * holds.
                 */
                public static TooSmall copy$default(final TooSmall source, final boolean showInlineError, final int errorMessage, final int mask, final Object unused) {
                    return source.copy((mask & 1) != 0 ? source.showInlineError : showInlineError, (mask & 2) != 0 ? source.errorMessage : errorMessage);
                }

                @Override
                public boolean isExpanded(){
                    return isShowInlineError();
                }

                @Override
                public int getErrorMessageRes(){
                    return getErrorMessage();
                }

                public final boolean isShowInlineError(){
                    return showInlineError;
                }

                public final int getErrorMessage(){
                    return errorMessage;
                }

                @NotNull
                public final TooSmall copy(final boolean showInlineError, final int errorMessage) {
                    return new TooSmall(showInlineError, errorMessage);
                }

                @Override
                public boolean equals(@Nullable final Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof TooSmall)) {
                        return false;
                    }

                    TooSmall that = (TooSmall) other;
                    if(this.showInlineError != that.showInlineError) { return false; }
                    return this.errorMessage == that.errorMessage;
                }

                @Override
                public int hashCode() {
                    return Boolean.hashCode(showInlineError) * 31 + errorMessage;
                }

                /**
                 * Prints the same text as an AmountLimitError.TooSmall with equal fields, so log
                 * output alone does not show the group.
                 */
                @Override
                @NotNull
                public String toString() {
                    return "TooSmall(showInlineError=" + showInlineError + ", errorMessage=" + errorMessage + ")";
                }

                public TooSmall(){
                    this(false, R.string.default_error_message);
                }
            }

            /**
             * Last leaf of the tree, with the same fields and methods as the other leaves, under
             * AmountRangeError.
             */
            public static final class TooLarge extends AmountRangeError {
                public final int errorMessage;
                public final boolean showInlineError;

                public TooLarge(final boolean showInlineError, @StringRes final int errorMessage) {
                    super(null);
                    this.showInlineError = showInlineError;
                    this.errorMessage = errorMessage;
                }

                /**
                 * Bit 1 set with showInlineError true still yields false.
                 */
                public TooLarge(final boolean showInlineError, final int errorMessage, final int mask, final DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? false : showInlineError, (mask & 2) != 0 ? R.string.default_error_message : errorMessage);
                }

                /**
                 * Mask 3 returns a new instance that is equal to source but is not the same
                 * object.
                 */
                public static TooLarge copy$default(final TooLarge source, final boolean showInlineError, final int errorMessage, final int mask, final Object unused) {
                    return source.copy((mask & 1) != 0 ? source.showInlineError : showInlineError, (mask & 2) != 0 ? source.errorMessage : errorMessage);
                }

                @Override
                public boolean isExpanded(){
                    return isShowInlineError();
                }

                @Override
                public int getErrorMessageRes(){
                    return getErrorMessage();
                }

                public final boolean isShowInlineError(){
                    return showInlineError;
                }

                public final int getErrorMessage(){
                    return errorMessage;
                }

                @NotNull
                public final TooLarge copy(final boolean showInlineError, final int errorMessage) {
                    return new TooLarge(showInlineError, errorMessage);
                }

                @Override
                public boolean equals(@Nullable final Object other) {
                    if (this == other) {
                        return true;
                    }
                    // A TooLarge of the same name from AmountLimitError fails this check.
                    if (!(other instanceof TooLarge)) {
                        return false;
                    }

                    TooLarge that = (TooLarge) other;
                    if(this.showInlineError != that.showInlineError) { return false; }
                    return this.errorMessage == that.errorMessage;
                }

                @Override
                public int hashCode() {
                    return Boolean.hashCode(showInlineError) * 31 + errorMessage;
                }

                @Override
                @NotNull
                public String toString() {
                    return "TooLarge(showInlineError=" + showInlineError + ", errorMessage=" + errorMessage + ")";
                }

                public TooLarge(){
                    this(false, R.string.default_error_message);
                }
            }
        }
    }

    /**
     * True for GenericError and every error leaf, since all of them extend ErrorState; false for
     * the five plain states.
     */
    public final boolean isError(){ return this instanceof ErrorState; }

    /**
     * True for any Ready instance, not only INSTANCE; Idle, Loading, Done and Empty return false.
     */
    public final boolean isReady(){ return this instanceof Ready; }

    /**
     * The constructor chain from every subclass ends here, and this constructor does nothing.
     */
    public UiState() {
    }

    public UiState(DefaultConstructorMarker marker) {
        this();
    }
}
