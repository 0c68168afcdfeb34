package SelvoFen.imagespan

import android.widget.TextView
import androidx.annotation.StringRes

/** SpannableTextKt.setLinkedText as a Kotlin function: the string's links run the given actions in order. */
fun setClickableText(textView: TextView, @StringRes res: Int, vararg onLinkClicked: () -> Unit) =
    SpannableTextKt.setLinkedText(textView, res, *onLinkClicked)
