/*
 * Lazily created shared app module whose initialize installs the default repository and network
 * modules as the global instances read through getRepositoryModule and getNetworkModule.
 */
package com.sytarix.mbl.vwallet.dao.module;

import androidx.annotation.NonNull;

import android.content.Context;

/**
 *  VW implementation of app module
 *  Handle repository and network components creation.
 */

public class DefaultVWAppModule implements VWAppModule {

    private static VWAppModule vwAppModule;

    public static VWAppModule getInstance() {
        if (vwAppModule == null) {
            vwAppModule = new DefaultVWAppModule();
        }
        return vwAppModule;
    }

    @Override
    public void initialize(@NonNull Context context, boolean isRequestManagerEnabled) {
        // Each call builds new module objects and replaces the ones set before, so both getters
        // return null until this runs.
        VWRepositoryModule.setRepositoryModule(DefaultVWRepositoryModule.getInstance(context));
        VWNetworkModule.setNetworkModule(DefaultVWNetworkModule.getInstance(context, isRequestManagerEnabled));
    }
}
