package SelvoFen.auth3

import androidx.core.util.PatternsCompat

object MarkdownUtils {
    const val MD_START_TAG = "#md#"
    const val MD_END_TAG = "#/md#"

    /**
     * Validates that a string contains both #md# and #/md# to mark it as fully markdown.
     *
     * @param message the message to check
     * @return true if it is fully markdown
     */
    @JvmStatic
    fun isMarkdownMessage(message: String): Boolean {
        // Both tags only need to appear somewhere; order and position are not checked, so "#/md#
        // text #md#" also counts.
        return message.contains(MD_START_TAG) && message.contains(MD_END_TAG)
    }

    /**
     * Verifies whether there are any word matches at all for the specified [text].
     *
     * @param text the text to check
     * @return true if there are any word matches for the text
     */
    @JvmStatic
    fun containsWordMatch(text: String): Boolean {
        // Splits on runs of whitespace. matches() requires the whole word to fit the URL pattern,
        // so a URL joined to other characters counts only if the pattern accepts the full token.
        val unknownMarkdownLinkWords = text.split("\\s+".toRegex()).toTypedArray()
        for (word in unknownMarkdownLinkWords) {
            if (PatternsCompat.WEB_URL.matcher(word).matches()) {
                return true
            }
        }
        return false
    }
}
