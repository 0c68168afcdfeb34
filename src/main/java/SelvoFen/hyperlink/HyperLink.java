/*
 * Describes one markdown-style link found in a message. start and end mark its region in the
 * message, markers included, and text and url hold the parts split out of that region. The caller
 * sets the bounds first. parseLinkParts then cuts the region out and splits it at a "](" position
 * supplied by findLinkSeparators, and isValid reports whether both bounds and both parts were
 * found.
 */
package SelvoFen.hyperlink;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class HyperLink {
    public static final int DEFAULT_FLAG = 1;
    public static final String EMPTY = "";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String HTTPS_PREFIX = "https://";
    public static final String HTTP_PREFIX = "http://";
    public static final String MARKDOWN_SEPARATOR = "](";
    /**
     * Both bounds start at -1, meaning unset. end is exclusive and points just past the closing
     * marker.
     */
    public int end = -1;
    @Nullable
    public String text;
    @Nullable
    public String url;
    public int start = -1;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Positions of "](" between the link text and the url
    public final List<Integer> findLinkSeparators(String link) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // Scanning starts at 5, past the four-character opening marker and the character after it.
        // It stops at length - 7, so the two-character window never reaches the last five
        // characters, which hold the closing marker.
        int index = 5;
        while (index <= link.length() - 7) {
            String substring = link.substring(index, index + 2);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            if (Intrinsics.areEqual("](", substring)) {
                arrayList.add(Integer.valueOf(index));
                index += 2;
                continue;
            }
            index++;
        }
        return arrayList;
    }

    public final int getEnd() {
        return this.end;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final int getStart() {
        return this.start;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final boolean isValid() {
        // A region with no separator keeps null text and url and fails here, as does a link whose
        // end was never set.
        if (this.start == -1 || this.end <= this.start || TextUtils.isEmpty(this.text) || TextUtils.isEmpty(this.url)) {
            return false;
        }
        return true;
    }

    // Takes the text and the url from the marked part; stops at the first url starting with http:// or https://
    public final void parseLinkParts(@NotNull String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Requires start and end to lie within message. The text runs from index 5 of the region
        // up to the separator, and the url runs from just after the separator to six characters
        // before the region's end. For example, the region "#md#[Go](page)#/md#" has length 19 and
        // one separator at 7, so text is "Go" and url is substring(9, 13) = "page". That url has
        // neither prefix, so the loop just ends and the split stands. With several separators,
        // each later one overwrites both parts.
        String substring = message.substring(this.start, this.end);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        List<Integer> separators = findLinkSeparators(substring);
        int urlEnd = substring.length() - 6;
        for (Integer separator : separators) {
            int intValue = separator.intValue();
            String substring2 = substring.substring(5, intValue);
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            this.text = substring2;
            String substring3 = substring.substring(intValue + 2, urlEnd);
            Intrinsics.checkNotNullExpressionValue(substring3, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            this.url = substring3;
            if (substring3 == null) {
                this.url = EMPTY;
                break;
            }
            if (StringsKt.startsWith(substring3, HTTP_PREFIX, true)) {
                break;
            }
            if (StringsKt.startsWith(this.url, HTTPS_PREFIX, true)) {
                break;
            }
        }
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final void setStart(int start) {
        this.start = start;
    }
}
