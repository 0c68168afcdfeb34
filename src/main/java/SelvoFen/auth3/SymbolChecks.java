/*
 * Tests the character at an index against fixed sets: the phone set holds +, * and #, and the URL
 * set holds @. Both public checks return true when the index lies outside the sequence or the
 * character there is not in the set. They return false only when the character is one of the set's
 * members.
 */
package SelvoFen.auth3;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.VisibleForTesting;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

import java.util.Set;

public final class SymbolChecks {
    public static final int DEFAULT_INDEX = 0;
    public static final Set<Character> PHONE_CHARS;
    public static final Set<Character> URL_CHARS;

    static {
        Set<Character> phoneChars;
        Set<Character> urlChars;
        phoneChars = SetsKt.setOf(new Character[]{'+', '*', '#'});
        PHONE_CHARS = phoneChars;
        urlChars = SetsKt.setOf('@');
        URL_CHARS = urlChars;
    }

    public static final boolean hasPhoneCharAt(@org.jetbrains.annotations.NotNull CharSequence charSequence, int i) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$this$phoneHasCorrectCharAtIndex");
        return isCharMissingAt(charSequence, i, PHONE_CHARS);
    }

    public static final boolean hasUrlCharAt(@org.jetbrains.annotations.NotNull CharSequence charSequence, int i) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$this$urlHasCorrectCharAtIndex");
        return isCharMissingAt(charSequence, i, URL_CHARS);
    }

    // True when the index is out of range or the character there is not in the set.
    @VisibleForTesting
    public static final boolean isCharMissingAt(@org.jetbrains.annotations.NotNull CharSequence charSequence, int i, Set<Character> set) {
        // For "+49", index 0 holds '+', so hasPhoneCharAt gives false, and index 1 gives true.
        // Index 3 or -1 is out of range and also gives true.
        if (i >= 0 && i <= StringsKt.getLastIndex(charSequence)) {
            return !set.contains(Character.valueOf(charSequence.charAt(i)));
        }
        return true;
    }
}
