/*
 * Intent configurer that leaves the given Intent unchanged.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing

import android.content.Intent

internal object ConfigureIntentLambda : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // no-op
    }
}
