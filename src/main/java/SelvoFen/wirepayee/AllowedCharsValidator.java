package SelvoFen.wirepayee;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import org.jetbrains.annotations.NotNull;

/**
 * The AllowedCharsValidator checks whether a string entered by a user contains
 * characters other than the allowed set.
 */
public final class AllowedCharsValidator {
    @NotNull
    public static final AllowedCharsValidator INSTANCE = new AllowedCharsValidator();

    /**
     * Anchored, so the whole string must consist of ASCII letters, digits, space and . ? , : ' ( )
     * + -. The empty string passes.
     */
    @NotNull
    public static final Regex allowedPattern = new Regex("^[a-zA-Z0-9 .?,:'()+-]*$");

    private AllowedCharsValidator() {
    }

    public final boolean hasDisallowedChars(@NotNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return !allowedPattern.containsMatchIn(input);
    }
}
