package com.sytarix.mbl.android.feature.mobileaccept.internalshared.di

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Marker interface used as the base typing for uniquely identifiable
 * [CreationExtras.Key]s.
 *
 * @param T The type identified by the [CreationExtras.Key].
 * @see CreationExtras.get
 * @see CreationExtras.Key
 */
internal interface MobileAcceptApiCreationExtrasKey<T> : CreationExtras.Key<T>
