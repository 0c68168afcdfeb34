package SelvoFen.gK;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * The Kotlin standard library's kotlin.text.StringsKt under the names a shrinker gave it: only the
 * members this code calls, each handing on to the real StringsKt. The members that end in
 * (int mask, Object unused) are the default-argument forms: each bit set in mask takes the default
 * of that parameter (bit 0 the first one after the receiver).
 */
public final class v {

    private v() {
    }

    public static String p(String text) {
        return StringsKt.trimIndent(text);
    }

    public static String q(String text, String marginPrefix) {
        return StringsKt.trimMargin(text, marginPrefix);
    }

    public static String r(String text, String marginPrefix, int mask, Object unused) {
        return StringsKt.trimMargin(text, (mask & 1) != 0 ? "|" : marginPrefix);
    }

    public static boolean K1(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean L1(String text, String other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.equals(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean S1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String g2(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String i2(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean s2(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean R2(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean T2(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static int g3(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static int o3(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int p3(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static List<String> R4(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object unused) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static String n5(String text, String delimiter, String missing, int mask, Object unused) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static String v5(String text, String delimiter, String missing, int mask, Object unused) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    public static CharSequence C5(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static char S6(CharSequence text) {
        return StringsKt.first(text);
    }

    public static String X8(String text, int n) {
        return StringsKt.takeLast(text, n);
    }
}
