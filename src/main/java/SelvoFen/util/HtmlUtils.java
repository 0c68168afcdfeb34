/*
 * Turns HTML strings into Spanned text, choosing the Html.fromHtml overload by API level.
 * setHtmlText joins a bold heading and a message with a line break, trims characters with codes up
 * to 32 from both ends, and strips backslashes. It then parses the text with ListTagHandler, so
 * list tags gain line breaks and bullets, and sets the result on the TextView.
 */
package SelvoFen.util;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import org.xml.sax.XMLReader;

@SuppressWarnings("unused")
public final class HtmlUtils {
    public final static @NotNull
    HtmlUtils instance = new HtmlUtils();

    public final @NotNull
    Spanned fromHtml(final @Nullable String msg) {
        // On API 24 and later the overload with flags is used; older devices fall back to the
        // single-argument form, which takes no mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT);
        }
        return Html.fromHtml(msg);
    }

    public final void setHtmlText(
            final @NotNull TextView textView,
            final @Nullable String heading,
            final @Nullable String message
    ) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        final Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // StringBuilder appends a null heading or message as the text "null", so a missing
            // part shows up in the output rather than being left out.
            final CharSequence sequence = new StringBuilder("<b>")
                    .append(heading)
                    .append("</b>")
                    .append("<br>")
                    .append(message)
                    .toString();
            final int length = sequence.length();
            int start = 0;
            int end = length - 1;
            boolean startFound = false;
            // trim leading and trailing whitespace
            while (start <= end) {
                // The scan first moves start forward past codes of 32 or below. Once it finds a
                // visible character, it moves end backward instead. For "<b>h</b><br>m \n", start
                // stays 0 and end drops back two places to 'm'. Because the string always begins
                // with "<b>", only trailing characters are removed in practice.
                char c = sequence.charAt(startFound ? end : start);
                boolean isValid = c <= 32;
                if (!startFound) {
                    if (isValid) {
                        ++start;
                    } else {
                        startFound = true;
                    }
                } else {
                    if (!isValid) {
                        break;
                    }
                    --end;
                }
            }

            // The kept range runs from start to end inclusive, hence end + 1. Backslashes are
            // removed before parsing, and no image getter is supplied.
            result = Html.fromHtml(
                    sequence.subSequence(start, end + 1).toString().replace("\\", ""),
                    Html.FROM_HTML_MODE_COMPACT,
                    null,
                    new ListTagHandler()
            );
        } else {
            // Same steps as the branch above, except that no mode flag is passed to the parser.
            CharSequence sequence = new StringBuilder("<b>")
                    .append(heading)
                    .append("</b>")
                    .append("<br>")
                    .append(message)
                    .toString();
            int length = sequence.length();
            int start = 0;
            int end = length - 1;
            boolean startFound = false;
            // trim leading and trailing whitespace
            while (start <= end) {
                char c = sequence.charAt(!startFound ? start : end);
                boolean isValid = c <= 32;
                if (!startFound) {
                    if (isValid) {
                        ++start;
                    } else {
                        startFound = true;
                    }
                } else {
                    if (!isValid) {
                        break;
                    }
                    --end;
                }
            }

            result = Html.fromHtml(
                    sequence.subSequence(start, end + 1).toString().replace("\\", ""),
                    null,
                    // FROM_HTML_MODE_COMPACT is only available for API 24 or greater
                    new ListTagHandler()
            );
        }
        textView.setText(result);
    }

    /**
     * Tag handler that inserts plain-text layout for list markup into the output while parsing.
     */
    public final static class ListTagHandler implements Html.TagHandler {

        @Override
        public void handleTag(boolean opening, @NotNull String tag, @NotNull Editable output, @NotNull XMLReader xmlReader) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(xmlReader, "xmlReader");
            // A closing ul ends the list with a newline, and each opening li starts a new line
            // with a tab and a bullet, so "<ul><li>a</li></ul>" yields "\n\t• a\n". Any other tag
            // is ignored here.
            if (Intrinsics.areEqual(tag, "ul") && !opening) {
                output.append("\n");
            }
            if (Intrinsics.areEqual(tag, "li") && opening) {
                output.append("\n\t\u2022 ");
            }
        }
    }
}
