package com.sytarix.mbl.vwallet.dao.module;

import androidx.annotation.NonNull;

import android.content.Context;

/**
 * VW interface to handle modules creation.
 */

public interface VWAppModule {

    /**
     * Implementations create and install the VW repository and network modules for the given
     * context.
     */
    void initialize(@NonNull Context context, boolean isRequestManagerEnabled);
}
