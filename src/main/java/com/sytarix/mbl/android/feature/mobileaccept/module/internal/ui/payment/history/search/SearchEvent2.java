/*
 * Models the states and events of a search form as a class hierarchy: cases without arguments are
 * singletons, while date choices, an enabled selector and validation errors carry values. The base
 * class answers state questions with instanceof tests, and isReadyToSubmit combines them into one
 * submit flag. Cases that carry values provide copy, a copy$default helper driven by a bit mask,
 * and equals, hashCode and toString over their own fields. Error cases report a string resource id
 * and an inline-display flag through getErrorRes and isShowInlineError, which the leaf classes
 * override to read their own fields.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.StringRes;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.time.OffsetDateTime;

import java.util.List;

/**
 * Every subclass has a public constructor, so the predicates below use instanceof tests rather
 * than comparing against INSTANCE singletons.
 */
public abstract class SearchEvent2 {
    /**
     * No subclass overrides getTitleRes, so every event reports this same reset-title id.
     */
    public final int titleRes = ResourceIds.string.search_action_reset;

    public SearchEvent2() {
    }

    public int getTitleRes() {
        return titleRes;
    }

    public final boolean isMinLength() {
        // True for both MinLength.Ok and MinLength.TooSmall.
        return this instanceof Invalid.MinLength;
    }

    public final boolean isTooShort() {
        // Only TooShort matches; TooLong, its sibling under MaxLength, does not.
        return this instanceof Invalid.MaxLength.TooShort;
    }

    public final boolean isInvalid() {
        // True for every Invalid descendant, which includes Empty, MinLength.Ok and all Errors
        // cases.
        return this instanceof Invalid;
    }

    public final boolean isLoading() {
        return this instanceof Loading;
    }

    public final boolean isReadyToSubmit() {
        // A Loaded is never a MinLength or TooShort, so for it both negations hold; the result is
        // therefore true for Loaded and Loading and false for everything else, e.g. Idle or
        // TooShort give false.
        return (this instanceof Loaded && !isMinLength() && !isTooShort()) || isLoading();
    }

    public final boolean isLoaded() {
        return this instanceof Loaded;
    }

    public static final class Cleared extends SearchEvent2 {
        @NotNull
        public static final Cleared INSTANCE = new Cleared();
        
        public Cleared() {
        }
    }

    public static final class Open extends SearchEvent2 {
        @NotNull
        public static final Open INSTANCE = new Open();
        
        public Open() {
        }
    }

    public static final class Loaded extends SearchEvent2 {
        @NotNull
        public static final Loaded INSTANCE = new Loaded();
        
        public Loaded() {
        }
    }

    public static final class Loading extends SearchEvent2 {
        @NotNull
        public static final Loading INSTANCE = new Loading();
        
        public Loading() {
        }
    }

    public abstract static class DateSelection extends SearchEvent2 {
        @Nullable
        public final OffsetDateTime timestamp = OffsetDateTime.now();

        public DateSelection() {
            super();
        }

        /**
         * The base version returns the construction time; both IsSelected classes override it to
         * return the chosen date.
         */
        @Nullable
        public OffsetDateTime getTimestamp() {
            return timestamp;
        }

        public abstract static class StartDate extends DateSelection {
            public StartDate() {
            }

            /**
             * Carries the chosen start date; equality depends on that date alone.
             */
            public static final class IsSelected extends StartDate {
                @NotNull
                public final OffsetDateTime dateText;

                public IsSelected(@NotNull final OffsetDateTime dateText) {
                    // A null date throws here, and the field is final, so dateText is never null
                    // afterwards.
                    Intrinsics.checkNotNullParameter(dateText, "dateText");
                    this.dateText = dateText;
                }

                @Override
                @NotNull
                public OffsetDateTime getTimestamp() {
                    return dateText;
                }

                @NotNull
                public final OffsetDateTime getDateText() {
                    return dateText;
                }

                @NotNull
                public final IsSelected copy(@NotNull final OffsetDateTime dateText) {
                    Intrinsics.checkNotNullParameter(dateText, "dateText");
                    return new IsSelected(dateText);
                }

                /**
                 * With bit 0 of flags set, the current date is kept; otherwise the passed date is
                 * used, and obj is ignored. E.g. flags 1 with any date returns a copy equal to
                 * instance.
                 */
                public static IsSelected copy$default(IsSelected instance, OffsetDateTime dateText,
                        int flags, Object obj) {
                    if ((flags & 1) != 0) {
                        dateText = instance.dateText;
                    }

                    return instance.copy(dateText);
                }

                @Override
                public boolean equals(@Nullable Object other) {
                    if (this == other) return true;
                    // The instanceof names this class's own IsSelected, so a start date never
                    // equals an end date that holds the same OffsetDateTime.
                    if (!(other instanceof IsSelected)) return false;
                    
                    IsSelected that = (IsSelected) other;
                    // OffsetDateTime.equals compares both the local date-time and the offset, so
                    // the same instant written in two offsets counts as different.
                    if (!Intrinsics.areEqual(dateText, that.dateText)) return false;
                    
                    return true;
                }

                @Override
                public int hashCode() {
                    // Matches equals: only the date contributes.
                    return dateText.hashCode();
                }

                @Override
                @NotNull
                public String toString() {
                    return "IsSelected(dateText=" + dateText + ")";
                }
            }
        }

        public abstract static class EndDate extends DateSelection {
            public EndDate() {
            }

            /**
             * Mirrors StartDate.IsSelected field for field, for the end of the range.
             */
            public static final class IsSelected extends EndDate {
                @NotNull
                public final OffsetDateTime dateText;

                public IsSelected(@NotNull final OffsetDateTime dateText) {
                    Intrinsics.checkNotNullParameter(dateText, "dateText");
                    this.dateText = dateText;
                }

                @Override
                @NotNull
                public OffsetDateTime getTimestamp() {
                    return dateText;
                }

                @NotNull
                public final OffsetDateTime getDateText() {
                    return dateText;
                }

                @NotNull
                public final IsSelected copy(@NotNull final OffsetDateTime dateText) {
                    Intrinsics.checkNotNullParameter(dateText, "dateText");
                    return new IsSelected(dateText);
                }

                public static IsSelected copy$default(IsSelected instance, OffsetDateTime dateText,
                        int flags, Object obj) {
                    // Same flag rule as the start-date copy$default.
                    if ((flags & 1) != 0) {
                        dateText = instance.dateText;
                    }

                    return instance.copy(dateText);
                }

                @Override
                public boolean equals(@Nullable Object other) {
                    if (this == other) return true;
                    // Only an EndDate.IsSelected can be equal here, never a start date.
                    if (!(other instanceof IsSelected)) return false;
                    
                    IsSelected that = (IsSelected) other;
                    if (!Intrinsics.areEqual(dateText, that.dateText)) return false;
                    
                    return true;
                }

                @Override
                public int hashCode() {
                    return dateText.hashCode();
                }

                @Override
                @NotNull
                public String toString() {
                    return "IsSelected(dateText=" + dateText + ")";
                }
            }
        }
    }

    public static final class Back extends SearchEvent2 {
        @NotNull
        public static final Back INSTANCE = new Back();
        
        public Back() {
        }
    }

    public static final class Idle extends SearchEvent2 {
        @NotNull
        public static final Idle INSTANCE = new Idle();
        
        public Idle() {
        }
    }

    /**
     * Either Disabled or IsEnabled; only IsEnabled carries data.
     */
    public abstract static class Enablement extends SearchEvent2 {
        public Enablement() {
        }

        public static final class Disabled extends Enablement {
            @NotNull
            public static final Disabled INSTANCE = new Disabled();
            
            public Disabled() {
            }
        }

        public static final class IsEnabled extends Enablement {
            /**
             * Kept by reference as passed; the unchecked cast in the constructor changes only the
             * static type, so later changes to the caller's list are visible here.
             */
            @NotNull
            public final List<DisplayableItem> selections;
            @NotNull
            public final DisplayableItem defaultSelection = DisplayableItem.ALL;

            public IsEnabled(@NotNull final List<? extends DisplayableItem> selections) {
                Intrinsics.checkNotNullParameter(selections, "selections");
                this.selections = (List<DisplayableItem>) selections;
            }

            @NotNull
            public final DisplayableItem getDefaultSelection() {
                return defaultSelection;
            }

            /**
             * getSelectionList and getSelections return the same list object.
             */
            @NotNull
            public final List<DisplayableItem> getSelectionList() {
                return selections;
            }

            @NotNull
            public final List<DisplayableItem> getSelections() {
                return selections;
            }

            @NotNull
            public final IsEnabled copy(@NotNull final List<? extends DisplayableItem> selections) {
                Intrinsics.checkNotNullParameter(selections, "selections");
                return new IsEnabled(selections);
            }

            public static IsEnabled copy$default(IsEnabled instance, List selections,
                    int flags, Object obj) {
                // With bit 0 set, this instance's list is reused; the raw List parameter is passed
                // on without a type check.
                if ((flags & 1) != 0) {
                    selections = instance.selections;
                }

                return instance.copy(selections);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof IsEnabled)) return false;
                
                IsEnabled that = (IsEnabled) other;
                // Uses list equality, so two IsEnabled built from different lists with equal
                // elements in the same order are equal.
                if (!Intrinsics.areEqual(selections, that.selections)) return false;
                
                return true;
            }

            @Override
            public int hashCode() {
                return selections.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "IsEnabled(selections=" + selections + ")";
            }
        }
    }

    public abstract static class Invalid extends SearchEvent2 {
        /**
         * Starts false and is read by the base isShowInlineError; Empty and MinLength.Ok use it,
         * while TooSmall, TooLong, TooShort and Errors declare a field of the same name that hides
         * it and override the getter.
         */
        public boolean showInlineError;
        /**
         * Fallback message for the cases that do not override getErrorRes, namely Empty and
         * MinLength.Ok.
         */
        public final int errorRes = ResourceIds.string.search_invalid_error;

        public Invalid() {
        }

        @StringRes
        public int getErrorRes() {
            return errorRes;
        }

        public boolean isShowInlineError() {
            return showInlineError;
        }

        public abstract static class MinLength extends Invalid {
            public MinLength() {
            }

            /**
             * Still an Invalid and a MinLength, so both isInvalid and isMinLength return true for
             * it.
             */
            public static final class Ok extends MinLength {
                @NotNull
                public static final Ok INSTANCE = new Ok();
                
                public Ok() {
                }
            }

            public static final class TooSmall extends MinLength {
                /**
                 * Hides Invalid.showInlineError; isShowInlineError and getShowInlineError both
                 * read this field.
                 */
                public final boolean showInlineError;
                public final int errorMessageRes;

                public TooSmall() {
                    // Defaults to no inline error and the too-small message id.
                    this(false, ResourceIds.string.search_too_small_error);
                }

                public TooSmall(boolean showInlineError, int errorMessageRes) {
                    this.showInlineError = showInlineError;
                    this.errorMessageRes = errorMessageRes;
                }

                @Override
                public boolean isShowInlineError() {
                    return showInlineError;
                }

                @Override
                public int getErrorRes() {
                    return errorMessageRes;
                }

                public final boolean getShowInlineError() {
                    return showInlineError;
                }

                public final int getErrorMessageRes() {
                    return errorMessageRes;
                }

                @NotNull
                public final TooSmall copy(boolean showInlineError, int errorMessageRes) {
                    return new TooSmall(showInlineError, errorMessageRes);
                }

                public static TooSmall copy$default(TooSmall instance, boolean showInlineError,
                        int errorMessageRes, int flags, Object obj) {
                    // Bit 0 keeps showInlineError and bit 1 keeps errorMessageRes. E.g. flags 2
                    // with showInlineError true gives TooSmall(true, instance.errorMessageRes);
                    // flags 3 gives a copy equal to instance.
                    if ((flags & 1) != 0) {
                        showInlineError = instance.showInlineError;
                    }
                    if ((flags & 2) != 0) {
                        errorMessageRes = instance.errorMessageRes;
                    }

                    return instance.copy(showInlineError, errorMessageRes);
                }

                @Override
                public boolean equals(@Nullable Object other) {
                    if (this == other) return true;
                    if (!(other instanceof TooSmall)) return false;
                    
                    TooSmall that = (TooSmall) other;
                    // Both fields must match; the class check above stops a TooLong or TooShort
                    // with the same values from comparing equal.
                    if (showInlineError != that.showInlineError) return false;
                    if (errorMessageRes != that.errorMessageRes) return false;
                    
                    return true;
                }

                @Override
                public int hashCode() {
                    int hash = 0;
                    // Boolean.hashCode gives 1231 for true and 1237 for false. E.g. true with id r
                    // hashes to 1231*31 + r = 38161 + r, with int arithmetic wrapping on overflow.
                    hash = Boolean.hashCode(this.showInlineError);
                    hash = hash * 31 + errorMessageRes;
                    
                    return hash;
                }

                @NotNull
                @Override
                public String toString() {
                    return "TooSmall(showInlineError=" + showInlineError
                            + ", errorMessage=" + errorMessageRes + ")";
                }
            }
        }

        /**
         * Uses the inherited showInlineError and the generic errorRes.
         */
        public static final class Empty extends Invalid {
            @NotNull
            public static final Empty INSTANCE = new Empty();
            
            public Empty() {
            }
        }

        /**
         * Groups TooLong and TooShort; isTooShort singles out TooShort only.
         */
        public abstract static class MaxLength extends Invalid {
            public MaxLength() {
            }

            public static final class TooLong extends MaxLength {
                public final boolean showInlineError;
                public final int errorMessageRes;

                public TooLong() {
                    // Defaults to no inline error and the shared length-error id.
                    this(false, ResourceIds.string.search_length_error);
                }

                public TooLong(boolean showInlineError, int errorMessageRes) {
                    this.showInlineError = showInlineError;
                    this.errorMessageRes = errorMessageRes;
                }

                @Override
                public boolean isShowInlineError() {
                    return showInlineError;
                }

                @Override
                public int getErrorRes() {
                    return errorMessageRes;
                }

                public final boolean getShowInlineError() {
                    return showInlineError;
                }

                public final int getErrorMessageRes() {
                    return errorMessageRes;
                }

                @NotNull
                public final TooLong copy(boolean showInlineError, int errorMessageRes) {
                    return new TooLong(showInlineError, errorMessageRes);
                }

                public static TooLong copy$default(TooLong instance, boolean showInlineError,
                        int errorMessageRes, int flags, Object obj) {
                    if ((flags & 1) != 0) {
                        showInlineError = instance.showInlineError;
                    }
                    if ((flags & 2) != 0) {
                        errorMessageRes = instance.errorMessageRes;
                    }

                    return instance.copy(showInlineError, errorMessageRes);
                }

                @Override
                public boolean equals(@Nullable Object other) {
                    if (this == other) return true;
                    if (!(other instanceof TooLong)) return false;
                    
                    TooLong that = (TooLong) other;
                    if (showInlineError != that.showInlineError) return false;
                    if (errorMessageRes != that.errorMessageRes) return false;
                    
                    return true;
                }

                @Override
                public int hashCode() {
                    int hash = 0;
                    hash = Boolean.hashCode(this.showInlineError);
                    hash = hash * 31 + errorMessageRes;
                    
                    return hash;
                }

                @NotNull
                @Override
                public String toString() {
                    return "TooLong(showInlineError=" + showInlineError
                            + ", errorMessage=" + errorMessageRes + ")";
                }
            }

            public static final class TooShort extends MaxLength {
                public final boolean showInlineError;
                public final int errorMessageRes;

                public TooShort() {
                    // Uses the same default id as TooLong, so a default TooLong and a default
                    // TooShort give the same message and hash but are never equal, since each
                    // equals checks its own class.
                    this(false, ResourceIds.string.search_length_error);
                }

                public TooShort(boolean showInlineError,
                        int errorMessageRes) {
                    this.showInlineError = showInlineError;
                    this.errorMessageRes = errorMessageRes;
                }

                @Override
                public boolean isShowInlineError() {
                    return showInlineError;
                }

                @Override
                public int getErrorRes() {
                    return errorMessageRes;
                }

                public final boolean getShowInlineError() {
                    return showInlineError;
                }

                public final int getErrorMessageRes() {
                    return errorMessageRes;
                }

                @NotNull
                public final TooShort copy(boolean showInlineError, int errorMessageRes) {
                    return new TooShort(showInlineError, errorMessageRes);
                }

                public static TooShort copy$default(TooShort instance, boolean showInlineError,
                        int errorMessageRes, int flags, Object obj) {
                    if ((flags & 1) != 0) {
                        showInlineError = instance.showInlineError;
                    }
                    if ((flags & 2) != 0) {
                        errorMessageRes = instance.errorMessageRes;
                    }

                    return instance.copy(showInlineError, errorMessageRes);
                }

                @Override
                public boolean equals(@Nullable Object other) {
                    if (this == other) return true;
                    if (!(other instanceof TooShort)) return false;
                    
                    TooShort that = (TooShort) other;
                    // Both fields take part, matching the hash below.
                    if (showInlineError != that.showInlineError) return false;
                    if (errorMessageRes != that.errorMessageRes) return false;
                    
                    return true;
                }

                @Override
                public int hashCode() {
                    int hash = 0;
                    // Same formula as TooSmall: 31 times the Boolean hash, plus the id.
                    hash = Boolean.hashCode(this.showInlineError);
                    hash = hash * 31 + errorMessageRes;
                    
                    return hash;
                }

                @NotNull
                @Override
                public String toString() {
                    return "TooShort(showInlineError=" + showInlineError
                            + ", errorMessage=" + errorMessageRes + ")";
                }
            }
        }
    }

    /** A field's input is rejected: the error text and whether it shows inline. */
    public abstract static class Errors extends Invalid {
        /**
         * Errors descends from Invalid but not from MinLength or MaxLength, so isInvalid is true
         * for its cases while isMinLength and isTooShort are false. This field hides
         * Invalid.showInlineError, and the overrides below read it.
         */
        public final boolean showInlineError;
        public final int errorMessageRes;

        /**
         * Both values come from the caller; no default message is supplied at this level.
         */
        public Errors(boolean showInlineError, @StringRes int errorMessageRes) {
            this.showInlineError = showInlineError;
            this.errorMessageRes = errorMessageRes;
        }

        @Override
        public boolean isShowInlineError() {
            return showInlineError;
        }

        @Override
        public int getErrorRes() {
            return errorMessageRes;
        }

        /**
         * Groups the errors by field; this class and its leaf add no state.
         */
        public abstract static class Amount extends Errors {
            public Amount(boolean showInlineError, @StringRes int errorMessageRes) {
                super(showInlineError, errorMessageRes);
            }

            /** The to-amount is below the from-amount. */
            public static final class Range extends Amount {
                /**
                 * Neither Errors nor its leaves override equals, so two Range values built with
                 * the same arguments are equal only when they are the same object.
                 */
                public Range(boolean showInlineError, @StringRes int errorMessageRes) {
                    super(showInlineError, errorMessageRes);
                }
            }
        }

        /**
         * Same structure as Amount, for the description field.
         */
        public abstract static class Description extends Errors {
            public Description(boolean showInlineError, @StringRes int errorMessageRes) {
                super(showInlineError, errorMessageRes);
            }

            /** A description shorter than the search needs. */
            public static final class Required extends Description {
                /**
                 * Passes both values straight up to Errors.
                 */
                public Required(boolean showInlineError, @StringRes int errorMessageRes) {
                    super(showInlineError, errorMessageRes);
                }
            }
        }
    }

}
