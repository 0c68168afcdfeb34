/*
 * Turns messages that hold links written between "#md#" and "#/md#" markers into display text.
 * parseHyperlinks scans for marker pairs and returns the well-formed links in order of position.
 * applyHyperlinks rebuilds the message with each marked region replaced by its link text carrying
 * a coloured HyperLinkSpan, and replaceHyperlinksWithText does the same without spans. Each
 * HyperLink's positions index into the message it was parsed from, so applyHyperlinks needs a list
 * parsed from the same message.
 */
package SelvoFen.hyperlink;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.ColorInt;
import SelvoFen.errors.ErrorCode;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.logging.Logger;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

public final class HyperLinkUtils {
    public static final String TAG = "HyperLinkUtils";
    public static final HyperLinkUtils INSTANCE = new HyperLinkUtils();

    /**
     * Walks the message once: it copies the text before each link, appends the link text, then
     * jumps past the link's end. The list must be sorted by start with no overlaps, as
     * parseHyperlinks returns it, or a substring call fails. For example, "See #md#[Go](page)#/md#
     * now" gives "See Go now" with a span over positions 4 to 6 whose url is "page". An empty list
     * copies the message unchanged.
     */
    @NotNull
    public final SpannableStringBuilder applyHyperlinks(@NotNull String message, @NotNull List<HyperLink> hyperlinkList, @ColorInt int color) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(hyperlinkList, "hyperlinkList");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int length = message.length();
        int position = 0;
        int index = 0;
        while (position < length) {
            if (index >= hyperlinkList.size()) {
                String substring = message.substring(position);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                spannableStringBuilder.append(substring);
                return spannableStringBuilder;
            }
            HyperLink hyperLink = hyperlinkList.get(index);
            String substring2 = message.substring(position, hyperLink.getStart());
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            spannableStringBuilder.append(substring2);
            String text = hyperLink.getText();
            spannableStringBuilder.append(text);
            HyperLinkSpan hyperLinkSpan = new HyperLinkSpan(hyperLink.getUrl(), color);
            int length2 = spannableStringBuilder.length();
            if (text != null) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either
                // edge does not join the link.
                spannableStringBuilder.setSpan(hyperLinkSpan, length2 - text.length(), spannableStringBuilder.length(), 33);
                index++;
                position = hyperLink.getEnd();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return spannableStringBuilder;
    }

    @NotNull
    public final List<HyperLink> parseHyperlinks(@NotNull String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        List<HyperLink> arrayList = new ArrayList<>();
        int i = 0;
        boolean insideLink = false;
        // A link is written between the markers "#md#" and "#/md#"
        while (i <= message.length() - 5) {
            // Outside a link only the opening marker is sought, and inside a link only the closing
            // one. So a second "#md#" before the close stays part of the current link.
            if (!insideLink) {
                // The loop bound keeps a five-character window in range, so an opening marker that
                // fills only the last four characters is not found.
                String substring = message.substring(i, i + 4);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                if (Intrinsics.areEqual(substring, "#md#")) {
                    HyperLink newLink = new HyperLink();
                    newLink.setStart(i);
                    arrayList.add(newLink);
                    insideLink = true;
                    i += 4;
                } else {
                    i++;
                }
                continue;
            }
            String substring2 = message.substring(i, i + 5);
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            if (!Intrinsics.areEqual(substring2, "#/md#")) {
                i++;
                continue;
            }
            // A closing marker belongs to the most recently opened link, which is always the last
            // one added to the list.
            HyperLink lastLink = (HyperLink) CollectionsKt.last(arrayList);
            // end lands just past the five-character closing marker, so the region covers both
            // markers.
            lastLink.setEnd(i + 5);
            lastLink.parseLinkParts(message);
            insideLink = false;
            i += 5;
        }
        // Links that were never closed keep end -1. Those, and links whose parts could not be
        // split, are dropped here with an error log.
        List<HyperLink> arrayList2 = new ArrayList<>();
        for (HyperLink hyperLink : arrayList) {
            if (hyperLink.isValid()) {
                arrayList2.add(hyperLink);
            } else {
                Logger.INSTANCE.error(TAG, ErrorCode.ERR_00000149, "Invalid markdown hyperlink format.");
            }
        }
        return arrayList2;
    }

    /**
     * Parses the message itself and walks it the same way as applyHyperlinks, but appends only
     * each link's text to a plain string. A message without valid links comes back unchanged.
     */
    @NotNull
    public final String replaceHyperlinksWithText(@NotNull String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        List<HyperLink> parseHyperlinks = parseHyperlinks(message);
        StringBuilder sb = new StringBuilder();
        int length = message.length();
        int position = 0;
        int index = 0;
        while (position < length) {
            if (index >= parseHyperlinks.size()) {
                String substring = message.substring(position);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                sb.append(substring);
                break;
            } else {
                HyperLink hyperLink = parseHyperlinks.get(index);
                String substring2 = message.substring(position, hyperLink.getStart());
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                sb.append(substring2);
                sb.append(hyperLink.getText());
                index++;
                position = hyperLink.getEnd();
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(sb2, "messageBuilder.toString()");
        return sb2;
    }
}
