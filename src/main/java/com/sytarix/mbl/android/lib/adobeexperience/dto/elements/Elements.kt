/*
 * Gathers one set of elements into a single immutable value, mixing dedicated element classes with
 * eleven ElementTypeData fields. As a data class, its equality, hashing and copy cover all
 * twenty-eight properties.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.elements

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from stripping this class. Only audioAsset, tileTitleEs and
 * videoTitleEs may be null, so every other element must be present whenever one is built.
 */
@Keep
data class Elements(
    val accessibilityText: AccessibilityText,
    val copy: Copy,
    val fragmentId: FragmentId,
    val icon: Icon,
    val image: Image,
    val metadata: Metadata,
    val navigationCaption: NavigationCaption,
    val navigationLink: NavigationLink,
    val placeholder: Placeholder,
    val subtitle: Subtitle,
    val target: Target,
    val title: Title,
    val caption: Caption,
    val captionEs: Caption,
    val destination: Destination,
    val name: Name,
    val value: Value,
    val serverUrl: ElementTypeData,
    val contentUrl: ElementTypeData,
    val config: ElementTypeData,
    val posterImage: ElementTypeData,
    val videoServerUrl: ElementTypeData,
    val asset: ElementTypeData,
    val audioAsset: ElementTypeData?,
    val tileTitle: ElementTypeData,
    val tileTitleEs: ElementTypeData?,
    val videoTitle: ElementTypeData,
    val videoTitleEs: ElementTypeData?,
)
