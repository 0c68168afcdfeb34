/*
 * Holds nullable, mutable header and description text for a spotlight and for its not-now
 * alternative.
 */
package com.sytarix.mbl.functionality.model.bbva

data class PncpaySpotlight(
        var spotLightHeader: String?,
        var spotlightDescription: String?,
        var notNowHeader: String?,
        var notNowDescription: String?)
