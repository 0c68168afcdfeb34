package SelvoFen.imagespan

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import com.sytarix.ecommerce.mobile.R

/**
 * Draws the info icon (as LabelSpans.withInfoIcon does) over the characters from start to end of
 * the text, the placeholder the wire amount labels end with, and returns the same text. An empty
 * range leaves the text without an icon.
 */
fun Context.addImageSpan(text: SpannableString, start: Int, end: Int): SpannableString {
    if (start < end) {
        text.setSpan(CenteredImageSpan(this, R.drawable.wire_transfer_bank_info_tooltip), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
