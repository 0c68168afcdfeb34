/*
 * Holds the fields of one offer content element, parsed by Gson from JSON. Each field has its own
 * wrapper type, and Gson fills each property from the JSON key of the same name.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.CancelOption
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Elements(
    val copy: Copy,
    val fragmentId: FragmentId,
    val image: Image,
    val metadata: Metadata,
    val navigationCaption: NavigationCaption,
    val navigationLink: NavigationLink,
    val subtitle: Subtitle,
    val title: Title,
    val placeholder: PlaceHolder,
    val heading: Heading,
    val subHeading: SubHeading,
    @SerializedName("target")
    val targetValue: CancelOption,
    val disclosurereference: DisclosureReference,
    val imageOverlayTitle: ImageOverlayTitle,
    val imageOverlayCopy: ImageOverlayCopy,
    val imageOverlayAlignment: ImageOverlayAlignment,
    val primaryButtonLabel: PrimaryButtonLabel,
    val primaryButtonTarget: PrimaryButtonTarget,
    val primaryButtonAltText: PrimaryButtonAltText,
    val secondaryButtonLabel: SecondaryButtonLabel,
    val secondaryButtonTarget: SecondaryButtonTarget,
    val secondaryButtonAltText: SecondaryButtonAltText
)
