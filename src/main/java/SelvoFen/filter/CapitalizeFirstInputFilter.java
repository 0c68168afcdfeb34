package SelvoFen.filter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.text.InputFilter;
import android.text.Spanned;

public final class CapitalizeFirstInputFilter implements InputFilter {
    @NotNull
    public static final CapitalizeFirstInputFilter INSTANCE = new CapitalizeFirstInputFilter();

    /**
     * Uppercases only the first character, and only when it is a letter. Empty input, or input
     * starting with a digit or a space, comes back unchanged. The regex is built from that one
     * letter, so replaceFirst hits index 0.
     */
    public final CharSequence capitalizeFirst(CharSequence charSequence) {
        if (charSequence.length() <= 0 || !Character.isLetter(StringsKt.first(charSequence))) {
            return charSequence;
        }
        return new Regex(String.valueOf(StringsKt.first(charSequence))).replaceFirst(charSequence, String.valueOf(Character.toUpperCase(StringsKt.first(charSequence))));
    }

    /** Capitalizes input typed into an empty field or right after whitespace. */
    @Override // android.text.InputFilter
    @NotNull
    public CharSequence filter(@NotNull CharSequence charSequence, int start, int end, @NotNull Spanned spanned, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        Intrinsics.checkNotNullParameter(spanned, "dest");
        // Looks at the character just before dstart, so an edit in the middle of the text is
        // judged by where it is inserted.
        return (spanned.length() == 0 || (dstart > 0 && CharsKt.isWhitespace(spanned.charAt(dstart - 1)))) ? capitalizeFirst(charSequence) : charSequence;
    }
}
