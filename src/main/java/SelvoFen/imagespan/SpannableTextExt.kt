package SelvoFen.imagespan

import android.widget.TextView
import androidx.annotation.StringRes

/** SpannableTextKt.setLinkedText as a Kotlin function: the string's links run the given actions in order. */
fun setClickableText(textView: TextView, @StringRes res: Int, vararg onLinkClicked: () -> Unit) =
    SpannableTextKt.setLinkedText(textView, res, *onLinkClicked)

/** Labels followed by the info icon that opens their tooltip, as the wire detail rows show them. */
object LabelSpans {
    /** The label's text, a space, and the info icon drawn on a last placeholder character. */
    @JvmStatic
    fun withInfoIcon(context: android.content.Context, @StringRes labelRes: Int): CharSequence {
        val builder = android.text.SpannableStringBuilder(context.getString(labelRes)).append("  ")
        builder.setSpan(
            CenteredImageSpan(context, com.sytarix.ecommerce.mobile.R.drawable.wire_transfer_bank_info_tooltip),
            builder.length - 1,
            builder.length,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}

/** LabelSpans.withInfoIcon for this context. */
fun android.content.Context.appendTooltipIcon(@StringRes labelRes: Int): CharSequence =
    LabelSpans.withInfoIcon(this, labelRes)
