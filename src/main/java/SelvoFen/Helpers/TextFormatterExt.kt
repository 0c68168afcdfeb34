package SelvoFen.Helpers

/** The phone number with all but its last four digits masked (TextFormatter.maskPhoneLast4). */
fun String.maskPhoneLast4(): String = TextFormatter.maskPhoneLast4(this)

/** The HTML text as styled text (TextFormatter.fromHtml). */
fun String.fromHtml(): android.text.Spanned = TextFormatter.fromHtml(this)
