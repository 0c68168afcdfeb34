package SelvoFen.structuredcontent.accessibility

import androidx.annotation.VisibleForTesting
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Utility methods to build the accessibility text for the structured content JSON object */

private const val SEPARATOR = ", "

/** Types that are announced even when they have no title */
private val MAP_AND_IMAGE_TYPES = listOf("map", "image")

/**
 * Builds the accessibility announcement to be used when reading out a structured content
 *
 */
@Throws(JSONException::class)
fun JSONObject.getSCAccessibilityAnnounce(context: Context): String {
    val elementsCount: Int = elementsCount
    // A carousel announces only its element count. An empty carousel falls through to the full
    // announcement instead.
    return if (isCarousel && elementsCount >= 1) {
        context.getString(ResourceIds.string.plural_elements, elementsCount)
    } else {
        context.getString(ResourceIds.string.announcement, this.asAccessibilityString(context))
    }
}

/** Returns the number of elements in the json object */
@VisibleForTesting
internal val JSONObject.elementsCount: Int
    get() = optJSONArray("elements")?.length() ?: 0

/** Returns true when the json object represents a carousel */
@VisibleForTesting
internal val JSONObject.isCarousel: Boolean
    get() = optString("type") == "carousel"

/**
 * Builds the accessibility's full text announcement as a comma separated list of short
 * announcements.
 *
 * @see listAllAnnouncement for details on how each sub elements is announced
 */
@VisibleForTesting
internal fun JSONObject.asAccessibilityString(context: Context): String =
    this.listAllAnnouncement(context).filter { it.isNotBlank() }.joinToString(SEPARATOR)

/**
 * Returns the announcements as a list of human-readable strings for a json object. If the
 * JSONObject has elements (JSONArray of JSONObjects), then it adds the announcements of each
 * element to the list.
 *
 */
@VisibleForTesting
internal fun JSONObject.listAllAnnouncement(context: Context): List<String> {
    // optString gives an empty string for missing keys, so blank checks cover both absent and
    // empty values.
    val tooltip = optString("tooltip")
    val title = optString("title")
    val text = optString("text")
    // Announce the top level object with the first non-blank of tooltip, title and text
    val elementAnnouncements =
        listOf(tooltip, title, text)
            .filter { it.isNotBlank() }
            .take(1)
            .map { buildAnnouncement(context, it) }
            .toMutableList()
    // Ensure maps and images always get a label
    if (elementAnnouncements.isEmpty() && MAP_AND_IMAGE_TYPES.contains(optString("type"))) {
        // Passing an empty title still yields the map or image type label, so these elements are
        // announced even with no tooltip, title or text. Other types with no text add nothing
        // here.
        elementAnnouncements.add(buildAnnouncement(context, ""))
    }
    // Add the elements repeating the process for each one of them
    val elements = optJSONArray("elements")
    val elementAnnouncementsList =
        elements?.asSequence()?.filterIsInstance<JSONObject>()?.flatMap {
            it.listAllAnnouncement(context)
        }?.toList() ?: emptyList()
    // Merge both lists
    return elementAnnouncements + elementAnnouncementsList
}

/** Builds an announcement to be read through the accessibility service */
@VisibleForTesting
internal fun JSONObject.buildAnnouncement(context: Context, accessibilityTitle: String): String =
    when (optString("type")) {
        "text" -> "${context.getString(ResourceIds.string.text)}${SEPARATOR}${accessibilityTitle}"
        "button" -> context.buildButtonAnnouncement(accessibilityTitle, hasLink)
        "link", "navigate" -> "$accessibilityTitle${SEPARATOR}${context.getString(ResourceIds.string.link)}"
        "map" -> context.buildLinkedAnnouncement(ResourceIds.string.map, accessibilityTitle, hasLink)
        "image" -> context.buildLinkedAnnouncement(ResourceIds.string.image, accessibilityTitle, linkElement)
        else -> ""
    }

/** Builds a button announcement for button with or without a link action*/
@VisibleForTesting
internal fun Context.buildButtonAnnouncement(title: String, hasLink: Boolean): String =
    "$title$SEPARATOR${
        getString(if (hasLink) ResourceIds.string.link else ResourceIds.string.button)
    }"

/** Builds an announcement for an element with an optional link action */
@VisibleForTesting
internal fun Context.buildLinkedAnnouncement(
    type: Int,
    title: String,
    link: JSONObject?
): String {
    val builder = StringBuilder()
        .append(getString(type))
    // Skips the title when it matches the link name, so the same text is not read twice. With no
    // link, the comparison is against null and a non-blank title is always kept.
    if (title.isNotBlank() && title != link?.optString("name")) {
        builder.append(SEPARATOR)
            .append(title)
    }

    if (link != null) {
        // A navigate action without a name reads the la and lo values joined by a space, for
        // example "1.5 2.5".
        val linkAccessibilityText =
            when (link.optString("type")) {
                "link" -> link.optStringOrNull("name") ?: link.optStringOrNull("uri")
                "navigate" -> link.optStringOrNull("name") ?: "${link.optString("la")} ${link.optString("lo")}"
                else -> null
            }
        // Falls back to the generic link word when the first action is neither link nor navigate,
        // or has no usable name or uri.
        builder.append(SEPARATOR).append(linkAccessibilityText ?: getString(ResourceIds.string.link))
    }
    return builder.toString()
}

/** Builds an accessibility announcement for maps */
@VisibleForTesting
internal fun Context.buildLinkedAnnouncement(
    type: Int,
    title: String,
    hasLink: Boolean
): String =
    StringBuilder()
        .append(getString(type))
        .apply {
            if (title.isNotBlank()) {
                append(SEPARATOR)
                    .append(title)
            }
            // Maps only say the generic link word, never the link target, unlike images.
            if (hasLink) {
                append(SEPARATOR)
                    .append(getString(ResourceIds.string.link))
            }
        }
        .toString()

/**
 * Returns the first action object of the click event, if one exists.
 *
 */
@VisibleForTesting
internal val JSONObject.linkElement: JSONObject?
    get() = optJSONObject("click")?.optJSONArray("actions")?.asSequence()
        ?.filterIsInstance<JSONObject>()
        ?.firstOrNull()

/** Checks whether the JSONObject has a link or navigate action on a click event */
@VisibleForTesting
internal val JSONObject.hasLink: Boolean
    get() = optJSONObject("click")
        ?.optJSONArray("actions")
        ?.asSequence()
        ?.filterIsInstance<JSONObject>()
        ?.map { it.optString("type") }
        ?.any { type -> type == "link" || type == "navigate" } ?: false

/** Extracts a string attribute from the object if it is non-blank, null otherwise */
private fun JSONObject.optStringOrNull(property: String): String? =
    optString(property).takeIf { it.isNotBlank() }

/**
 * Returns a sequence of all elements in this [JSONArray].
 *
 */
@VisibleForTesting
internal fun JSONArray.asSequence(): Sequence<Any?> = sequence {
    for (index in 0 until length()) {
        // opt returns JSONObject.NULL for JSON null entries, and callers filter those out by type.
        yield(opt(index))
    }
}
