package com.sytarix.mbl.pncpay.ui.text;

import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

/**
 * Text helpers for views.
 */
public final class ViewTextUtils {

    private ViewTextUtils() {
    }

    /** The text, read as HTML, as styled text ("" for null). */
    public static Spanned formatText(@Nullable CharSequence text) {
        return HtmlCompat.fromHtml(text == null ? "" : text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** Shows the text, read as HTML, in the view. */
    public static void setText(TextView view, @Nullable CharSequence text) {
        view.setText(formatText(text));
    }
}
