/*
 * Splits the page body into five ordered fragments, using paired {{greybox}} and {{borderedbox}}
 * markers, and hands them to its view. The view calls parseBody from bindBody and receives the
 * result through showBodyParts. The presenter keeps no state beyond that view, so each call starts
 * fresh.
 */
package SelvoFen.largepod;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.text.StringUtils;

public final class LargePodPresenter implements LargePodContract.Presenter {
    @NonNull
    public final LargePodView view;

    public LargePodPresenter(@NonNull LargePodView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Splits the body at its {{greybox}} and {{borderedbox}} markers and passes the parts to the view.
     */
    @Override
    public void parseBody(@Nullable String str) {
        String substring;
        String substring2;
        String substring3;
        String substring4;
        String substring5;
        // A null body becomes empty, takes the no-marker branch, and yields an empty first part,
        // which the view hides.
        String body = str != null ? str : "";
        // Needs each marker at least twice, with every greybox marker before the first
        // borderedbox; 11 and 15 are the marker lengths. Example:
        // A{{greybox}}B{{greybox}}C{{borderedbox}}D{{borderedbox}}EF gives A, B, C, D and E.
        if (StringUtils.contains(body, "{{greybox}}", false, 2, null) && StringUtils.contains(body, "{{borderedbox}}", false, 2, null)) {
            substring = body.substring(0, StringUtils.indexOf(body, "{{greybox}}", 0, false, 6, null));
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            // Runs from the first to the last greybox, so any greybox markers between them stay in
            // the text.
            substring2 = body.substring(StringUtils.indexOf(body, "{{greybox}}", 0, false, 6, null) + 11, StringUtils.lastIndexOf(body, "{{greybox}}", 0, false, 6, null));
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            substring3 = body.substring(StringUtils.lastIndexOf(body, "{{greybox}}", 0, false, 6, null) + 11, StringUtils.indexOf(body, "{{borderedbox}}", 0, false, 6, null));
            Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
            substring4 = body.substring(StringUtils.indexOf(body, "{{borderedbox}}", 0, false, 6, null) + 15, StringUtils.lastIndexOf(body, "{{borderedbox}}", 0, false, 6, null));
            Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
            // The final part ends one character before the end of the body. If nothing follows the
            // last marker, the final part is empty. Substring throws if a marker occurs only once.
            substring5 = body.substring(StringUtils.lastIndexOf(body, "{{borderedbox}}", 0, false, 6, null) + 15, Math.max(body.length() - 1, StringUtils.lastIndexOf(body, "{{borderedbox}}", 0, false, 6, null) + 15));
            Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
        } else if (StringUtils.contains(body, "{{greybox}}", false, 2, null) && !StringUtils.contains(body, "{{borderedbox}}", false, 2, null)) {
            substring = body.substring(0, StringUtils.indexOf(body, "{{greybox}}", 0, false, 6, null));
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            substring2 = body.substring(StringUtils.indexOf(body, "{{greybox}}", 0, false, 6, null) + 11, Math.max(StringUtils.indexOf(body, "{{greybox}}", 0, false, 6, null) + 11, StringUtils.lastIndexOf(body, "{{greybox}}", 0, false, 6, null)));
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            substring5 = body.substring(StringUtils.lastIndexOf(body, "{{greybox}}", 0, false, 6, null) + 11, Math.max(body.length() - 1, StringUtils.lastIndexOf(body, "{{greybox}}", 0, false, 6, null) + 11));
            Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
            substring4 = "";
            substring3 = substring4;
        } else if (StringUtils.contains(body, "{{greybox}}", false, 2, null) || !StringUtils.contains(body, "{{borderedbox}}", false, 2, null)) {
            this.view.showBodyParts(body, "", "", "", "");
            return;
        } else {
            substring = body.substring(0, StringUtils.indexOf(body, "{{borderedbox}}", 0, false, 6, null));
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            substring4 = body.substring(StringUtils.indexOf(body, "{{borderedbox}}", 0, false, 6, null) + 15, Math.max(StringUtils.indexOf(body, "{{borderedbox}}", 0, false, 6, null) + 15, StringUtils.lastIndexOf(body, "{{borderedbox}}", 0, false, 6, null)));
            Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
            substring5 = body.substring(StringUtils.lastIndexOf(body, "{{borderedbox}}", 0, false, 6, null) + 15, Math.max(body.length() - 1, StringUtils.lastIndexOf(body, "{{borderedbox}}", 0, false, 6, null) + 15));
            Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
            substring2 = "";
            substring3 = substring2;
        }
        // The view hides the WebView for every empty part.
        this.view.showBodyParts(substring, substring2, substring3, substring4, substring5);
    }

    @NonNull
    public final LargePodView getView() {
        return this.view;
    }
}
