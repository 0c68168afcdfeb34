package SelvoFen.text;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text's string functions as the code calls them. A form with a mask takes Kotlin's default
 * for each argument whose bit is set (bit n for the n-th argument after the receiver).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static int indexOf(@NonNull CharSequence s, @NonNull String other, int startIndex, boolean ignoreCase,
            int mask, @Nullable Object marker) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    public static int indexOf$default(@NonNull CharSequence s, @NonNull String other, int startIndex,
            boolean ignoreCase, int mask, @Nullable Object marker) {
        return indexOf(s, other, startIndex, ignoreCase, mask, marker);
    }

    public static int lastIndexOf(@NonNull CharSequence s, @NonNull String other, int startIndex, boolean ignoreCase,
            int mask, @Nullable Object marker) {
        if ((mask & 2) != 0) {
            startIndex = s.length() - 1;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.lastIndexOf(s, other, startIndex, ignoreCase);
    }

    public static boolean contains(@NonNull CharSequence s, @NonNull CharSequence other, boolean ignoreCase,
            int mask, @Nullable Object marker) {
        return StringsKt.contains(s, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean contains$default(@NonNull CharSequence s, @NonNull CharSequence other, boolean ignoreCase,
            int mask, @Nullable Object marker) {
        return contains(s, other, ignoreCase, mask, marker);
    }

    public static boolean equalsIgnoreCase(@Nullable String a, @Nullable String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean textEquals(@Nullable String a, @Nullable String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equals$default(@Nullable String a, @Nullable String b, boolean ignoreCase, int mask,
            @Nullable Object marker) {
        return StringsKt.equals(a, b, (mask & 2) == 0 && ignoreCase);
    }

    @NonNull
    public static String replace(@NonNull String s, @NonNull String oldValue, @NonNull String newValue,
            boolean ignoreCase, int mask, @Nullable Object marker) {
        return StringsKt.replace(s, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    @NonNull
    public static String replace$default(@NonNull String s, @NonNull String oldValue, @NonNull String newValue,
            boolean ignoreCase, int mask, @Nullable Object marker) {
        return replace(s, oldValue, newValue, ignoreCase, mask, marker);
    }

    @NonNull
    public static List<String> split(@NonNull CharSequence s, @NonNull String[] delimiters, boolean ignoreCase,
            int limit, int mask, @Nullable Object marker) {
        return StringsKt.split(s, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean startsWith(@NonNull String s, @NonNull String prefix, boolean ignoreCase, int mask,
            @Nullable Object marker) {
        return StringsKt.startsWith(s, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean startsWithFrom(@NonNull String s, @NonNull String prefix, int startIndex,
            boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    /** The text after the first delimiter; with no delimiter, missing (by default the string itself). */
    @NonNull
    public static String substringAfter(@NonNull String s, @NonNull String delimiter, @Nullable String missing,
            int mask, @Nullable Object marker) {
        return StringsKt.substringAfter(s, delimiter, (mask & 2) != 0 || missing == null ? s : missing);
    }

    @NonNull
    public static String dropLast(@NonNull String s, int n) {
        return StringsKt.dropLast(s, n);
    }

    @NonNull
    public static String takeLast(@NonNull String s, int n) {
        return StringsKt.takeLast(s, n);
    }

    public static boolean isBlank(@NonNull CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean isEmpty(@NonNull CharSequence s) {
        return s.length() == 0;
    }
}
