package com.sytarix.mbl.android.feature.mobileaccept.internalshared.di

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Readability extension function to pull an element from the [CreationExtras]
 * with the given [MobileAcceptApiCreationExtrasKey].
 *
 * @param T The type of the value stored behind [key].
 * @param K The specific [MobileAcceptApiCreationExtrasKey]
 * @return The object registered to [key] or SDK crash if one isn't found
 * @see CreationExtras.get
 * @see MobileAcceptApiCreationExtrasKey
 */
internal inline fun <reified T : Any, K : MobileAcceptApiCreationExtrasKey<T>> CreationExtras.readKey(
    key: K
): T {
    // The cast throws if nothing is registered to key (null into non-null T) or if the stored
    // value is not a T.
    return get(key) as T
}
