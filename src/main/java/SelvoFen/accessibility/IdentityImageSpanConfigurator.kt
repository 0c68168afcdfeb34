/*
 * Provides an ImageSpan configurator that returns its input span unchanged, with one shared
 * instance in the companion.
 */
package SelvoFen.accessibility

import android.text.style.ImageSpan

class IdentityImageSpanConfigurator : (ImageSpan) -> ImageSpan {
    override fun invoke(imageSpan: ImageSpan) = imageSpan

    companion object {
        val IDENTITY = IdentityImageSpanConfigurator()
    }
}
