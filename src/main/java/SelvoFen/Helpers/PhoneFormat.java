/*
 * Closed set of two phone number layouts, each exposing a format pattern with three positional
 * parts. getPattern chooses by runtime subclass, and DashedFormat and ParenFormat are each used
 * through their INSTANCE singletons.
 */
package SelvoFen.Helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

public abstract class PhoneFormat {

    @NotNull
    public static final String SEPARATOR = "-";
    @NotNull
    public static final PhoneFormat.FormatDefaults DEFAULTS = new PhoneFormat.FormatDefaults(null);

    public PhoneFormat() {
    }

    /**
     * The marker argument is ignored; the constructor only delegates to the no-argument one.
     */
    public PhoneFormat(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Pattern for the expected format
     */
    @NotNull
    public final String getPattern() {
        String pattern;
        // With parts "555", "123" and "4567", the dashed pattern gives "555-123-4567" and the
        // paren pattern gives "(555) 123-4567".
        if (this instanceof PhoneFormat.DashedFormat) {
            pattern = "%1$s-%2$s-%3$s";
        } else {
            if (!(this instanceof PhoneFormat.ParenFormat)) {
                // Any subclass other than these two throws here, so a new layout needs its own
                // branch.
                throw new NoWhenBranchMatchedException();
            }

            pattern = "(%1$s) %2$s-%3$s";
        }

        return pattern;
    }

    public static final class DashedFormat extends PhoneFormat {
        @NotNull
        public static final PhoneFormat.DashedFormat INSTANCE = new PhoneFormat.DashedFormat();

        public DashedFormat() {
            super(null);
        }

    }

    public static final class ParenFormat extends PhoneFormat {
        @NotNull
        public static final PhoneFormat.ParenFormat INSTANCE = new PhoneFormat.ParenFormat();

        public ParenFormat() {
            super(null);
        }
    }

    /**
     * Holds no state; the marker constructor only delegates.
     */
    public static final class FormatDefaults {
        public FormatDefaults() {
        }

        public FormatDefaults(DefaultConstructorMarker marker) {
            this();
        }
    }
}
