package SelvoFen.campusschool;

import javax.annotation.Nonnull;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds HTML-marked school names, bolding the search term in three case forms.
 */
public class SchoolNameHighlighter {

    public static final String EMPTY = "";
    public static final String BOLD_START = "<b>";
    public static final String BOLD_END = "</b>";
    public static final String HIGHLIGHT_START = "<b><font color='black'>";
    public static final String HIGHLIGHT_END = "</font></b>";
    public static final String HIGHLIGHT_START_ALT = HIGHLIGHT_START;
    public static final String FIRST_MATCH_START = "<FIRST_MATCH_START>";
    public static final String FIRST_MATCH_END = "<FIRST_MATCH_END>";
    private static final String MARK_START = "\u0001";
    private static final String MARK_END = "\u0002";

    // Keeps only the first highlighted span and strips all others.
    public static String normalizeFirstMatch(@Nonnull String str) {
        // The first tag pair is renamed to placeholders so the blanket removal skips it, then
        // restored. For example, "<b><b>ab</b></b>" after tag conversion becomes a single
        // highlighted "ab".
        return str.replaceFirst(HIGHLIGHT_START, FIRST_MATCH_START)
                .replaceFirst(HIGHLIGHT_END, FIRST_MATCH_END)
                .replace(HIGHLIGHT_START, EMPTY)
                .replace(HIGHLIGHT_END, EMPTY)
                .replace(FIRST_MATCH_START, HIGHLIGHT_START)
                .replace(FIRST_MATCH_END, HIGHLIGHT_END);
    }

    /**
     * A null or empty term returns text unchanged. Repeated variants nest tags, which
     * normalizeFirstMatch later collapses.
     */
    public static String highlightMatches(String str, String text) {
        if (!TextUtils.isEmpty(str)) {
            for (String variant : caseVariants(str)) {
                text = text.replace(variant, String.format("%s%s%s", MARK_START, variant, MARK_END));
            }
            text = text.replace(MARK_START, BOLD_START).replace(MARK_END, BOLD_END);
        }
        return text;
    }

    /**
     * Capitalizes the first non-whitespace character of each word and lowercases the rest, e.g.
     * "sT. mARY" becomes "St. Mary".
     */
    public static String toTitleCase(@Nonnull String str) {
        StringBuilder sb = new StringBuilder(str);
        int length = sb.length();
        boolean capitalizeNext = true;
        for (int i = 0; i < length; i++) {
            char charAt = sb.charAt(i);
            boolean isWhitespace = Character.isWhitespace(charAt);
            if (capitalizeNext) {
                if (!isWhitespace) {
                    sb.setCharAt(i, Character.toTitleCase(charAt));
                    capitalizeNext = false;
                }
            } else if (isWhitespace) {
                capitalizeNext = true;
            } else {
                sb.setCharAt(i, Character.toLowerCase(charAt));
            }
        }
        return sb.toString();
    }

    /**
     * Order is lowercase, as given, then title case. Duplicates are kept, e.g. "ab" gives "ab",
     * "ab", "Ab".
     */
    public static List<String> caseVariants(@Nonnull String str) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(str.toLowerCase());
        arrayList.add(str);
        arrayList.add(toTitleCase(str));
        return arrayList;
    }

    /**
     * Turns the bold markers into highlight tags, then keeps only the first highlighted span per
     * name.
     */
    public static List<String> highlightAll(String searchTerm, List<String> names) {
        ArrayList arrayList = new ArrayList();
        for (String singleName : names) {
            String highlighted =
                    highlightMatches(searchTerm, singleName)
                            .replace(BOLD_START, HIGHLIGHT_START_ALT)
                            .replace(BOLD_END, HIGHLIGHT_END);
            arrayList.add(normalizeFirstMatch(highlighted));
        }
        return arrayList;
    }

    /**
     * Output order matches schools, one name per school.
     */
    public static List<String> schoolNames(List<PncpayCampusCardSchool> schools) {
        ArrayList arrayList = new ArrayList();
        for (PncpayCampusCardSchool pncpayCampusCardSchool : schools) {
            arrayList.add(pncpayCampusCardSchool.schoolName());
        }
        return arrayList;
    }
}
