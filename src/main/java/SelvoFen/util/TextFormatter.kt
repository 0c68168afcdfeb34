/*
 * Formats and checks text shown to users: phone numbers, zip codes, account suffixes, names and
 * initials as plain strings, plus styled Spanned results with clickable, bold, colored or
 * superscript runs. The phone helpers build on digitsOnly: formatPhoneNumber feeds
 * maskPhoneNumber, and addCountryCode feeds normalizePhone. buildAnnotatedText reads annotation
 * tags from a string resource and hands each one to applyColorAnnotation or applyLinkAnnotation.
 * Those two copy the tag's range onto a new SpannableString. The object holds only constants, so
 * calls share no mutable state and can run in any order.
 */
package SelvoFen.util

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import java.util.Locale
import java.util.regex.Pattern

object TextFormatter {
    val TAG: String? = TextFormatter::class.java.simpleName
    /**
     * Allows an optional plus, an optional leading 1 and optional separators, then groups of
     * three, three and four digits; normalizePhone uses it.
     */
    const val phonePattern = "^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$"
    @JvmField
    val emailPattern = Regex("^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$")
    const val bullet = "•"
    const val bulletSymbol = "•"
    const val space = " "
    const val dash = "-"
    const val hyphen = "-"
    const val brandToken = "acme"
    const val whitespacePattern = "\\s+"

    /**
     * Finds only the first case-insensitive match of clickableText, using the default locale. It
     * puts a color span and the click span over the same range. If there is no match, the text
     * comes back with no spans.
     */
    fun setClickableText(
        clickableText: String,
        color: Int,
        originalText: String,
        clickableSpan: ClickableSpan
    ): Spanned {
        val lowerCaseText = originalText.lowercase(Locale.getDefault())
        val lowerCaseClickable = clickableText.lowercase(Locale.getDefault())
        val indexStart = lowerCaseText.indexOf(lowerCaseClickable)
        if (indexStart == -1) {
            return SpannableString(originalText)
        }
        val spannableString = SpannableString(originalText)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            indexStart,
            clickableText.length + indexStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickableSpan,
            indexStart,
            clickableText.length + indexStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * The pattern must match and the string must not be bare digits, so "555-123-4567" passes and
     * "5551234567" does not.
     */
    fun isPhoneNumber(contact: String): Boolean {
        return (Pattern.compile("^(\\+\\d{1,2}[\\s.-]*?)?\\(?\\d{3}\\)?[\\s.-]*?\\d{3}[\\s.-]*?\\d{4}$").matcher(
            contact
        ).find() && !TextUtils.isDigitsOnly(contact))
    }

    /**
     * Keeps only the last four characters of the formatted number, so the input needs at least
     * four of them; "5551234567" becomes "•••-•••-4567".
     */
    fun maskPhoneNumber(aPhoneNum: String): String {
        val formatted = formatPhoneNumber(aPhoneNum)
        val lastFour = formatted.substring(formatted.length - 4)
        return String.format(
            "%1\$s%1\$s%1\$s-%1\$s%1\$s%1\$s-%2\$s",
            bullet,
            lastFour
        )
    }

    /**
     * Null or empty input gives an empty string; "123456789" becomes "•••• 6789", and shorter
     * input is shown whole after the four bullets.
     */
    fun maskAccountSuffix(input: String?): String {
        if (TextUtils.isEmpty(input)) {
            return ""
        }
        var accountSuffix = input!!
        if (accountSuffix.length > 4) {
            accountSuffix = accountSuffix.substring(accountSuffix.length - 4)
        }
        return String.format("%1\$s%1\$s%1\$s%1\$s %2\$s", bullet, accountSuffix)
    }

    /**
     * Strips the input to digits first. With more than ten digits it keeps the last ten and
     * recurses, so "+1 (555) 123-4567" gives "15551234567", then "5551234567", then
     * "555-123-4567". With fewer than ten digits it returns the bare digits.
     */
    fun formatPhoneNumber(aPhoneNum: String): String {
        var phoneNum = digitsOnly(aPhoneNum)
        if (phoneNum.length >= 10) {
            phoneNum = if (phoneNum.length > 10) {
                formatPhoneNumber(phoneNum.substring(phoneNum.length - 10))
            } else {
                val one = phoneNum.substring(0, 3)
                val two = phoneNum.substring(3, 6)
                val three = phoneNum.substring(6)
                String.format("%1\$s-%2\$s-%3\$s", one, two, three)
            }
        }
        return phoneNum
    }

    fun formatString(formatString: String?, vararg args: Any?): String {
        // A null format string throws here.
        return String.format(formatString!!, *args)
    }

    /**
     * Input matching phonePattern is reduced to digits with a leading 1, so "(555) 123-4567"
     * becomes "15551234567"; any other input comes back unchanged.
     */
    fun normalizePhone(token: String): String {
        return if (Regex(phonePattern).matches(token)) {
            addCountryCode(token)
        } else token
    }

    fun normalizePhoneDigits(phoneNumber: String): String {
        var phoneNumber = phoneNumber
        // The leading 1 is dropped only when it is the very first raw character, before any
        // stripping, so "+1..." keeps its 1.
        if (phoneNumber.isNotEmpty() && phoneNumber[0] == '1') {
            phoneNumber = phoneNumber.substring(1, phoneNumber.length)
        }
        return stripNonPhoneChars(phoneNumber)
    }

    fun stripNonPhoneChars(originalString: String): String {
        // Bullets survive along with digits, so masked numbers stay masked.
        return originalString.replace(("[^0-9" + bulletSymbol + "]").toRegex(), "")
    }

    fun stripCountryCode(phoneNumber: String): String {
        var phoneNumber = phoneNumber
        // Only an exact eleven-character string that starts with 1 is shortened.
        if (phoneNumber.length == 11 && phoneNumber[0] == '1') {
            phoneNumber = phoneNumber.substring(1, phoneNumber.length)
        }
        return phoneNumber
    }

    fun digitsOnly(originalString: String): String {
        return originalString.replace("[^0-9]".toRegex(), "")
    }

    fun formatZipCode(zipCode: String): String {
        var zipCode = zipCode
        // Only nine-character input gets the dash, so "123456789" becomes "12345-6789".
        if (zipCode.length == 9) {
            zipCode = zipCode.substring(0, 5) + dash + zipCode.substring(5, 9)
        }
        return zipCode
    }

    /**
     * Bolds only the first case-insensitive match, found with US-locale lowercasing. Empty or
     * unmatched sections give the text unstyled.
     */
    fun boldSection(text: String, sectionToBold: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        if (!TextUtils.isEmpty(sectionToBold)) {
            val lowerCaseText = text.lowercase(Locale.US)
            val lowerCaseSection = sectionToBold.lowercase(Locale.US)
            val indexStart = lowerCaseText.indexOf(lowerCaseSection)
            val indexEnd = indexStart + lowerCaseSection.length
            if (indexStart >= 0 && indexEnd >= 0) {
                if (indexStart >= 0 && indexEnd >= 0) {
                    ssb.append(text)
                    ssb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexStart,
                        indexEnd,
                        0
                    )
                }
                return ssb
            }
        }
        ssb.append(text)
        return ssb
    }

    /**
     * Null or empty input gives "". A single word is only lowercased and given a capital first
     * letter. With several words, each is lowercased and capitalized, and brandToken is written in
     * upper case: "BIG acme store" gives "Big ACME Store".
     */
    fun capitalizeName(itemName: String?): String {
        return itemName?.takeIf { it.isNotEmpty() }?.let {
            val textArr = it.split(whitespacePattern.toRegex())

            if (textArr.size == 1) {
                val lowerCaseName = it.lowercase(Locale.getDefault())
                return lowerCaseName[0].uppercaseChar() + lowerCaseName.substring(1, lowerCaseName.length)
            }

            val name = StringBuilder()
            val itemNameLowerCase = it.lowercase(Locale.getDefault()).split(whitespacePattern.toRegex())
            for (item in itemNameLowerCase) {
                when {
                    // Empty tokens, such as the one a leading space produces, fall to the else
                    // branch and add no extra space.
                    item.length > 1 -> {

                        name.append(
                            if (brandToken.equals(item, true)) {
                                item.uppercase(Locale.getDefault())
                            } else {
                                item[0].uppercaseChar().toString() + item.substring(1, item.length)
                            }
                        )
                    }

                    item.length == 1 -> {
                        name.append(item[0].uppercaseChar().toString())
                    }

                    else -> continue
                }
                name.append(space)
            }
            // Trimming removes the space appended after the last word.
            name.trim().toString()
        } ?: ""
    }

    /**
     * The resource must contain markup, since its text is cast to SpannedString. Each "link"
     * annotation takes the next Runnable, in the order getSpans returns the annotations, so there
     * must be at least as many Runnables as links. Annotation keys other than color_res and link
     * are ignored.
     */
    fun buildAnnotatedText(
        context: Context,
        @StringRes textResId: Int,
        vararg onLinkClicked: Runnable
    ): SpannableString {
        // Spans are read from the original and written to a copy, because SpannedString cannot be
        // changed.
        val spannedString = context.getText(textResId) as SpannedString
        val annotations = spannedString.getSpans(0, spannedString.length, Annotation::class.java)
        val s = SpannableString(spannedString)
        var linkClickableRunnableIndex = 0
        for (annotation in annotations) {
            when (annotation.key) {
                "color_res" -> applyColorAnnotation(context, spannedString, s, annotation)
                "link" -> {
                    applyLinkAnnotation(
                        context,
                        spannedString,
                        s,
                        annotation,
                        onLinkClicked[linkClickableRunnableIndex]
                    )
                    linkClickableRunnableIndex++
                }
            }
        }
        return s
    }

    private fun applyColorAnnotation(
        context: Context,
        spannedString: SpannedString,
        s: SpannableString,
        annotation: Annotation
    ) {
        val colorName = annotation.value
        // A color name with no matching color resource gives 0, and then no span is added.
        val colorRes =
            context.resources.getIdentifier(colorName, "color", context.packageName)
        if (colorRes != 0) {
            val color = ContextCompat.getColor(context, colorRes)
            s.setSpan(
                ForegroundColorSpan(color),
                spannedString.getSpanStart(annotation),
                spannedString.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    //link=color=colorName
    private fun applyLinkAnnotation(
        context: Context,
        spannedString: SpannedString,
        s: SpannableString,
        annotation: Annotation,
        onLinkClicked: Runnable
    ) {

        // The value is a comma-separated list of name=value pairs, for example "color=accent".
        // Only "color" is read, and a later pair overrides an earlier one.
        val annotationAttribute = annotation.value

        var optionalColor: Int? = null

        annotationAttribute?.let { nonNullAttribute ->
            val attrSplit = nonNullAttribute.split(",")
            attrSplit.forEach { internalAttrString ->
                val internalAttr = internalAttrString.split("=")
                val attributeName = internalAttr[0].trim()

                when (attributeName) {
                    "color" -> {
                        val colorName = internalAttr[1].trim()
                        val colorRes =
                            context.resources.getIdentifier(colorName, "color", context.packageName)
                        // An unknown color name leaves null, so LinkClickableSpan falls back to
                        // the default link style.
                        optionalColor = if (colorRes == 0) null else
                            ContextCompat.getColor(context, colorRes)
                    }
                }
            }
        }

        s.setSpan(
            LinkClickableSpan(optionalColor, onLinkClicked),
            spannedString.getSpanStart(annotation),
            spannedString.getSpanEnd(annotation),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Splits initials on a single space.
     *
     * @return name initials limited up to 2 initials
     */
    fun initials(name: String): String {
        return name.takeIf { it.isNotEmpty() }?.let {
            // Splits at the first space only, so "ada king lovelace" gives "AK". A leading space
            // makes the first part empty, and then only the second part's letter appears.
            val parts = name.split(Regex.fromLiteral(space), limit = 2)
            var initial = parts[0].take(1)
            if (parts.size != 1) {
                initial += parts[1].take(1)
            }
            initial.uppercase(Locale.getDefault())
        }?: ""
    }

    fun superscriptTrademark(source: CharSequence?): SpannableStringBuilder? {
        if (TextUtils.isEmpty(source)) {
            return null
        }

        // This is the registered sign; each one gets a superscript at 0.6 of the normal size.
        val trademarkString = "\u00AE"

        val spanned = SpannableStringBuilder(source)

        val text = source.toString()

        var index = 0

        while (index >= 0) {
            index = text.indexOf(trademarkString, index)
            if (index >= 0) {
                val style = SuperscriptSpan()
                val spanWeight = RelativeSizeSpan(0.6f)
                spanned.setSpan(style, index, index + 1, 0)
                spanned.setSpan(spanWeight, index, index + 1, 0)
                // Moving one past the match lets the next indexOf find later signs; the loop ends
                // when indexOf returns -1.
                index += 1
            }
        }
        return spanned
    }

    /**
     * Capitalizes the first word, lowercases the other words and keeps the brand token upper case.
     *
     * @return the converted string, or the input if it is blank
     */
    fun toTitleCase(str: String): String {
        if (isBlank(str)) {
            return str
        }

        // Leading characters at or below the space character are removed first, so the first word
        // is never empty. For example, "hello ACME World" gives "Hello ACME world".
        val textArray = str.trimStart { it <= ' ' }.split(whitespacePattern.toRegex())

        val titledString = StringBuilder()

        for (i in 0 .. textArray.lastIndex) {
            val word = textArray[i]
            val sanitizedWord = when {
                //the brand token stays upper case
                word.equals(brandToken, true) -> {
                    word.uppercase(Locale.getDefault())
                }
                //mark the first character as capital
                i == 0 -> {
                    word[0].uppercaseChar() + word.substring(1).lowercase(Locale.getDefault())
                }
                //normalize the rest of the words in the sentence
                else -> {
                    word.lowercase(Locale.getDefault())
                }
            }
            if (i > 0) {
                titledString.append(space)
            }
            titledString.append(sanitizedWord)
        }

        return titledString.toString()
    }

    fun addCountryCode(phone: String): String {
        val strippedPhone = digitsOnly(phone)
        return if (strippedPhone.length == 10) {
            "1$strippedPhone"
        } else strippedPhone
    }

    /**
     * Expects a non-empty name, since the first character is read directly. A name that does not
     * start with a letter gets defaultString.
     */
    fun initialsOrDefault(name: String, defaultString: String): String {
        return when {
            Character.isLetter(name[0]) -> initials(name)
            else -> defaultString
        }
    }

    fun normalizeWhitespace(input: String): String {
        if (TextUtils.isEmpty(input)) {
            return input
        }
        val sb = StringBuilder()
        for (char in input) {
            // Each char is checked alone, so both halves of a surrogate pair are dropped.
            when (Character.getType(char)) {
                // drops surrogate halves and other symbols such as emoji
                Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt() -> {
                    sb.append("")
                }
                else -> sb.append(char)
            }
        }

        // Runs of whitespace collapse to one space before trimming, so "a\t\n b" gives "a b".
        val scrubbed = sb.toString()
            .replace(whitespacePattern.toRegex(), " ")
            .trim()
        return scrubbed
    }

    fun isBlank(s: String?): Boolean {
        // Treats every character at or below the space character, including control characters, as
        // blank.
        return s == null || s.trim { it <= ' ' }.isEmpty()
    }

    fun isEmptyText(text: CharSequence?): Boolean {
        return TextUtils.isEmpty(text)
    }
}
