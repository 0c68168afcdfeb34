/*
 * Returns a new VWRepositoryModule from a Builder with none of its setters called, on every call.
 */
package com.sytarix.mbl.vwallet.dao.module;

import androidx.annotation.NonNull;

import android.content.Context;

/**
 * VW implementation of repository module
 */

public class DefaultVWRepositoryModule {

    public static VWRepositoryModule getInstance(@NonNull Context context) {
        return new VWRepositoryModule.Builder()
                .build();
    }
}
