package SelvoFen.Helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.util.Locale;

/**
 * Static helpers for formatting, masking and highlighting strings for display.
 */
public class TextFormatter {

    /**
     * Matches ten digits in 3-3-4 groups, with optional +, leading 1, parentheses and -, . or
     * space separators, e.g. "+1 (555) 555-1212".
     */
    public static final String PHONE_PATTERN = "^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$";
    /**
     * The whole pattern is optional, so an empty string also matches. The final label allows 1 to
     * 6 letters.
     */
    public static final String EMAIL_PATTERN = "^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$";

    /**
     * Case-insensitive with no end anchor, so it only fits a prefix such as "P.O. Box 12" when
     * used with find() or lookingAt().
     */
    public static final String PO_BOX_PATTERN = "(?i)^\\s*((P(OST)?.?\\s*(O(FF(ICE)?)?)?.?\\s+(B(IN|OX))?)|B(IN|OX))";;

    public static final String BULLET = "•";

    /**
     * Masks use the bullet, which stripToDigitsAndBullets keeps.
     */
    public static final String MASK_CHAR = BULLET;
    public static final String DASH = "-";

    public static final String WHITESPACE_PATTERN = "\\s+";
    public static final String SPACE = " ";
    public static final String BRAND = "acme";
    public static final String HYPHEN_SEPARATOR = "-";
    public static final String EMPTY = "";
    public static final String COMMA_SEPARATOR = ", ";

    /**
     * Strips everything except digits and bullets out of strings
     */
    public static String stripToDigitsAndBullets(String input) {
        // "•••-•••-7890" becomes "••••••7890". A null input throws.
        return input.replaceAll("[^0-9" + BULLET + "]", "");
    }

    /**
     * Strips non-digit characters out of strings
     */
    public static String digitsOnly(String input) {
        // "(555) 555-1212" becomes "5555551212".
        return input.replaceAll("[^0-9]", "");
    }

    /** digitsOnly, as the phone number forms call it. */
    public static String getUnformattedPhoneNumber(String input) {
        return digitsOnly(input);
    }

    /** digitsOnly, as the error dialogs call it. */
    public static String stripNumericString(String input) {
        return digitsOnly(input);
    }

    /**
     * Formats the string to follow a sentence case guideline: the first letter of the first word
     * should be capitalized. All other words should have all lower case
     *
     * @return with sentence case
     */
    public static String toSentenceCase(String input) {
        // A null, empty or whitespace-only input is returned unchanged.
        if (isBlank(input)) {
            return input;
        }

        // Words are rejoined with single spaces, whatever whitespace separated them.
        String[] array = input.trim().split(WHITESPACE_PATTERN);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            String word = array[i];

            // The BRAND word is fully upper-cased in any position. Other words follow
            // first-capitalized, rest-lower, e.g. "HELLO there WORLD" becomes "Hello there world".
            String newWord = word.equalsIgnoreCase(BRAND) ? word.toUpperCase() : (i == 0 ? Character.toUpperCase(word.charAt(0)) + word.substring(1).toLowerCase() : word.toLowerCase());
            if (i > 0) {
                sb.append(SPACE);
            }
            sb.append(newWord);
        }
        return sb.toString();
    }

    /**
     * Formats the string to follow a title case guideline: the first letter of every word should be
     * capitalized.
     *
     * @return string that follows the title case guideline
     */
    public static String toTitleCase(String input) {
        // A null or empty input gives EMPTY rather than null.
        if (input == null || input.isEmpty()) {
            return EMPTY;
        }

        int numOfWords = input.split(WHITESPACE_PATTERN).length;
        input = input.toLowerCase();
        // A single word is lower-cased and then capitalized, e.g. "hELLO" becomes "Hello".
        if (numOfWords == 1) {
            return Character.toString(Character.toUpperCase(input.charAt(0))) + input.substring(1, input.length());
        }

        String word;
        StringBuilder formatted = new StringBuilder();
        // Empty pieces are skipped and the trailing space is trimmed, e.g. "the BANK  of x"
        // becomes "The Bank Of X".
        for (String str : input.split(WHITESPACE_PATTERN)) {
            if (str.length() > 1) {
                if (BRAND.equalsIgnoreCase(str)) {
                    word = str.toUpperCase();
                } else {
                    formatted.append(Character.toString(Character.toUpperCase(str.charAt(0))));
                    word = str.substring(1, str.length());
                }
            } else if (str.length() == 1) {
                word = Character.toString(Character.toUpperCase(str.charAt(0)));
            } else {
                continue;
            }

            formatted.append(word);
            formatted.append(SPACE);
        }

        return formatted.toString().trim();
    }

    /**
     * True for anything Integer.parseInt or Double.parseDouble accepts, e.g. "42", "-3.5", "1e3"
     * or "NaN". A null input throws NullPointerException from the double parse.
     */
    public static boolean isNumeric(String strNum) {
        boolean isNumeric;
        try {
            // Integer is tried first; a failure falls through to the wider double parse.
            Integer.parseInt(strNum);
            isNumeric = true;
        } catch (NumberFormatException n) {
            try {
                Double.parseDouble(strNum);
                isNumeric = true;
            } catch (NumberFormatException s) {
                isNumeric = false;
            }
        }

        return isNumeric;
    }

    /**
     * Highlights and click on a given match string within a string to display as a clickable
     * link
     *
     * @return spannableString for the span
     */
    @NonNull
    public static Spanned highlightWithSpan(@NonNull String match, int color, @NonNull String toFind, @NonNull android.text.style.ClickableSpan clickableSpan) {

        // The index is found case-insensitively in the HTML-rendered text, the same text the
        // spans are applied to.
        Spanned rendered = fromHtml(toFind);
        int matchIndex = rendered.toString().toLowerCase().indexOf(match.toLowerCase());
        // When the match is not found, toFind is returned as plain text without HTML rendering.
        if (matchIndex == -1) {
            // The match could not be found (nothing to highlight)
            return new android.text.SpannableString(toFind);
        }

        android.text.SpannableString spannableString = new android.text.SpannableString(rendered);
        // The color and click spans cover the same range, so the colored text is exactly the
        // tappable text.
        spannableString.setSpan(new android.text.style.ForegroundColorSpan(color), matchIndex, matchIndex + match.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, matchIndex, matchIndex + match.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Highlights and click on a given match string within a string to display as a clickable
     * link
     *
     * @return spannableString for the span
     */
    public static Spanned highlightPlainClickable(@NonNull String match, int color, @NonNull String toFind, @NonNull android.text.style.ClickableSpan clickableSpan) {

        // Like highlightWithSpan, but toFind is used as-is, so the index refers to the same text
        // the spans go on.
        int matchIndex = toFind.toLowerCase().indexOf(match.toLowerCase());
        if (matchIndex == -1) {
            // The match could not be found (nothing to highlight)
            return new android.text.SpannableString(toFind);
        }

        android.text.SpannableString spannableString = new android.text.SpannableString(toFind);
        spannableString.setSpan(new android.text.style.ForegroundColorSpan(color), matchIndex, matchIndex + match.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, matchIndex, matchIndex + match.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Colors and underlines a given match string within a string
     *
     * @return Spanned
     */
    public static Spanned highlightUnderlined(@NonNull String match, int color, @NonNull String toFind) {
        // Only the first case-insensitive occurrence is colored and underlined.
        int matchIndex = toFind.toLowerCase().indexOf(match.toLowerCase());
        if (matchIndex == -1) {
            // The match could not be found (nothing to highlight)
            return new android.text.SpannableString(toFind);
        }

        android.text.SpannableString spannableString = new android.text.SpannableString(toFind);
        spannableString.setSpan(new android.text.style.ForegroundColorSpan(color), matchIndex, matchIndex + match.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new android.text.style.UnderlineSpan(), matchIndex, matchIndex + match.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String empty() {
        return EMPTY;
    }

    /**
     * Useful for masking data for display. Leaves the last 4 digits.
     * <p>
     * e.g.  1234567890 -> •••-•••-7890
     */
    /** The phone number formatted and masked but for its last four digits (maskPhoneLast4). */
    public static String formatAndMaskPhoneNumber(@NonNull String phone) {
        return maskPhoneLast4(phone);
    }

    public static String maskPhoneLast4(@NonNull String phone) {
        // At least 4 digits are required, or substring throws. Under 10 digits, formatPhone
        // returns the bare digits.
        phone = formatPhoneDefault(phone);
        String last4 = phone.substring(phone.length() - 4);

        // Only %2$s is referenced, so the MASK_CHAR argument goes unused, e.g. "5555551212"
        // becomes "•••-•••-1212".
        String maskString = MASK_CHAR + MASK_CHAR + MASK_CHAR + "-" + MASK_CHAR + MASK_CHAR + MASK_CHAR + "-" + "%2$s";

        return String.format(maskString, MASK_CHAR, last4);
    }

    /**
     * Useful for masking data for display. Leaves the last 4 digits.
     * <p>
     * e.g.  1234567890 -> •••• 7890
     *
     * @param accountId the account number or card number to be masked
     */
    public static String maskAccountLast4(@Nullable String accountId) {
        // A null or empty value gives EMPTY. Values of 4 characters or fewer are shown whole, e.g.
        // "123" becomes "•••• 123".
        if (TextUtils.isEmpty(accountId)) {
            return EMPTY;
        }

        String last4 = accountId.length() > 4 ? accountId.substring(accountId.length() - 4) : accountId;

        String maskString = MASK_CHAR + MASK_CHAR + MASK_CHAR + MASK_CHAR +
                " %2$s";

        return String.format(maskString, MASK_CHAR, last4);
    }

    /**
     * Formats a phone with 555-555-1212 style formatting
     */
    public static String formatPhoneDefault(@NonNull String phone) {
        return formatPhone(phone, PhoneFormat.DashedFormat.INSTANCE);
    }

    /**
     * Formats phone numbers uniformly
     */
    public static String formatPhone(String phone, PhoneFormat format) {
        // Under 10 digits, the bare digits are returned unformatted. Over 10, only the last 10 are
        // kept.
        phone = digitsOnly(phone);
        if (phone.length() < 10) {
            return phone;
        } else if (phone.length() > 10) {
            // They have a country code
            phone = phone.substring(phone.length() - 10);
            // The trimmed number has exactly 10 digits, so the next call takes the final branch
            // and the recursion stops there.
            if (format instanceof PhoneFormat.ParenFormat) {
                return formatPhone(phone, format);
            } else {
                return formatPhoneDefault(phone);
            }
        } else {
            // Break the number into parts and then format it
            String NPA = phone.substring(0, 3);
            String NXX = phone.substring(3, 6);
            String xxxx = phone.substring(6);

            return String.format(format.getPattern(), NPA, NXX, xxxx);
        }
    }

    public static String formatString(String format, Object... args) {
        return String.format(format, args);
    }

    public static String normalizePhone(String phone) {
        // Only strings matching PHONE_PATTERN are reduced, e.g. "(555) 555-1212" becomes
        // "15555551212". Anything else comes back unchanged.
        if (phone.matches(PHONE_PATTERN)) {
            return digitsWithCountryCode(phone);
        }
        return phone;
    }

    public static String formatZip(String zip) {
        // Only exactly 9 characters get the ZIP+4 dash, e.g. "123456789" becomes "12345-6789".
        // Digits are not checked.
        if (zip.length() == 9) {
            return zip.substring(0, 5) + "-" + zip.substring(5, 9);
        }
        return zip;
    }

    @NonNull
    public static android.text.Spanned fromHtml(@NonNull String html) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            return android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return android.text.Html.fromHtml(html);
        }
    }

    public static String digitsWithCountryCode(String phone) {
        String country = null;
        phone = digitsOnly(phone);
        // A 1 is prefixed only for exactly 10 digits, e.g. "555.555.1212" becomes "15555551212".
        // Other lengths pass through as plain digits.
        if (phone.length() == 10) {
            country = "1";
        }

        return country != null ? country + phone : phone;
    }

    /**
     * Returns the initials of {@code name} when it starts with a letter, otherwise {@code lastName}.
     *
     * @return the initials, or {@code lastName}
     */
    @NonNull
    public static String initialsOr(@NonNull String name, @NonNull String lastName) {
        // name must be non-empty, or charAt(0) throws.
        return Character.isLetter(name.charAt(0)) ? initials(name) : lastName;
    }

    /**
     * Builds upper-case initials from the first letters of the first two words.
     *
     * @param s the string to be initialized
     * @return the string in initials format
     */
    @NonNull
    public static String initials(@NonNull String s) {
        if (s.isEmpty()) {
            return EMPTY;
        }

        // Splits only at the first space. The second initial is the first character after it, e.g.
        // "ab cd ef" becomes "AC".
        String[] words = s.split(SPACE, 2);

        StringBuilder initials = new StringBuilder();
        initials.append(words[0].substring(0, 1));
        if (words.length != 1 && !words[1].isEmpty()) {
            initials.append(words[1].substring(0, 1));
        }

        return initials.toString().toUpperCase();
    }

    public static SpannableString underlined(String s) {
        SpannableString content = new SpannableString(s);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        return content;
    }

    public static String digitsWithoutLeadingOne(@NonNull String phone) {
        // A '1' is removed only when it is the very first character. "1-555-555-1212" becomes
        // "5555551212", but "+1 555 555 1212" keeps the 1. A null input gives EMPTY.
        if (phone != null) {
            if (phone.length() >= 1 && phone.charAt(0) == '1') {
                return stripToDigitsAndBullets(phone.substring(1));
            } else {
                return stripToDigitsAndBullets(phone);
            }
        }

        return EMPTY;
    }

    /**
     * Determines whether or not a string is null or empty.
     *
     * @return whether or not the input is "null or empty"
     */
    public static boolean isNullOrEmpty(CharSequence input) {
        return (input == null || input.length() == 0);
    }

    /**
     * Determines whether or not a string is null, empty, or only comprised of whitespace.
     *
     * @return whether or not the input is "blank"
     */
    public static boolean isBlank(String input) {
        return (input == null || input.trim().length() == 0);
    }

    /** Whether the text is null or has no characters (whitespace counts, unlike isBlank). */
    public static boolean isEmpty(@Nullable CharSequence input) {
        return input == null || input.length() == 0;
    }

    /** A selector's hint: the prompt in sentence case, trimmed; empty for null. */
    public static String formatHint(@Nullable String hint) {
        return hint == null ? EMPTY : toSentenceCase(hint.trim());
    }

    /**
     * Case-insensitive using Locale.US, and only the first match is bolded. A null or empty term
     * returns s unstyled.
     */
    public static SpannableStringBuilder boldMatch(String s, String term) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        if (TextUtils.isEmpty(term)) {
            spannable.append(s);
            return spannable;
        }

        // Indices from the lower-cased copies are applied to the original s. They agree only when
        // lower-casing keeps the length.
        String haystack = s.toLowerCase(Locale.US);
        String needle = term.toLowerCase(Locale.US);

        int match = haystack.indexOf(needle);
        int length = needle.length();
        int afterMatchIndex = (match + length);
        if (match < 0 || afterMatchIndex < 0) {
            spannable.append(s);
            return spannable;
        }

        if (match >= 0 && afterMatchIndex >= 0) {
            spannable.append(s);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), match, afterMatchIndex, 0);
        }

        return spannable;
    }

    public static String maskWithCountryCode(@NonNull String phone) {
        StringBuilder maskString = new StringBuilder();
        // One mask is added per character except the last 4, so formatting characters count too,
        // e.g. "15555551212" becomes "+•••••••1212". At least 4 characters are needed.
        for (int i = 0; i < (phone.length() - 4); ++i) {
            maskString.append("%1$s");
        }

        maskString = new StringBuilder("+" + maskString + "%2$s");
        String last4 = phone.substring(phone.length() - 4);

        return String.format(maskString.toString(), MASK_CHAR, last4);
    }

    /**
     * A domestic phone number masked as maskWithCountryCode does, without the "+": every character
     * but the last 4 becomes the mask character, e.g. "5555551212" becomes "••••••1212".
     */
    public static String maskPhoneNumber(@NonNull String phone) {
        return maskWithCountryCode(phone).substring(1);
    }

    public static String maskLast4Digits(@NonNull String phone) {
        StringBuilder maskString = new StringBuilder();
        // Always six bullets, whatever the length, e.g. "5555551212" becomes "••••••1212". At
        // least 4 characters are needed.
        for (int i = 0; i < 6; ++i) {
            maskString.append("%1$s");
        }

        maskString = new StringBuilder(maskString + "%2$s");
        String last4 = phone.substring(phone.length() - 4);

        return String.format(maskString.toString(), MASK_CHAR, last4);
    }

    /**
     * Removes surrogate and "other symbol" characters (such as emoji) from a string and collapses
     * runs of whitespace into single spaces.
     *
     * @param rawString string containing potential symbol characters
     * @return string without those characters
     */
    @NonNull
    public static String removeFormatCharacters(@NonNull String rawString) {
        // Works per UTF-16 unit, so both halves of a surrogate pair are dropped. This removes
        // emoji outside the Basic Multilingual Plane.
        if (TextUtils.isEmpty(rawString)) {
            return rawString;
        }

        StringBuilder cleanString = new StringBuilder();
        for (int i = 0; i < rawString.length(); i++) {
            char nextChar = rawString.charAt(i);
            int type = Character.getType(nextChar);

            if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                cleanString.append(nextChar);

            } else {
                cleanString.append(EMPTY);
            }
        }

        // "hi 👋  there" becomes "hi there".
        return cleanString.toString().replaceAll("\\s+", " ").trim();
    }

    public static Spannable stripLinkUnderlines(@NonNull String htmlString) {
        // The cast requires fromHtml to return a Spannable.
        Spannable spannable = (Spannable) fromHtml(htmlString);
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : spans) {
            // Each link gets an extra span whose draw step turns underlining off. The URLSpan
            // itself stays in place.
            spannable.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
        }

        return spannable;
    }

    /**
     * If there is a leading 1, it is removed.
     *
     * @param phone the phone number.
     * @return the phone number without a "1" in front of it.
     */
    public static String stripCountryCode(@NonNull String phone) {
        // Only an 11-character string starting with '1' loses it. "1-555-555-1212" is longer and
        // is returned as is.
        if (phone.length() != 11 || phone.charAt(0) != '1') {
            return phone;
        }
        return phone.substring(1, phone.length());
    }
}
