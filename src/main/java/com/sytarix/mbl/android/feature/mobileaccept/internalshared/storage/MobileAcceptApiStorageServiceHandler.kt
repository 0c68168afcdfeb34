package com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage

import android.content.Context

/**
 * The encrypted shared preferences storage [MobileAcceptApiStorage.Service]
 * implementation.
 */
public class MobileAcceptApiStorageServiceHandler(context: Context) : MobileAcceptApiStorageServiceBaseHandler(context)
