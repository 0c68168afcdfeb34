/*
 * Collects string checks for user input: small Rule implementations that each decide whether one
 * string passes one condition, plus static helpers that scan for unsafe, template, extended or
 * out-of-set characters and for text that looks like a web address. Rules hold no state beyond
 * NotEqualTo's reference, PasswordLengthNoSpace's flag and NoAdjacentSeparators' list, so one
 * instance can be reused. Most rules and helpers call methods on the input, so pass non-null
 * strings; the three AcceptAll variants never read it.
 */
package SelvoFen.resources4;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidator {
    /**
     * Used with String.matches, so the pattern must span the whole input, hence the leading and
     * trailing .*. Because . does not match line terminators, a string containing a newline does
     * not match even if it has a space.
     */
    public static final String SPACE_PATTERN = ".*([ \\t]).*";

    /**
     * This field is public, mutable and not final. NoEdgeSpecialChars reads it through
     * getSpecialCharacters on every call, so reassigning it changes that rule everywhere.
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<Character> SPECIAL_CHARACTERS;

    static {
        Character character = '@';
        Character character2 = '-';
        Character character3 = '.';
        Character character4 = '_';
        Character character5 = ',';
        Character character6 = '/';
        Character character7 = '\\';
        Character character8 = '$';
        Character character9 = '*';
        Character character10 = '#';
        Character character11 = '%';
        Character character12 = '!';
        Character character13 = '^';
        Character character14 = '~';
        Character character15 = '`';
        SPECIAL_CHARACTERS = Arrays.asList(character, character2, character3, character4, character5, character6, character7, character8, character9, character10, character11, character12, character13, character14, character15, ':', ';', '[', ']', '\'', character15, '&', '|', '<', '>', '{', '}', '(', ')', '?', '\"');
    }

    /**
     * One check on one string; true means the string passes.
     */
    public interface Rule {
        boolean validate(String str);
    }

    /**
     * Accepts every input, including empty and null, because it never reads the string.
     * AcceptAllAlt and AcceptAllExtra behave the same way.
     */
    public static class AcceptAll implements Rule {
        @Override
        public boolean validate(String str) {
            return true;
        }
    }

    public static class AcceptAllAlt implements Rule {
        @Override
        public boolean validate(String str) {
            return true;
        }
    }

    public static class AcceptAllExtra implements Rule {
        @Override
        public boolean validate(String str) {
            return true;
        }
    }

    public static class AllowedCharsOnly implements Rule {
        @Override
        public boolean validate(String str) {
            // Whitespace is removed first, so "a b@c" passes. The pattern is anchored at both
            // ends, so find tests the whole remaining string, and an empty or all-whitespace input
            // passes.
            return Pattern.compile("^[a-zA-Z0-9@_.-]*$").matcher(str.replaceAll("\\s", "")).find();
        }
    }

    public static class AlphanumericSpaces implements Rule {
        @Override
        public boolean validate(String str) {
            // Flag 2 is Pattern.CASE_INSENSITIVE, so upper-case letters pass too. The rule fails
            // on any character outside ASCII letters, digits and space, and an empty string
            // passes.
            return !Pattern.compile("[^a-z0-9 ]", 2).matcher(str).find();
        }
    }

    public static class DigitsOnly implements Rule {
        @Override
        public boolean validate(String str) {
            return TextUtils.isDigitsOnly(str);
        }
    }

    public static class NoAdjacentSeparators implements Rule {
        /**
         * This list is public and mutable; replacing it changes which characters count as
         * separators for this instance only.
         */
        public List<Character> separators = Arrays.asList('@', '-', '.', '_');

        @Override
        public boolean validate(String str) {
            // Each character is compared with the next one, so strings shorter than two characters
            // skip the loop and pass. Example: "a.-b" fails at the pair '.' '-', while "a.b-c"
            // passes.
            for (int i = 0; i < str.length() - 1; i++) {
                if (this.separators.contains(Character.valueOf(str.charAt(i))) && this.separators.contains(Character.valueOf(str.charAt(i + 1)))) {
                    return false;
                }
            }
            return true;
        }
    }

    public static class NoEdgeSpecialChars implements Rule {
        @Override
        public boolean validate(String str) {
            // An empty string passes, which also keeps charAt(0) from throwing. Otherwise both the
            // first and last characters must be outside SPECIAL_CHARACTERS, so "@abc" and "abc."
            // both fail.
            return str.length() <= 0 || (!InputValidator.getSpecialCharacters().contains(Character.valueOf(str.charAt(0))) && !InputValidator.getSpecialCharacters().contains(Character.valueOf(str.charAt(str.length() - 1))));
        }
    }

    public static class NoSpaces implements Rule {
        @Override
        public boolean validate(String str) {
            // Only the space character is checked; tabs and other whitespace pass.
            return !str.contains(" ");
        }
    }

    public static class NoSpecialChars implements Rule {
        @Override
        public boolean validate(String str) {
            // Fails if any listed character appears anywhere; @, - and . are not in the set, so
            // they pass.
            return !Pattern.compile("[\"\\\\&/!'^|<>?{}\\[\\]~]").matcher(str).find();
        }
    }

    public static class NoTripleRepeat implements Rule {
        public static final int REPEAT_LIMIT = 3;

        @Override
        public boolean validate(String str) {
            if (str.length() < 3) {
                return true;
            }
            // Each position from index 2 onward is compared with the two before it, so "abbb"
            // fails at index 3 and "aabb" passes.
            for (int i = 2; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (str.charAt(i - 1) == charAt && str.charAt(i - 2) == charAt) {
                    return false;
                }
            }
            return true;
        }
    }

    public static class NotEqualTo implements Rule {
        public String reference;

        public NotEqualTo(String str) {
            this.reference = str;
        }

        @Override
        public boolean validate(String str) {
            // The comparison ignores case, so with reference "Admin" the input "ADMIN" fails. A
            // null reference makes equalsIgnoreCase return false, so every input passes.
            return !str.equalsIgnoreCase(this.reference);
        }

        public void setReference(String str) {
            this.reference = str;
        }
    }

    public static class PasswordComplexity implements Rule {
        @Override
        public boolean validate(String str) {
            // Requires a length of 8 to 20 inclusive, at least one ASCII digit and at least one
            // ASCII letter. "abcdefg1" passes, while "abcdefgh" fails for lack of a digit.
            return str.length() >= 8 && str.length() <= 20 && str.matches(".*[0-9].*") && str.matches(".*[A-Za-z].*");
        }
    }

    public static class PasswordLength implements Rule {
        @Override
        public boolean validate(String str) {
            // Only the length is checked, 6 to 30 inclusive.
            return str.length() >= 6 && str.length() <= 30;
        }
    }

    public static class PasswordLengthNoSpace implements Rule {
        public boolean spacesForbidden;

        public PasswordLengthNoSpace(boolean z) {
            this.spacesForbidden = z;
        }

        @Override
        public boolean validate(String str) {
            // Requires a length of 8 to 20 inclusive; spaces or tabs are rejected only when
            // spacesForbidden is true.
            return str.length() >= 8 && str.length() <= 20 && !(this.spacesForbidden && str.matches(SPACE_PATTERN));
        }
    }

    public static class UniqueSeparators implements Rule {
        @Override
        public boolean validate(String str) {
            List arrayList = Arrays.asList('@', '-', '.', '_');
            // Indexed by char value; only the four separators, all below 256, ever reach the
            // array, so the index stays in range.
            boolean[] zArr = new boolean[256];
            // Each of @, -, . and _ may occur at most once, though different ones may mix.
            // Example: "a.b_c" passes, while "a.b.c" fails on the second dot.
            for (int i = 0; i < str.length(); i++) {
                if (arrayList.contains(Character.valueOf(str.charAt(i)))) {
                    if (zArr[str.charAt(i)]) {
                        return false;
                    }
                    zArr[str.charAt(i)] = true;
                }
            }
            return true;
        }
    }

    public static class UsernameLength implements Rule {
        @Override
        public boolean validate(String str) {
            // Only the length is checked, 4 to 30 inclusive.
            return str.length() >= 4 && str.length() <= 30;
        }
    }

    public static List getSpecialCharacters() {
        return SPECIAL_CHARACTERS;
    }

    public static boolean hasUnsafeChars(String str) {
        // Returns true at the first of < > \ % ; ( ) & + = { } [ ] / or " anywhere in the string.
        // The case-insensitive flag 2 has no effect on these symbols.
        return Pattern.compile("[<>\\\\%;()&+={}\\[\\]/\"]", 2).matcher(str).find();
    }

    public static boolean containsUnsafeChars(String str) {
        // Walks UTF-16 units, so each half of a surrogate pair is tested on its own; an empty
        // string returns false.
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            Character valueOf = Character.valueOf(charArray[i]);
            if (isUnsafeChar(valueOf)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isUnsafeChar(@NonNull Character ch) {
        // 19 and 28 are Character.SURROGATE and Character.OTHER_SYMBOL, so either half of a
        // supplementary character, such as most emoji, counts as unsafe, as do symbols like ©.
        int type = Character.getType(ch.charValue());
        return type == 19 || type == 28;
    }

    public static boolean containsUrl(@NonNull String str) {
        // Works in two stages. The case-insensitive pattern acts as a quick filter for a scheme
        // prefix or a dotted, host-like word; only when it matches are the whitespace-separated
        // tokens checked against the suffix list.
        if (Pattern.compile("((https?|ftp)://|([(w|W)]{3}\\.))|([a-z0-9-]+(\\.[A-Za-z]{2,3})+([/?].*)?)", 2).matcher(str).find()) {
            for (String str2 : str.split("\\s+")) {
                // Suffix checks are case-sensitive and need the suffix at the very end of a token.
                // "visit example.com" returns true, while "example.com/home" and "EXAMPLE.COM"
                // pass the filter but return false.
                if (str2.endsWith(".name") || str2.endsWith(".com") || str2.endsWith(".gov") || str2.endsWith(".org") || str2.endsWith(".net") || str2.endsWith(".edu") || str2.endsWith(".int") || str2.endsWith(".us") || str2.endsWith(".de") || str2.endsWith(".ru") || str2.endsWith(".uk") || str2.endsWith(".jp") || str2.endsWith(".it") || str2.endsWith(".fr") || str2.endsWith(".nl") || str2.endsWith(".ca") || str2.endsWith(".au") || str2.endsWith(".es") || str2.endsWith(".ch") || str2.endsWith(".se") || str2.endsWith(".no") || str2.endsWith(".mil")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean matchesPattern(String str, String str2) {
        // The whole string must match, not just part of it. The pattern is compiled on every call,
        // and an invalid pattern throws PatternSyntaxException.
        return Pattern.compile(str2).matcher(str).matches();
    }

    public static boolean containsExtendedChars(String str) {
        // Returns true if any character from the listed set, tab included, appears anywhere in the
        // string.
        return Pattern.compile("[\u20ac\u201a\u0192\u201e\u2026\u2020\u2021\t\u02c6\u2030\u0160\u2039\u0152\u017d\u2018\u2019\u201c\u201d\u2022\u2013\u2014\u02dc\u2122\u0161\u203a\u0153\u017e\u0178\u00a2\u00a3\u00a4\u00a5\u00a6\u00a7\u00a8\u00a9\u00aa\u00ab\u00ac\u00ae\u00af\u00b0\u00b1\u00b2\u00b3\u00b4\u00b5\u00b6\u00b7\u00b8\u00b9\u00ba\u00bb\u00bc\u00bd\u00be\u00c0\u00c2\u00c3\u00c4\u00c5\u00c6\u00c7\u00c8\u00ca\u00cb\u00cc\u00ce\u00cf\u00d0\u00d2\u00d4\u00d5\u00d6\u00d7\u00d8\u00d9\u00db\u00dc\u00dd\u00de\u00df\u00e0\u00e2\u00e3\u00e4\u00e5\u00e6\u00e7\u00e8\u00ea\u00eb\u00ec\u00ee\u00ef\u00f0\u00f2\u00f4\u00f5\u00f6\u00f7\u00f8\u00f9\u00fb\u00fd\u00fe\u00ff]", 2).matcher(str).find();
    }

    public static boolean containsInvalidChars(@NonNull String str) {
        // Finds each character outside the allowed set. With flag 2 that set covers letters in
        // either case, digits, space, tab, the listed accented letters and the listed punctuation.
        Matcher matcher = Pattern.compile("[^[ \\t]a-z\u00bf\u00a1\u00c1\u00e1\u00c9\u00e9\u00cd\u00ed\u00d3\u00f3\u00da\u00fa\u00d1\u00f1\u00fc\u00dc0-9-@.&$_!;,:'\")\\\\(*^?+=#<>%/{}~`|\\[\\]]", 2).matcher(str);
        ArrayList arrayList = new ArrayList();
        while (matcher.find()) {
            // A match counts unless it is unsafe per isUnsafeChar and the string has no extended
            // characters. So "hi" followed by an emoji returns false, because both surrogate
            // halves are unsafe and nothing extended is present. containsExtendedChars rescans the
            // whole string on each match.
            if (!isUnsafeChar(Character.valueOf(matcher.group().charAt(0))) || containsExtendedChars(str)) {
                arrayList.add(matcher.group());
            }
        }
        return !arrayList.isEmpty();
    }

    public static boolean containsTemplateChars(@NonNull String str) {
        // Returns true at the first of < > % / { } ~ ` or |; the case-insensitive flag has no
        // effect on these symbols.
        return Pattern.compile("[<>%/{}~`|]", 2).matcher(str).find();
    }
}
